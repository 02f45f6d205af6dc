package unnamed;

import android.view.View;

public final class h23 {
    public View a;
    public io.flutter.embedding.engine.renderer.e b;
    public Object d;
}
