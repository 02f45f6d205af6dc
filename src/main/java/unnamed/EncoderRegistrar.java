/*
 * Registers an encoder for a class and returns a registrar, so calls can chain.
 */
package unnamed;

public interface EncoderRegistrar {
    EncoderRegistrar registerEncoder(Class type, Encoder encoder);
}
