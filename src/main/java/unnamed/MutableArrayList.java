/*
 * Array-backed random-access list that can be created read-only or mutable. The mutable flag goes
 * into the inherited o field, and every mutator first calls the inherited a(). size counts the
 * used prefix of elements, and storage grows to (n*3)/2+1 slots when full. Every add, remove and
 * set bumps modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList extends y0 implements RandomAccess {

    /**
     * Shared empty instance over a zero-length array, built with the mutable flag false.
     */
    public static final MutableArrayList EMPTY;
    public int size;
    public Object[] elements;

    static {
        MutableArrayList emptyList = new MutableArrayList(new Object[0], 0, false);
        EMPTY = emptyList;
    }

    /**
     * The given array is used as-is, without copying, and size must not exceed its length.
     */
    public MutableArrayList(Object[] list, int size, boolean mutable) {
        this.o = mutable;
        this.elements = list;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        a();
        // index may equal size, which appends. A negative index or one beyond size falls through
        // to the IndexOutOfBoundsException.
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                Object[] array = this.elements;
                if (currentSize < array.length) {
                    // When there is room, the tail shifts one slot right to open index. With size
                    // 3 and index 1, elements 1..2 move to slots 2..3.
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else {
                    // A full list of 4 grows to 7 slots, and a zero-length array grows to 1. The
                    // two copies leave the slot at index open.
                    Object[] grown = new Object[(currentSize * 3) / 2 + 1];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = element;
                this.size++;
                this.modCount++;
                return;
            }
        }
        StringBuilder message = ComposeStateHelper.indexMessage(index, "Index:", ", Size:");
        message.append(this.size);
        throw new IndexOutOfBoundsException(message.toString());
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            StringBuilder message = ComposeStateHelper.indexMessage(index, "Index:", ", Size:");
            message.append(this.size);
            throw new IndexOutOfBoundsException(message.toString());
        }
    }

    /**
     * Returns a mutable copy whose array has the given length and whose size is unchanged. A
     * capacity below size throws IllegalArgumentException.
     */
    public final MutableArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new MutableArrayList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object remove(int index) {
        a();
        checkIndex(index);
        Object[] array = this.elements;
        Object removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift. Otherwise the size-index-1 later elements move
        // down one slot.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        a();
        checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        // set leaves size unchanged but still bumps modCount.
        this.modCount++;
        return previous;
    }

    @Override
    public final boolean add(Object element) {
        a();
        int currentSize = this.size;
        Object[] array = this.elements;
        // Grows only when the array is full, using the same (n*3)/2+1 rule as positional add.
        if (currentSize == array.length) {
            this.elements = Arrays.copyOf(array, (currentSize * 3) / 2 + 1);
        }
        Object[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = element;
        this.modCount++;
        return true;
    }
}
