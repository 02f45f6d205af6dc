// Stands for the Flutter engine's renderer: keeps the listeners told when Flutter's UI shows (a adds one, g removes it).
package io.flutter.embedding.engine.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

public class e {
    public final Set<Object> listeners = new LinkedHashSet<>();

    public void a(Object listener) {
        this.listeners.add(listener);
    }

    public void g(Object listener) {
        this.listeners.remove(listener);
    }
}
