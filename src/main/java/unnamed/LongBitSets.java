/*
 * Only EMPTY_INTS, an empty int array, is published; the table metadata and element array built in
 * the static block stay local to it.
 */
package unnamed;

public abstract class LongBitSets {
    public static final int[] EMPTY_INTS;

    static {
        // Sets up the metadata of an empty hash table and writes its end marker
        long[] metadata = ScatterTables.EMPTY_METADATA;
        int initialCapacity = ScatterTables.capacityFor(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, ScatterTables.normalize(initialCapacity));
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            metadata = new long[(capacity + 15 & ~7) >> 3];
            ArrayUtils.fillEmpty(metadata);
        }
        // The marker byte sits in word capacity >> 3 at bit offset (capacity & 7) * 8; e.g.
        // capacity 7 sets the top byte of word 0 in an array of ((7 + 15) & ~7) >> 3 = 2 words.
        int index = capacity >> 3;
        int shift = (capacity & 7) << 3;
        long word = metadata[index];
        long mask = 255L << shift;
        metadata[index] = word & ~mask | mask;
        int[] elements = new int[capacity];
        EMPTY_INTS = new int[0];
    }
}
