/*
 * Callback that encodes one value into a caller-supplied context object.
 */
package unnamed;

public interface Encoder {
    void encode(Object value, Object context);
}
