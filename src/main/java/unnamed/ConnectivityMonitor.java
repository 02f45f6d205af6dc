package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConnectivityMonitor {
    public static final Object lock = new Object();
    public static final Map<String, ConnectivityMonitor> monitors = new HashMap<>();

    public static ConnectivityMonitor appFor(String name) {
        throw new UnsupportedOperationException("TODO");
    }

    public void stop() {
        throw new UnsupportedOperationException("TODO");
    }
}
