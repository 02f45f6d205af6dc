package unnamed;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder DEFAULT = new FallbackEncoder();

    // Used when no encoder is registered for the value's class.
    @Override
    public void encode(Object value, Object context) {
        throw new IllegalArgumentException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
