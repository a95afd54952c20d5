/*
 * Iterates ints from first toward last in steps of step, stopping when the value equals last. last
 * must therefore be reachable from first in whole steps.
 */
package unnamed;
import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

    public final int step;

    public final int end;

    public boolean hasMore;

    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // The iterator is empty when the range runs against the step's sign, for example first 5,
        // last 3, step 1. In that case next is parked at last, so nextInt throws at once.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = !this.hasMore ? last : first;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching end returns it once and clears hasMore, and any further call throws
        // NoSuchElementException. For example, 1 to 5 with step 2 yields 1, 3, 5.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
