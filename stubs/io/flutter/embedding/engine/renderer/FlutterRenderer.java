// Stands for the Flutter engine's renderer: keeps the listeners told when Flutter's UI shows (addIsDisplayingFlutterUiListener adds one, removeIsDisplayingFlutterUiListener removes it).
package io.flutter.embedding.engine.renderer;

import java.util.LinkedHashSet;
import java.util.Set;

public class FlutterRenderer {
    public final Set<Object> listeners = new LinkedHashSet<>();

    public void addIsDisplayingFlutterUiListener(Object listener) {
        this.listeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(Object listener) {
        this.listeners.remove(listener);
    }
}
