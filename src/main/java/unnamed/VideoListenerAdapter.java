/*
 * Forwards video renderer events to a VideoPlayer, acting only when the player holds the relevant
 * surface or sink.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoListenerAdapter implements VideoListener {
    public final VideoPlayer owner;

    public VideoListenerAdapter(VideoPlayer owner) {
        this.owner = owner;
    }

    public final void onVideoInputFormatChanged(VideoInputFormat videoInputFormat) {
    }

    public final void onVideoStarted() {
        VideoPlayer player = this.owner;
        if (player.outputSurface != null) {
            player.notifyVideoSizeChanged(0, 1);
        }

    }

    public final void onVideoDisabled() {
        VideoPlayer player = this.owner;
        VideoDisabledSink sink = player.videoDisabledSink;
        if (sink != null) {
            sink.clear();
        }

    }

    public final void onFirstFrameRendered() {
        VideoPlayer player = this.owner;
        Surface surface = player.outputSurface;
        if (surface != null) {
            VideoEventDispatcher dispatcher = player.eventDispatcher;
            Handler handler = dispatcher.handler;
            if (handler != null) {
                // The time is taken before posting, so the event carries the render time rather
                // than the time the handler runs it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new RenderedFrameEvent(dispatcher, surface, elapsedRealtime, 3));
            }

            // Set whenever a surface is attached, even when no handler exists to deliver the
            // event.
            player.renderedFirstFrame = true;
        }

    }
}
