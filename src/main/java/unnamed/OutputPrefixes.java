package unnamed;

public abstract class OutputPrefixes {
    public static final ByteSequence EMPTY = null;

    public static ByteSequence legacyPrefix(Integer id) {
        throw new UnsupportedOperationException("TODO");
    }

    public static ByteSequence tinkPrefix(Integer id) {
        throw new UnsupportedOperationException("TODO");
    }
}
