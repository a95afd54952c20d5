package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class EmptyIntArraySet {
    /**
     * Delegates to SetsKt.emptySet() and exposes the result typed as a set of int arrays.
     */
    public static Set<int[]> get() {
        return SetsKt.emptySet();
    }
}
