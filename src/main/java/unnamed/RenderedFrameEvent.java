/*
 * Packs a dispatcher, a surface, a render time and a kind, so a frame report can run later as a
 * Runnable. Only kind 3 reaches the dispatcher's listener.
 */
package unnamed;

import android.view.Surface;

public final class RenderedFrameEvent implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    /**
     * Passed unchanged to onRenderedFirstFrame along with the surface.
     */
    public final long renderTimeMs;
    public final int kind;

    public RenderedFrameEvent(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 3: the first frame was rendered on the surface
        if (this.kind == 3) {
            // Any other kind falls through, so run does nothing for it.
            this.dispatcher.listener.onRenderedFirstFrame(this.surface, this.renderTimeMs);
        }
    }
}
