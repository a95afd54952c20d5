/*
 * Iterates three multimap views, chosen by kind. Kind 0 walks the backing map's entries and yields
 * wrapped entries, kind 1 walks entries and yields keys, and kind 2 walks one value collection.
 * Removing through kinds 0 and 1 drops a whole key and subtracts its collection size from
 * multimap.s, while kind 2 removes one value and decrements it. lastEntry holds per-kind state:
 * the last value collection, the last map entry, or the collection captured for change detection.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ViewIterator implements Iterator {
    public final Iterator delegate;
    public Object lastEntry;
    public final int kind;
    public final Object owner;

    public ViewIterator(AsMapView asMapView) {
        this.kind = 0;
        this.owner = asMapView;
        this.delegate = asMapView.backingMap.entrySet().iterator();
    }

    public ViewIterator(KeySetView keySetView, Iterator it) {
        this.kind = 1;
        this.owner = keySetView;
        this.delegate = it;
    }

    public ViewIterator(CollectionView collectionView) {
        this.kind = 2;
        this.owner = collectionView;
        Collection collection = collectionView.delegate;
        this.lastEntry = collection;
        // Lists are walked with a ListIterator, as in the constructor below that receives one.
        // lastEntry keeps the collection identity that checkModCount compares against.
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public ViewIterator(CollectionView collectionView, ListIterator listIterator) {
        this.kind = 2;
        this.owner = collectionView;
        this.lastEntry = collectionView.delegate;
        this.delegate = listIterator;
    }

    public void checkModCount() {
        CollectionView collectionView = (CollectionView) this.owner;
        collectionView.refreshIfEmpty();
        // Identity, not content, is compared: once refreshIfEmpty has run, a delegate that is now
        // a different collection object makes the iteration throw.
        if (collectionView.delegate != ((Collection) this.lastEntry)) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                // Kind 2 checks on both hasNext and next, so a replaced delegate is caught before
                // any further element is read.
                checkModCount();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) this.delegate.next();
                // Captured now so remove can clear this value collection without reading the entry
                // again.
                this.lastEntry = (Collection) entry.getValue();
                return ((AsMapView) this.owner).wrapEntry(entry);
            }
            case 1: {
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                this.lastEntry = entry2;
                return entry2.getKey();
            }
            default:
                checkModCount();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                // remove resets lastEntry to null, so a second remove with no next in between
                // fails this checkState test.
                ErrorLog.checkState((Collection) this.lastEntry != null, "no calls to next() since the last call to remove()");
                this.delegate.remove();
                rh1 multimap = ((AsMapView) this.owner).multimap;
                int size = ((Collection) this.lastEntry).size();
                // For a collection of 3 values, multimap.s drops by 3 before the collection is
                // emptied.
                multimap.s -= size;
                ((Collection) this.lastEntry).clear();
                this.lastEntry = null;
                return;
            }
            case 1: {
                ErrorLog.checkState((Map.Entry) this.lastEntry != null, "no calls to next() since the last call to remove()");
                // Read before delegate.remove, because a map entry's value is not dependable once
                // its mapping has been removed.
                Collection collection = (Collection) ((Map.Entry) this.lastEntry).getValue();
                this.delegate.remove();
                rh1 multimap2 = ((KeySetView) this.owner).multimap;
                int size2 = collection.size();
                multimap2.s -= size2;
                collection.clear();
                this.lastEntry = null;
                return;
            }
            default: {
                this.delegate.remove();
                CollectionView collectionView = (CollectionView) this.owner;
                // Only one value leaves, so multimap.s drops by 1. removeIfEmpty then runs on the
                // view, after the delegate has already removed the value.
                collectionView.multimap.s--;
                collectionView.removeIfEmpty();
                return;
            }
        }
    }
}
