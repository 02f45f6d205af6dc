package unnamed;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder DEFAULT = new FallbackEncoder();

    @Override
    public void encode(Object value, Object context) {
        throw new UnsupportedOperationException("TODO");
    }
}
