/*
 * Presents a map-backed multimap as a Map from each key to its values, reading and writing through
 * the shared submap. Lookups and entry wrapping turn each stored List into a live CollectionView,
 * or into a RandomAccessView when the list supports fast indexing; either view is tied to the
 * owning multimap and key. remove() keeps the multimap's totalSize in step with what it detaches.
 * The entry set, values and key set views are created on first use and then reused.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;

public class AsMapView extends AbstractMap {
    public transient EntrySetView entrySetView;
    public transient ValuesView valuesView;
    /**
     * submap may be the multimap's whole backingMap or only part of it; clear() compares by
     * identity to tell which.
     */
    public final MapBackedMultimap multimap;
    public final transient Map submap;

    public AsMapView(MapBackedMultimap multimap, Map map) {
        this.multimap = multimap;
        this.submap = map;
    }

    /**
     * Turns a raw map entry into its key paired with a live view of its value list, using the same
     * RandomAccess test as get().
     */
    public final EntryPair wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List list = (List) (Collection) entry.getValue();
        boolean randomAccess = list instanceof RandomAccess;
        MapBackedMultimap multimap = this.multimap;
        CollectionView view = randomAccess ? new RandomAccessView(multimap, key, list, null) : new CollectionView(multimap, key, list, null);
        return new EntryPair(key, view);
    }

    @Override
    public final void clear() {
        // When this view covers the whole backing map, the multimap clears everything in one call.
        if (this.submap == this.multimap.backingMap) {
            this.multimap.clearAll();
            return;
        }
        // For a partial view, each entry is removed through ViewIterator, so only keys in submap
        // are touched.
        ViewIterator viewIterator = new ViewIterator(this);
        while (viewIterator.hasNext()) {
            viewIterator.next();
            viewIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.submap;
        // Throws NullPointerException at once if submap is null, before the try block could
        // swallow it.
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
            // A key the backing map rejects, by type or as null, is reported as absent rather than
            // thrown.
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        EntrySetView set = this.entrySetView;
        if (set != null) {
            return set;
        }
        EntrySetView entrySetView = new EntrySetView(this);
        this.entrySetView = entrySetView;
        return entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.submap.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.submap;
        map.getClass();
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        // Null here covers both a missing key and a lookup the map rejected, since value stays
        // null when the catch runs.
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        List list = (List) collection;
        MapBackedMultimap multimap = this.multimap;
        // Hands out a view tied to the multimap and key rather than the raw list.
        return list instanceof RandomAccess ? new RandomAccessView(multimap, obj, list, null) : new CollectionView(multimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.submap.hashCode();
    }

    @Override
    public Set keySet() {
        MapBackedMultimap multimap = this.multimap;
        // The key set is cached on the multimap, not on this view, and is built over backingMap
        // even when submap is only part of it.
        KeySetView set = multimap.keySetView;
        if (set != null) {
            return set;
        }
        Map map = multimap.backingMap;
        // Picks the most specific view: NavigableMap first, then SortedMap, then a plain
        // KeySetView.
        KeySetView keySetView = map instanceof NavigableMap ? new NavigableKeySetView(multimap, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySetView(multimap, (SortedMap) map) : new KeySetView(multimap, map);
        multimap.keySetView = keySetView;
        return keySetView;
    }

    @Override
    public final Object remove(Object obj) {
        // Detaches the key's collection from submap; a missing key returns null with nothing
        // changed.
        Collection collection = (Collection) this.submap.remove(obj);
        if (collection == null) {
            return null;
        }
        // Copies the values into a fresh list from the multimap's factory, so the caller still has
        // them after the original is emptied.
        Collection collection2 = (List) this.multimap.collectionFactory.get();
        collection2.addAll(collection);
        // For a key holding 3 values, totalSize drops by 3 and the returned list holds those 3
        // values.
        this.multimap.totalSize -= collection.size();
        // The detached collection is emptied, so anything still holding it sees no values.
        collection.clear();
        return collection2;
    }

    @Override
    public final int size() {
        return this.submap.size();
    }

    @Override
    public final String toString() {
        return this.submap.toString();
    }

    @Override
    public final Collection values() {
        ValuesView collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        ValuesView valuesView = new ValuesView(this);
        this.valuesView = valuesView;
        return valuesView;
    }
}
