package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class CollectionHelpers {
    public static Map immutableCopy(HashMap map) {
        throw new UnsupportedOperationException("TODO");
    }
}
