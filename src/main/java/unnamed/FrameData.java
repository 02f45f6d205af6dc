package unnamed;

import android.media.MediaCodec;

// The crypto info of one encrypted input frame, for MediaCodec.queueSecureInputBuffer.
public final class FrameData {
    public final MediaCodec.CryptoInfo cryptoInfo;

    public FrameData() {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
    }
}
