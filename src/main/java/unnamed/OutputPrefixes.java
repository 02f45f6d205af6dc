package unnamed;

import java.nio.ByteBuffer;

public final class OutputPrefixes {
    public static final ByteSequence EMPTY = ByteSequence.copyFrom(new byte[0]);

    public static ByteSequence legacyPrefix(Integer id) {
        return prefix(0, id);
    }

    public static ByteSequence tinkPrefix(Integer id) {
        return prefix(1, id);
    }

    // One marker byte, then the key id in four big-endian bytes.
    private static ByteSequence prefix(int marker, int id) {
        return ByteSequence.copyFrom(ByteBuffer.allocate(5).put((byte) marker).putInt(id).array());
    }
}
