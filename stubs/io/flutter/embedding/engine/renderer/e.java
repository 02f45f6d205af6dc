package io.flutter.embedding.engine.renderer;

// Stand-in for the Flutter engine's renderer (FlutterRenderer): keeps the listeners told when Flutter UI shows.
public class e {
    public void a(Object listener) {
        throw new UnsupportedOperationException("TODO");
    }

    public void g(Object listener) {
        throw new UnsupportedOperationException("TODO");
    }
}
