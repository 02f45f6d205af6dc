package unnamed;

import android.view.Surface;

/**
 * Four required video callbacks, plus onRenderedFirstFrame, which does nothing unless an
 * implementation overrides it.
 */
public interface VideoListener {
    void onVideoInputFormatChanged(VideoInputFormat format);

    void onVideoStarted();

    void onVideoDisabled();

    void onFirstFrameRendered();

    // What a VideoEventDispatcher tells its listener.
    default void onRenderedFirstFrame(Surface surface, long renderTimeMs) {
    }
}
