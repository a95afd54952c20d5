package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin.collections.CollectionsKt members under the name CollectionsKt2: addAll(collection,
 * elements), sizeOrDefault = collectionSizeOrDefault.
 */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
