// Stands for the Flutter engine's renderer: keeps the listeners told when Flutter's UI shows (a adds one, g removes it).
package io.flutter.embedding.engine.renderer;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final List<Object> listeners = new ArrayList<>();

    public void a(Object listener) {
        this.listeners.add(listener);
    }

    public void g(Object listener) {
        this.listeners.remove(listener);
    }
}
