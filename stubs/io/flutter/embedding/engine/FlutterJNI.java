package io.flutter.embedding.engine;

// Stand-in for the Flutter engine's JNI bridge; the engine itself is native and not rebuilt.
public class FlutterJNI {
    public boolean IsSurfaceControlEnabled() {
        throw new UnsupportedOperationException("TODO");
    }
}
