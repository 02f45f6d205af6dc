package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

public final class j92 {
    public FlutterJNI e;
}
