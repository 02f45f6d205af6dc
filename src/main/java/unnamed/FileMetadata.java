/*
 * A metadata message with no fields; getDefaultInstance returns one shared instance.
 */
package unnamed;

public final class FileMetadata {
    private static final FileMetadata DEFAULT_INSTANCE = new FileMetadata();

    public static FileMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
