/*
 * Iterator with two modes, chosen by which constructor is used. The Iterator constructor yields
 * each element wrapped with its zero-based index as a dx0 pair. The jh2 constructor yields at most
 * sequence.b elements of sequence.a, counting position down to zero. Neither mode allows remove.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ItemIterator implements Iterator, KMappedIterator {
    // 0: yields each element with its index; 1: yields at most "position" elements
    public final int kind;

    public final Iterator source;
    /**
     * In mode 0 this is the index of the next pair, starting at 0; in mode 1 it is the remaining
     * allowance.
     */
    public int position;

    public ItemIterator(Iterator iterator) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.source = iterator;
    }

    public ItemIterator(jh2 sequence) {
        this.kind = 1;
        this.position = sequence.b;
        this.source = sequence.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 1:
                return this.position > 0 && this.source.hasNext();
            default:
                return this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 1:
                // Example: with sequence.b of 2 over five elements, two calls succeed and leave
                // position at 0, so a third call throws here even though the source still has
                // items.
                if (this.position == 0) {
                    throw new NoSuchElementException();
                }
                this.position -= 1;
                return this.source.next();
            default:
                int j = this.position;
                this.position = j + 1;
                // position wraps negative once an index passes Integer.MAX_VALUE, and that case
                // goes to rb3.H() instead of yielding a pair.
                if (j < 0) {
                    rb3.H();
                    throw null;
                }
                Object obj = this.source.next();
                return new dx0(j, obj);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
