/*
 * Byte container built only through copyFrom, which stores a clone of the caller's array.
 */
package unnamed;

public final class ProtoBytes {
    public final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] bytes) {
        return new ProtoBytes(bytes.clone());
    }
}
