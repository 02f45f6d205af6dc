/*
 * copyFrom clones the caller's array, so later changes to that array never reach data.
 */
package unnamed;

public final class ByteSequence {
    public final byte[] data;

    private ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }
}
