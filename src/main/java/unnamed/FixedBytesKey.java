/*
 * Keeps a full byte array while handing the parent a copy of its first 25 bytes.
 */
package unnamed;

import java.util.Arrays;

public final class FixedBytesKey extends BytesHolder {
    public final byte[] data;

    public FixedBytesKey(byte[] bytes) {
        // the parent keeps only the first 25 bytes
        super(Arrays.copyOfRange(bytes, 0, 25));
        // Stored without copying, so getData returns the caller's full array. Inputs shorter than
        // 25 bytes reach the parent zero-padded.
        this.data = bytes;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }
}
