/*
 * Presents a CompactMap as an entry set or a key set without copying. Each operation first asks
 * the map for its delegate Map; when one exists, the call goes to that map's own entrySet or
 * keySet, and otherwise it works on CompactMap's arrays directly. clear and size act on the whole
 * map in both modes, so clearing either view empties the backing map.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Entry set (mode 0) or key set (other modes) view over a CompactMap.
public final class MapViewSet extends AbstractSet {
    public final int mode;
    public final CompactMap map;

    public MapViewSet(CompactMap compactMap, int mode) {
        this.mode = mode;
        this.map = compactMap;
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        int i = this.mode;
        CompactMap compactMap = this.map;
        switch (i) {
            case 0:
                // Without a delegate, an entry counts as contained only if indexOf finds its key
                // and the value stored at that index equals the entry's value, with nulls compared
                // safely. For example, {a=1} contains a=1 but not a=2; objects that are not
                // Map.Entry are never contained.
                Map delegate = compactMap.delegate();
                if (delegate != null) {
                    z = delegate.entrySet().contains(obj);
                } else {
                    if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        int indexOf = compactMap.indexOf(entry.getKey());
                        if (indexOf != -1 && CoroutineHelper.equalsNullable(compactMap.values()[indexOf], entry.getValue())) {
                            return true;
                        }
                    }
                    z = false;
                }
                return z;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                CompactMap compactMap = this.map;
                Map delegate = compactMap.delegate();
                if (delegate != null) {
                    return delegate.entrySet().iterator();
                }
                // The iterator argument differs between the views: 1 for the entry set and 0 for
                // the key set.
                return new IndexedMapIterator(compactMap, 1);
            default:
                CompactMap compactMap2 = this.map;
                Map delegate2 = compactMap2.delegate();
                if (delegate2 != null) {
                    return delegate2.keySet().iterator();
                }
                return new IndexedMapIterator(compactMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z;
        int i2 = this.mode;
        CompactMap compactMap = this.map;
        switch (i2) {
            case 0:
                Map delegate = compactMap.delegate();
                if (delegate != null) {
                    z = delegate.entrySet().remove(obj);
                } else {
                    if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        // When needsAllocArrays() is true, the lookup is skipped and the call
                        // returns false.
                        if (!compactMap.needsAllocArrays()) {
                            int hashSeed = compactMap.hashSeed();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object obj2 = compactMap.table;
                            // requireNonNull throws NullPointerException if table is null at this
                            // point.
                            Objects.requireNonNull(obj2);
                            // The lookup matches key and value together, so removing a=2 from
                            // {a=1} finds nothing; -1 means no match.
                            int index = xl.p(key, value, hashSeed, obj2, compactMap.mask(), compactMap.links(), compactMap.values());
                            if (index != -1) {
                                // removeEntry only unlinks the slot; size and modCount are
                                // maintained here, so both updates must stay next to it.
                                compactMap.removeEntry(index, hashSeed);
                                compactMap.size--;
                                compactMap.modCount += 32;
                                return true;
                            }
                        }
                    }
                    z = false;
                }
                return z;
            default:
                Map delegate2 = compactMap.delegate();
                if (delegate2 != null) {
                    return delegate2.keySet().remove(obj);
                }
                // An absent key is detected by identity comparison with the CompactMap.NOT_FOUND
                // sentinel.
                if (compactMap.removeKey(obj) != CompactMap.NOT_FOUND) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void clear() {
        int i = this.mode;
        CompactMap compactMap = this.map;
        switch (i) {
            case 0:
                compactMap.clear();
                return;
            default:
                compactMap.clear();
                return;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
