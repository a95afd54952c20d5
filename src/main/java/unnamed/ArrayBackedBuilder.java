/*
 * Collects non-null objects into a growable Object array, and subclasses supply addElement, which
 * appendIterable falls back to one element at a time. Every append path first calls
 * ensureCapacity. That call either grows the array through calculateNewCapacity or, when forceCopy
 * is set, clones it before any write.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBackedBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    /**
     * Returns a capacity of at least i2 from the current length i. It is normally i + i/2 + 1, so
     * 4 gives 7. If that is still too small, it is the smallest power of two not below i2: needing
     * 20 gives highestOneBit(19) = 16, shifted to 32. A negative i2 means the requested size
     * overflowed, and an overflowing result is clamped to MAX_VALUE.
     */
    public static int calculateNewCapacity(int i, int i2) {
        if (i2 < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int i3 = i + (i >> 1) + 1;
        if (i3 < i2) {
            i3 = Integer.highestOneBit(i2 - 1) << 1;
        }
        return i3 < 0 ? Integer.MAX_VALUE : i3;
    }

    public final void appendElement(Object obj) {
        // getClass throws NullPointerException on null, so a null element is rejected before size
        // changes.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] objArr = this.contents;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void appendAll(Object... objArr) {
        int length = objArr.length;
        xl.c(length, objArr);
        ensureCapacity(this.size + length);
        System.arraycopy(objArr, 0, this.contents, this.size, length);
        this.size += length;
    }

    public abstract ArrayBackedBuilder addElement(Object obj);

    public final void appendIterable(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size() + this.size);
            if (collection instanceof ArrayCopyableCollection) {
                Object[] objArr = this.contents;
                // copyIntoArray writes starting at index size and returns the new size; room was
                // reserved by the ensureCapacity call above.
                this.size = ((ArrayCopyableCollection) collection).copyIntoArray(this.size, objArr);
                return;
            }
        }
        for (Object obj : iterable) {
            addElement(obj);
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.contents;
        if (objArr.length < i) {
            // Growing already yields a fresh array, so forceCopy is cleared without a separate
            // clone.
            this.contents = Arrays.copyOf(objArr, calculateNewCapacity(objArr.length, i));
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = (Object[]) objArr.clone();
            this.forceCopy = false;
        }
    }

    public ArrayBackedBuilder() {
        PacketUtils.checkNonNegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }
}
