package unnamed;

import android.view.View;

public final class RenderSurfaceState {
    public View view;
    public io.flutter.embedding.engine.renderer.e renderer;
    public Object listener;
}
