/*
 * Mutable key-value entry of a SortedArrayMap, ordered by its key's natural order. equals and
 * hashCode follow the Map.Entry rules on key and value, so it equals any Map.Entry with equal key
 * and value, whatever its class. setValue writes only after the owning map's checkMutable returns
 * and hands back the old value.
 */
package unnamed;

import java.util.Map;

public final class SortedEntry
        implements Map.Entry,
        Comparable {
    public final SortedArrayMap map;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedArrayMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument must be a SortedEntry and this key non-null, or the call throws.
        return this.key.compareTo(((SortedEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Comparable comparable = this.key;
            if (comparable == null ? key == null : comparable.equals(key)) {
                Object value = this.value;
                Object value2 = entry.getValue();
                if (value == null ? value2 == null : value.equals(value2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int iHashCode = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key and value hashes are combined with XOR, so a key and value with the same hash give
        // 0.
        return iHashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        this.map.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.key);
        String strValueOf2 = String.valueOf(this.value);
        // The builder is sized exactly: key 1 and value "x" need capacity 3 for "1=x".
        return new StringBuilder(strValueOf.length() + 1 + strValueOf2.length()).append(strValueOf).append("=").append(strValueOf2).toString();
    }
}
