/*
 * Checked exception that wraps the throwable passed to it as its cause.
 */
package unnamed;

public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super(cause);
    }
}
