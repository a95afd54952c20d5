/*
 * Lazily yields the items of a source iterator that pass a filter, looking one item ahead. In mode
 * 0 the filter is an ItemPredicate. In mode 1 it is a SetIntersection, and items of its first
 * collection are kept when its second contains them. hasNext does the look-ahead and caches the
 * match, while next hands out the match and resets the state so the following hasNext looks ahead
 * again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends ReadOnlyIterator {
    public Object filter;
    public int mode;
    public Iterator source;
    /**
     * The constructor starts at 2, the same code next sets after taking an item. 1 is set once a
     * match is cached, 3 once the source runs out, and 4 while a look-ahead runs.
     */
    public int state = 2;
    public Object nextItem;

    public FilteringIterator() {
        super(0);
    }

    public FilteringIterator(Iterator iterator, ItemPredicate predicate) {
        this();
        this.mode = 0;
        this.source = iterator;
        this.filter = predicate;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        // A hasNext reached again while the source or filter is still running inside a look-ahead
        // throws instead of recursing.
        if (i == 4) {
            throw new IllegalStateException();
        }
        switch (ComposeHelpers.ordinalOf(i)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                Object found = null;
                switch (this.mode) {
                    case 0:
                        while (true) {
                            Iterator iterator = this.source;
                            if (!iterator.hasNext()) {
                                this.state = 3;
                                break;
                            }
                            Object item = iterator.next();
                            if (((ItemPredicate) this.filter).apply(item)) {
                                found = item;
                                break;
                            }
                        }
                        break;
                    default:
                        while (true) {
                            Iterator iterator2 = this.source;
                            if (!iterator2.hasNext()) {
                                this.state = 3;
                                break;
                            }
                            Object item = iterator2.next();
                            SetIntersection intersection = (SetIntersection) this.filter;
                            if (intersection.second.contains(item)) {
                                found = item;
                                break;
                            }
                        }
                        break;
                }
                this.nextItem = found;
                // Presence is tracked by state, not by nextItem, so a matching null item is still
                // reported and returned.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object obj = this.nextItem;
            // Clearing the slot drops the iterator's reference to the returned item.
            this.nextItem = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

    public FilteringIterator(SetIntersection intersection) {
        this();
        this.mode = 1;
        this.filter = intersection;
        this.source = intersection.first.iterator();
    }
}
