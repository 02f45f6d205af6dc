package unnamed;

import android.media.MediaCodec;

// The crypto info of one encrypted input frame, for MediaCodec.queueSecureInputBuffer.
public final class FrameData {
    public final MediaCodec.CryptoInfo i;

    public FrameData() {
        this.i = new MediaCodec.CryptoInfo();
    }
}
