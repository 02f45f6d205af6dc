/*
 * A surface that can be attached to a FlutterRenderer, resumed, and detached.
 */
package unnamed;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface RenderSurface {
    void attachToRenderer(FlutterRenderer renderer);

    void resume();

    void detachFromRenderer();
}
