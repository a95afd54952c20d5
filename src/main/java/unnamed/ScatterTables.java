package unnamed;

import androidx.collection.ScatterMapKt;

/**
 * Stands for androidx.collection's scatter-table helpers (ScatterMapKt): the shared empty metadata
 * group and the capacity functions, handed on to the library's.
 */
public final class ScatterTables {
    public static final long[] EMPTY_METADATA = ScatterMapKt.EmptyGroup;

    private ScatterTables() {
    }

    public static int capacityFor(int size) {
        return ScatterMapKt.unloadedCapacity(size);
    }

    public static int normalize(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
