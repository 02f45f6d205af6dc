package unnamed;
public final class FrameData { public final android.media.MediaCodec.CryptoInfo i = new android.media.MediaCodec.CryptoInfo(); }
