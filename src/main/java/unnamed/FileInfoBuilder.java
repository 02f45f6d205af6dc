/*
 * Collects a name and optional metadata for a FileInfo message, and on each build copies them into
 * a fresh message taken from the default instance.
 */
package unnamed;

import java.util.Objects;

public final class FileInfoBuilder {
    public final FileInfo defaultInstance;
    private String name;
    private FileMetadata metadata;

    public FileInfoBuilder(FileInfo defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A build without setName keeps the default instance's name.
        this.name = defaultInstance.getName();
    }

    public FileInfoBuilder setName(String value) {
        this.name = Objects.requireNonNull(value);
        return this;
    }

    public FileInfoBuilder setMetadata(FileMetadata value) {
        this.metadata = Objects.requireNonNull(value);
        return this;
    }

    // Each call gives a new message, so a built one is never changed by later setters.
    public FileInfo build() {
        FileInfo message = (FileInfo) this.defaultInstance.dynamicMethod(4);
        FileInfo.setName(message, this.name);
        // Metadata that was never set is left as the fresh message has it.
        if (this.metadata != null) {
            FileInfo.setMetadata(message, this.metadata);
        }
        return message;
    }
}
