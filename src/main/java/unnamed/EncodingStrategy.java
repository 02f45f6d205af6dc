/*
 * Encoding choices for a field's integers; DEFAULT is the only one.
 */
package unnamed;

public enum EncodingStrategy {
    DEFAULT
}
