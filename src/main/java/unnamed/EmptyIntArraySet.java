package unnamed;

import java.util.Set;

public abstract class EmptyIntArraySet {
    /**
     * Delegates to en1.v() and exposes the result typed as a set of int arrays.
     */
    public static Set<int[]> get() {
        return en1.v();
    }
}
