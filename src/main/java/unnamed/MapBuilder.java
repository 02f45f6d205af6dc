package unnamed;

import java.util.LinkedHashMap;

// The mutable map that MapUtils.createMap starts a map in.
public final class MapBuilder extends LinkedHashMap {
    public MapBuilder(int capacity) {
        super(capacity);
    }
}
