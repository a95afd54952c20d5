/*
 * Live view of a BuildableMap's values: reads and removals go straight to the map, and this class
 * keeps no state of its own. Adding is refused because a lone value carries no key. Each removal
 * path calls checkIsMutable first, so a read-only map rejects it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends MutableCollectionBase {
    public final BuildableMap backingMap;

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backingMap.containsValue(obj);
    }

    @Override
    public final int getSize() {
        // The map's entry count, one value per entry, with duplicate values each counted.
        return this.backingMap.count;
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        BuildableMap map = this.backingMap;
        // getClass() throws NullPointerException if the map is null.
        map.getClass();
        return new BuildableMapIterator(map, 2);
    }

    @Override
    public final boolean remove(Object obj) {
        BuildableMap map = this.backingMap;
        // Checked before the lookup, so a read-only map fails even when the value is absent.
        map.checkIsMutable();
        // A negative index means not found; otherwise only the entry at that index is removed, so
        // one call drops a single key even if several keys share the value.
        int index = map.findValue(obj);
        if (index < 0) {
            return false;
        }
        map.removeEntryAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(collection);
    }

    public MapValuesCollection(BuildableMap backingMap) {
        this.backingMap = backingMap;
    }
}
