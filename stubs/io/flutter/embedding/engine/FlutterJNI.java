// Stands for the Flutter engine's JNI bridge (native, not rebuilt): answers whether the SurfaceControl swapchain is on, a flag set by its owner.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean surfaceControl;

    public boolean IsSurfaceControlEnabled() {
        return this.surfaceControl;
    }
}
