/*
 * Static helpers that build maps from pairs, lists or other maps. Small inputs get the shared
 * empty map or a singleton map, and larger ones an insertion-ordered LinkedHashMap. capacityFor
 * sizes those LinkedHashMaps so the expected entries fit under the default 0.75 load factor
 * without resizing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class MapUtils {
    public static final MapBuilder createMap() {
        return new MapBuilder(8);
    }

    /**
     * Negative sizes pass through unchanged, and sizes under 3 get one extra slot, so 2 gives 3.
     * Below 2^30 the size is divided by 0.75 and incremented, so 6 gives 9. Anything larger
     * saturates at Integer.MAX_VALUE.
     */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static final Map mapOf(Pair... pairs) {
        // No pairs returns the shared EmptyMaps.EMPTY rather than a new map.
        if (pairs.length <= 0) {
            return EmptyMaps.EMPTY;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor(pairs.length));
        for (Pair pair : pairs) {
            // A repeated key keeps its first position but takes the last pair's value.
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    /**
     * Unlike mapOf, this always returns a new map, even for zero pairs.
     */
    public static final LinkedHashMap linkedMapOf(Pair... pairs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor(pairs.length));
        for (Pair pair : pairs) {
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    public static final LinkedHashMap plus(Map map, Map map2) {
        Objects.requireNonNull(map);
        // Copies map first, so map2's entries override equal keys while both inputs stay
        // unchanged.
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.putAll(map2);
        return linkedHashMap;
    }

    /**
     * Writes into the given map in place; later pairs overwrite earlier ones with the same key.
     */
    public static final void putAllPairs(HashMap hashMap, Pair[] pairs) {
        for (Pair pair : pairs) {
            hashMap.put(pair.first, pair.second);
        }
    }

    public static final Map mapFromList(ArrayList list) {
        int size = list.size();
        if (size == 0) {
            return EmptyMaps.EMPTY;
        }
        if (size != 1) {
            // Two or more pairs go into an ordered LinkedHashMap, while a single pair becomes an
            // immutable singleton map below.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor(list.size()));
            int count = list.size();
            for (int i = 0; i < count; i++) {
                Pair pair = (Pair) list.get(i);
                linkedHashMap.put(pair.first, pair.second);
            }
            return linkedHashMap;
        }
        Pair onlyPair = (Pair) list.get(0);
        // A null sole element is rejected with NullPointerException instead of producing a map.
        Objects.requireNonNull(onlyPair);
        Map singletonMap = Collections.singletonMap(onlyPair.first, onlyPair.second);
        Objects.requireNonNull(singletonMap);
        return singletonMap;
    }

    /**
     * Copies map into the smallest fitting form: the shared empty map, a singleton of its only
     * entry, or a new LinkedHashMap keeping its iteration order.
     */
    public static final Map toSingletonOrLinkedMap(Map map) {
        Objects.requireNonNull(map);
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            Objects.requireNonNull(singletonMap);
            return singletonMap;
        }
        return EmptyMaps.EMPTY;
    }
}
