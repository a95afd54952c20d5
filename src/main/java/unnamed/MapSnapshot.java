package unnamed;

import java.util.HashMap;

/** Copies of the two maps held by a {@link MapPairSource}. */
public final class MapSnapshot {
    public final HashMap first;
    public final HashMap second;

    public MapSnapshot(MapPairSource source) {
        this.first = new HashMap((HashMap) source.firstMap);
        this.second = new HashMap((HashMap) source.secondMap);
    }
}
