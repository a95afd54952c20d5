/*
 * Adds an iterable to a set by building a new LinkedHashSet that holds the set's elements first
 * and then the new ones, sized up front.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetExtensions {
    public static LinkedHashSet plus(Set set, Iterable elements) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Capacity example: a 3-element set plus a 5-element list gives 8; an iterable that is not
        // a Collection gives twice the set size, 6.
        Number size = elements instanceof Collection ? ((Collection)elements).size() : null;
        int capacity;
        if (size != null) {
            int setSize = set.size();
            capacity = size.intValue();
            capacity += setSize;
        } else {
            capacity = set.size() * 2;
        }

        LinkedHashSet result = new LinkedHashSet(CollectionCapacity.mapCapacity(capacity));
        result.addAll((Collection)set);
        CollectionsKt2.addAll(result, elements);
        return result;
    }
}
