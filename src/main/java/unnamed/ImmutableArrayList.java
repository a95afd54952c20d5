/*
 * Immutable hashed collection that keeps its elements twice. The elements array holds them in
 * order for copying, iteration and list views, and an open-addressing table answers membership
 * tests. The hash code is stored, not recomputed, and elements is live only from offset 0 up to
 * size.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableArrayList extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * EMPTY uses one zero-length array for both elements and table, so contains returns false
     * before mask is ever used.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(ImmutableArrayList.EMPTY_ARRAY, ImmutableArrayList.EMPTY_ARRAY, 0, 0, 0);
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int size;

    /**
     * The arrays are stored as given, not copied; mask must keep every probe index inside table.
     */
    public ImmutableArrayList(Object[] elements, Object[] table, int hash, int mask, int size) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // The target must hold at least size slots; the return value is the count written.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final int getEndOffset() {
        return this.size;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                // Spreads the element's hashCode by multiplying, rotating left 15 bits,
                // multiplying again and truncating to int.
                int index = (int) (Integer.rotateLeft((int) (obj.hashCode() * -862048943L), 15) * 461845907L);
                // Linear probing through the hash table until an empty slot is reached.
                while (true) {
                    // Masking wraps the probe to the table start; with mask 7, index 8 becomes 0.
                    // The loop ends only on a match or a null slot, so the table must always keep
                    // one empty slot.
                    index &= this.mask;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final UnmodifiableIterator unmodifiableIterator() {
        // Iteration goes through the cached list view from position 0, as in iterator below.
        return cachedAsList().listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return cachedAsList().listIterator(0);
    }

    @Override
    public final ImmutableListView asList() {
        return ImmutableListView.fromArray(this.size, this.elements);
    }
}
