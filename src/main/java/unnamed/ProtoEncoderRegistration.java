package unnamed;

public final class ProtoEncoderRegistration implements Encoder {
    public static final ProtoEncoderRegistration INSTANCE = new ProtoEncoderRegistration();

    static {
        Class<AnnotatedClass> type = AnnotatedClass.class;
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(type, new EncoderConfig(1, strategy)));
        Class<AnnotatedClass> secondType = AnnotatedClass.class;
        EncodingStrategy secondStrategy = EncodingStrategy.DEFAULT;
        EncoderRegistry.register(EncoderRegistry.describe(secondType, new EncoderConfig(2, secondStrategy)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // only a null value passes the type check, and it cannot be encoded
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
