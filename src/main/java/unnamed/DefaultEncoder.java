/*
 * A singleton Encoder whose encode never returns normally. Loading the class registers five
 * AnnotatedClass descriptors with EncoderRegistry, one for each config number 1 to 5, all with the
 * DEFAULT strategy.
 */
package unnamed;

public final class DefaultEncoder implements Encoder {
    public static final DefaultEncoder INSTANCE = new DefaultEncoder();

    @Override
    public final void encode(Object subject, Object context) {
        if (subject == null) {
            ValueEncoderContext ctx = (ValueEncoderContext) context;
            // throw null raises a NullPointerException; the cast above throws ClassCastException
            // first if context is non-null and not a ValueEncoderContext.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once, when the class is initialized, for example on first access to INSTANCE.
        EncoderRegistry.register(EncoderRegistry.describe(AnnotatedClass.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.describe(AnnotatedClass.class, new EncoderConfig(2, EncodingStrategy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.describe(AnnotatedClass.class, new EncoderConfig(3, EncodingStrategy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.describe(AnnotatedClass.class, new EncoderConfig(4, EncodingStrategy.DEFAULT)));
        EncoderRegistry.register(EncoderRegistry.describe(AnnotatedClass.class, new EncoderConfig(5, EncodingStrategy.DEFAULT)));
    }
}
