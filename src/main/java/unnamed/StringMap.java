/*
 * Value wrapper around a Map: equals, hashCode and toString all delegate to the wrapped map, so
 * two StringMaps with equal contents are equal and hash alike.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringMap {
    public static final StringMap EMPTY;

    public final Map map;

    static {
        HashMap hashMap = new HashMap();
        // EMPTY wraps an unmodifiable view, so a put through EMPTY.map throws
        // UnsupportedOperationException.
        EMPTY = new StringMap(Collections.unmodifiableMap(hashMap));
    }

    public StringMap(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof StringMap)) {
            return false;
        }
        return this.map.equals(((StringMap) object).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
