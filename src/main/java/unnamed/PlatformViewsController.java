package unnamed;

import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

// The platform views' controller: the engine's JNI, the registry of view factories by type (each
// makes the view for an id from the creation params, null if none) and the views made, by id.
public final class PlatformViewsController {
    public final FlutterJNI flutterJNI;
    public final Map<String, BiFunction<Integer, ByteBuffer, View>> registry = new HashMap<>();
    public final Map<Integer, View> views = new HashMap<>();

    public PlatformViewsController(FlutterJNI jni) {
        this.flutterJNI = jni;
    }
}
