/*
 * Checked exception for a failed decoder setup. Besides the message and cause, it carries a
 * recoverable flag, two strings and optional codec details.
 */
package unnamed;

public final class DecoderInitException extends Exception {
    public final String codecName;
    public final String diagnosticInfo;
    public final boolean isRecoverable;
    public final CodecDetails rendererInfo;

    public DecoderInitException(MediaFormatInfo format, DecoderQueryException cause, boolean recoverable, int errorCode) {
        // The message embeds the error code and the format. The format's mime type goes into
        // diagnosticInfo and rendererInfo is null. codecName gets the fixed prefix plus the code's
        // magnitude, with "neg_" inserted for negative codes: -5 ends in "neg_5" and 12 ends in
        // "12".
        this("Decoder init failed: [" + errorCode + "], " + format, cause, format.mimeType, recoverable, null, "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_".concat(errorCode < 0 ? "neg_" : "") + Math.abs(errorCode));
    }

    public DecoderInitException(String message, Throwable cause, String diagnosticInfo, boolean recoverable, CodecDetails rendererInfo, String codecName) {
        super(message, cause);
        this.diagnosticInfo = diagnosticInfo;
        this.isRecoverable = recoverable;
        this.rendererInfo = rendererInfo;
        this.codecName = codecName;
    }
}
