/*
 * Steps through a CompactMap by slot index, returning keys, values or MapEntry views per kind, and
 * throws ConcurrentModificationException when the map's modCount drifts from its snapshot.
 * nextIndex is the next slot, or negative when done. lastReturned is cleared by remove(), so each
 * remove() needs a fresh next().
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedMapIterator implements Iterator {
    /**
     * 0 gives keys, 1 gives MapEntry objects, anything else gives values.
     */
    public final int kind;
    public final CompactMap map;
    public final CompactMap owner;
    public int expectedModCount;
    public int lastReturned;
    public int nextIndex;

    public IndexedMapIterator(CompactMap map, int kind) {
        this.kind = kind;
        this.map = map;
        this.owner = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        CompactMap owner = this.owner;
        if (owner.modCount != this.expectedModCount) throw new ConcurrentModificationException();
        if (!hasNext()) throw new NoSuchElementException();
        int i = this.nextIndex;
        this.lastReturned = i;
        Object newEntry;
        switch (this.kind) {
            case 1:
                newEntry = new MapEntry(this.map, i);
                break;
            case 0:
                newEntry = this.map.keysArray()[i];
                break;
            default:
                newEntry = this.map.valuesArray()[i];
                break;
        }
        int following = this.nextIndex + 1;
        // With size 3, reading slot 2 sets nextIndex to -1.
        this.nextIndex = following >= owner.size ? -1 : following;
        return newEntry;
    }

    @Override
    public final void remove() {
        CompactMap owner = this.owner;
        if (owner.modCount != this.expectedModCount) throw new ConcurrentModificationException();
        ErrorLog.check(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        // Raised by 32 before the removal; later calls pass only if owner.modCount then equals
        // this count.
        this.expectedModCount += 32;
        owner.remove(owner.keysArray()[this.lastReturned]);
        // At the end, -1 becomes -2, which is still read as exhausted.
        this.nextIndex--;
        this.lastReturned = -1;
    }
}
