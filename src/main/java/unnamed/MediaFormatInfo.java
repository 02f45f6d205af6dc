/*
 * Holds a MIME type; toString prints it as Format(mime), for example Format(video/avc).
 */
package unnamed;

public final class MediaFormatInfo {
    public final String mimeType;

    public MediaFormatInfo(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        return "Format(" + this.mimeType + ")";
    }
}
