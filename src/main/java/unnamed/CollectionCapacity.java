/*
 * Forwards each call unchanged to the Kotlin standard library's map and list helpers.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Stands for kotlin.collections.MapsKt / CollectionsKt members under the name CollectionCapacity:
 * mapCapacity, mapOf(pair), minusKey = minus(map, key), mutableListOf(elements), toMap(pairs).
 */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    /**
     * Gives a HashMap capacity that holds expectedSize entries without resizing under the 0.75
     * load factor; for example, 6 gives (int)(6 / 0.75 + 1) = 9.
     */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }

    /**
     * Returns a new map without the key and leaves the map passed in as it was.
     */
    public static Map minusKey(Map map, Object key) {
        return MapsKt.minus(map, key);
    }

    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
