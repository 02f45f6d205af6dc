/*
 * Message type holding a name and optional metadata, with one default instance registered with
 * ProtoMessage when the class loads. Getters never return null: unset metadata reads as
 * FileMetadata's default, and name starts empty. Static setters write straight into the given
 * message. Builders and parsing both start from the default instance, and dynamicMethod answers
 * numbered requests for message info, new instances, builders and the default.
 */
package unnamed;

import java.util.Objects;

public final class FileInfo extends ProtoMessage {
    private static final FileInfo DEFAULT_INSTANCE;
    /**
     * Bit 0 records that metadata was set through setMetadata.
     */
    private int bitField0;
    private FileMetadata metadata;
    private String name = "";

    static {
        FileInfo defaultInstance = new FileInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered under FileInfo.class during class load, so it is in place before any static
        // method below runs.
        ProtoMessage.registerDefaultInstance(FileInfo.class, defaultInstance);
    }

    public final FileMetadata getMetadata() {
        FileMetadata current = this.metadata;
        // Unset metadata reads as FileMetadata's default instance rather than null.
        return current == null ? FileMetadata.getDefaultInstance() : current;
    }

    public final String getName() {
        return this.name;
    }

    public static void setName(FileInfo message, String value) {
        // A null name is rejected with NullPointerException before the message changes.
        Objects.requireNonNull(value);
        message.name = value;
    }

    public static FileInfoBuilder newBuilder() {
        return (FileInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FileInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileInfo parseFrom(ProtoBytes input, ExtensionLookup registry) throws ProtoParseException {
        return (FileInfo) ProtoMessage.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    public static void setMetadata(FileInfo message, FileMetadata value) {
        Objects.requireNonNull(value);
        message.metadata = value;
        // Sets the presence bit, so presence is recorded even when the value equals the default.
        message.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance
        switch (method - 1) {
            // The argument is shifted down by one, so request 3 yields message info and request 6
            // the default instance. Any unmatched request returns null.
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FileInfo();
            case 4:
                return new FileInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
