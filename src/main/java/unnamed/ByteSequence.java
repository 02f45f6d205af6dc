package unnamed;

public final class ByteSequence {
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        throw new UnsupportedOperationException("TODO");
    }
}
