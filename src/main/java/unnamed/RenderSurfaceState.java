/*
 * Mutable holder of a view, a FlutterRenderer and an untyped listener.
 */
package unnamed;

import android.view.View;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class RenderSurfaceState {
    public View view;
    public FlutterRenderer renderer;
    public Object listener;
}
