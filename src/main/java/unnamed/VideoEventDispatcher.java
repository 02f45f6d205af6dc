package unnamed;

import android.os.Handler;

/**
 * Pairs a Handler with the VideoListener it serves; both are stored as given.
 */
public final class VideoEventDispatcher {
    public final Handler handler;
    public final VideoListener listener;

    public VideoEventDispatcher(Handler handler, VideoListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
