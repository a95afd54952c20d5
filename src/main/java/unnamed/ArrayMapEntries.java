/*
 * Presents the key/value pairs of a uz1 map as a list of immutable entries. The pairs are stored
 * flat in the map's s array, and the list length is the map's t count.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ArrayMapEntries extends sw0 {
    public final uz1 backingMap;

    public ArrayMapEntries(uz1 map) {
        this.backingMap = map;
    }

    @Override
    public final Object get(int index) {
        uz1 map = this.backingMap;
        lp2.l(index, map.t);
        Object[] entries = map.s;
        // Pairs sit in adjacent slots: for index 2 the key is read from s[4] and the value from
        // s[5]. A null key or value throws NullPointerException rather than producing an entry.
        int keyIndex = index * 2;
        Object key = entries[keyIndex];
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final int size() {
        return this.backingMap.t;
    }
}
