/*
 * Immutable pair of an int index and a nullable value, with equality and hashing based on both and
 * a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        if (this.index != indexedValue.index) {
            return false;
        }
        // The comparison is null-safe, so two entries with the same index and null values are
        // equal.
        return Intrinsics.areEqual(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        // A null value contributes 0, so index 2 with a null value hashes to 2 * 31 + 0 = 62.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
