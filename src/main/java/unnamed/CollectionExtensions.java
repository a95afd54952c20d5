/*
 * Forwards to Kotlin's sortedWith and toMutableSet, each of which returns a new collection and
 * leaves the input unchanged.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections functions under another name: sortedWith, toMutableSet. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toMutableSet(Iterable items) {
        // The result is a LinkedHashSet, so duplicates are dropped and first-seen order is kept.
        return CollectionsKt.toMutableSet(items);
    }
}
