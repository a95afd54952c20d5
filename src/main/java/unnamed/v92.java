/*
 * Presents the backing set o as a SortedSet that shows only the elements the predicate p accepts.
 * comparator delegates to o. first scans upward and last walks downward for the first accepted
 * element. headSet, subSet and tailSet wrap the matching range of o with the same predicate, so
 * views stay filtered.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class v92 extends u92 implements SortedSet {
    public v92(Set set, es1 predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        // Filtering keeps the backing order, so the backing comparator applies unchanged.
        return ((SortedSet) this.o).comparator();
    }

    @Override
    public final Object first() {
        Iterator it = this.o.iterator();
        // The getClass() calls throw NullPointerException if the iterator or predicate is null.
        it.getClass();
        es1 predicate = this.p;
        predicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.apply(next)) {
                return next;
            }
        }
        // Reached when no element passes, including an empty backing set.
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object toElement) {
        return new v92(((SortedSet) this.o).headSet(toElement), this.p);
    }

    @Override
    public final Object last() {
        SortedSet remaining = (SortedSet) this.o;
        while (true) {
            // Example: backing {1, 2, 3} with an even-only predicate rejects 3, narrows to
            // headSet(3) = {1, 2}, then returns 2; when nothing passes, last() on the empty range
            // throws NoSuchElementException.
            Object last = remaining.last();
            if (this.p.apply(last)) {
                return last;
            }
            remaining = remaining.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return new v92(((SortedSet) this.o).subSet(fromElement, toElement), this.p);
    }

    @Override
    public final SortedSet tailSet(Object fromElement) {
        return new v92(((SortedSet) this.o).tailSet(fromElement), this.p);
    }
}
