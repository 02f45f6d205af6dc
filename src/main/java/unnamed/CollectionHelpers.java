/*
 * immutableCopy snapshots a map: later changes to the source do not show, and the copy rejects
 * writes.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CollectionHelpers {
    public static Map immutableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
