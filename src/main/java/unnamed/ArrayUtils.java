package unnamed;

import androidx.collection.ScatterMapKt;

import kotlin.collections.ArraysKt;

/**
 * Stands for the fill of a new scatter table's metadata with androidx.collection's AllEmpty
 * marker (kotlin's LongArray.fill with ScatterMapKt.AllEmpty).
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fillEmpty(long[] metadata) {
        ArraysKt.fill(metadata, ScatterMapKt.AllEmpty, 0, metadata.length);
    }
}
