/*
 * Mutable playback state: output surface, disabled sink, event dispatcher and first-frame flag.
 * notifyVideoSizeChanged only stores the width and height.
 */
package unnamed;

import android.view.Surface;

public final class VideoPlayer {
    public Surface outputSurface;
    public VideoDisabledSink videoDisabledSink;
    public VideoEventDispatcher eventDispatcher;
    public boolean renderedFirstFrame;
    public int width;
    public int height;

    public void notifyVideoSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
