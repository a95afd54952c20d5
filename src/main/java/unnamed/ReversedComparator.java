/*
 * Wraps an Ordering and sorts in the opposite direction by swapping the arguments to its compare.
 * Reversing it again returns the wrapped ordering itself rather than a second wrapper.
 */
package unnamed;
import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ReversedComparator extends Ordering implements Serializable {
    public final Ordering forward;

    public ReversedComparator(Ordering ordering) {
        this.forward = ordering;
    }

    @Override
    public final Ordering reverse() {
        return this.forward;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // With natural order, compare(1, 2) becomes forward.compare(2, 1), which is positive, so 2
        // sorts before 1.
        return this.forward.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReversedComparator) {
            return this.forward.equals(((ReversedComparator) obj).forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating keeps equal reversed orderings equal in hash while usually differing from the
        // forward ordering's hash.
        return -this.forward.hashCode();
    }

    @Override
    public final String toString() {
        return this.forward + ".reverse()";
    }
}
