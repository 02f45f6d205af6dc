/*
 * Getter-only contract exposing a track's format, buffer, duration, encryption, sample and source
 * details.
 */
package unnamed;

public interface TrackSource {
    TrackFormat getFormat();

    TrackBuffer getBuffer();

    long getDurationUs();

    EncryptionInfo getEncryption();

    SampleInfo getSampleInfo();

    SourceInfo getSource();
}
