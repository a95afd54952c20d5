/*
 * Forwards to Kotlin's collectionSizeOrDefault.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.collectionSizeOrDefault under another name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Gives the size when items is a Collection and defaultSize otherwise, as a capacity hint.
     */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
