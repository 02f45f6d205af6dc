package unnamed;

import android.view.View;

public final class RenderSurfaceState {
    public View a;
    public io.flutter.embedding.engine.renderer.e b;
    public Object d;
}
