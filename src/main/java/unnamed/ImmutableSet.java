/*
 * Immutable Set base whose instances are built from arrays through an open-addressed hash table
 * that drops duplicates and rejects nulls. copyOf either reuses an existing instance or copies the
 * elements and passes them to m, which sizes the table with chooseTableSize and returns the empty,
 * singleton or regular form. asList builds a list view on first call and caches it in p, and
 * equals uses hash codes to reject unequal regular sets early.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int q = 0;
    public transient ImmutableList p;

    /**
     * Returns a power-of-two table size kept at most 70% full, with a floor of 2; e.g. size 5
     * gives highestOneBit(4) << 1 = 8 and 8 * 0.7 = 5.6 >= 5, so 8, while size 6 needs 16. Very
     * large sizes are capped at 2^30, and sizes of 2^30 or more throw.
     */
    public static int chooseTableSize(int size) {
        int setSize = Math.max(size, 2);
        boolean fits = true;
        if (setSize < 751619276) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7d < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= 1073741824) {
            fits = false;
        }
        if (!fits) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    public static ImmutableSet copyOf(Collection collection) {
        // An ImmutableSet that is neither sorted nor a partial view is returned as is; any other
        // collection is copied into a fresh array, which m may reorder and shorten.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) collection;
            if (!immutableSet.isPartialView()) {
                return immutableSet;
            }
        }
        Object[] array = collection.toArray();
        return m(array.length, array);
    }

    // Builds a set from the first n elements, compacting the unique ones to the front of the array
    public static ImmutableSet m(int n, Object... elements) {
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniqueCount = 0;
            for (int i = 0; i < n; i++) {
                Object element = elements[i];
                // A null throws with its index even after earlier elements have been moved within
                // the array.
                if (element == null) {
                    throw new NullPointerException("at index " + i);
                }
                int elementHash = element.hashCode();
                // The smeared hash picks the starting slot, and collisions probe linearly until an
                // empty slot (new element) or an equal element (duplicate, skipped) is found.
                int probe = ErrorLog.smear(elementHash);
                while (true) {
                    int index = probe & mask;
                    Object existing = table[index];
                    if (existing == null) {
                        elements[uniqueCount] = element;
                        table[index] = element;
                        hashCode += elementHash;
                        uniqueCount++;
                        break;
                    }
                    if (existing.equals(element)) {
                        break;
                    }
                    probe++;
                }
            }
            Arrays.fill(elements, uniqueCount, n, (Object) null);
            if (uniqueCount == 1) {
                Object single = elements[0];
                Objects.requireNonNull(single);
                return new SingletonImmutableSet(single);
            }
            // When duplicates leave the table more than twice the size needed, the set is rebuilt
            // from the compacted front of the array; e.g. 8 inputs with 2 unique get a 16-slot
            // table, but 2 elements need only 4, so it rebuilds.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return m(uniqueCount, elements);
            }
            int length = elements.length;
            // The array is trimmed to the unique count only when fewer than 75% of its slots are
            // used; otherwise the null-padded tail is kept.
            if (uniqueCount < (length >> 1) + (length >> 2)) {
                elements = Arrays.copyOf(elements, uniqueCount);
            }
            return new RegularImmutableSet(elements, table, hashCode, mask, uniqueCount);
        }
        Object only = elements[0];
        Objects.requireNonNull(only);
        return new SingletonImmutableSet(only);
    }

    @Override
    public ImmutableList asList() {
        ImmutableList list = this.p;
        if (list != null) {
            return list;
        }
        ImmutableList created = createAsList();
        this.p = created;
        return created;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only when both sides are regular sets does a hash mismatch reject early; all other cases
        // go through the full Sets.equalsImpl comparison.
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet) && ((ImmutableSet) obj) instanceof RegularImmutableSet) {
            if (hashCode() != obj.hashCode()) {
                return false;
            }
        }
        return Sets.equalsImpl(this, obj);
    }

    @Override
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public abstract UnmodifiableIterator iterator();

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollection.EMPTY_ARRAY);
        ImmutableListHelper helper = ImmutableList.p;
        return ImmutableList.k(array.length, array);
    }
}
