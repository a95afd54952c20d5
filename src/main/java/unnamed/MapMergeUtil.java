/*
 * Merges the entries of the second MutableMapBase into the first, making a mutable copy of the
 * first only when it is not mutable.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMergeUtil {

    public static MutableMapBase mergeInto(Object first, Object second) {
        MutableMapBase merged = (MutableMapBase)first;
        AbstractMap other = (MutableMapBase)second;
        // When the second map is empty, the first is returned as the same instance, mutable or
        // not.
        if (!other.isEmpty()) {
            if (!merged.isMutable) {
                merged = merged.mutableCopy();
            }

            merged.ensureMutable();
            if (!other.isEmpty()) {
                merged.putAll(other);
            }
        }

        return merged;
    }
}
