/*
 * Singleton Encoder whose class initialisation registers an encoder description for
 * AnnotatedClass; its encode never returns normally.
 */
package unnamed;

public final class ObjectEncoderInstance implements Encoder {
   public static final ObjectEncoderInstance INSTANCE;

   static {
      ObjectEncoderInstance instance = new ObjectEncoderInstance();
      INSTANCE = instance;
      EncoderRegistry.register(EncoderRegistry.describe(AnnotatedClass.class, new EncoderConfig(1, EncodingStrategy.DEFAULT)));
   }

   public final void encode(Object value, Object context) {
      if (value == null) {
         // the cast still rejects a context of the wrong type
         EncoderContext encoderContext = (EncoderContext) context;
         // throw null raises a NullPointerException, so a null value also ends in an exception;
         // any non-null value gets ClassCastException.
         throw null;
      }
      throw new ClassCastException();
   }
}
