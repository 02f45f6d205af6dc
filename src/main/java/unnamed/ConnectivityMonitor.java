/*
 * A process-wide registry of named instances, guarded by one lock. Creating an instance registers
 * it, appFor looks it up, and stop marks it so that later lookups fail.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// An app instance, kept by name in monitors while the process runs.
public final class ConnectivityMonitor {
    public static final Object lock = new Object();
    public static final Map<String, ConnectivityMonitor> monitors = new HashMap<>();
    public final String name;
    public boolean stopped;

    public ConnectivityMonitor(String name) {
        this.name = name;
        synchronized (lock) {
            // A second instance with the same name replaces the first in the map.
            monitors.put(name, this);
        }
    }

    public static ConnectivityMonitor appFor(String name) {
        synchronized (lock) {
            ConnectivityMonitor app = monitors.get(name);
            // An unknown name and a stopped instance both throw IllegalStateException.
            if (app == null || app.stopped) {
                throw new IllegalStateException("No running app named " + name);
            }
            return app;
        }
    }

    public void stop() {
        // The entry stays in the map; it is only marked.
        this.stopped = true;
    }
}
