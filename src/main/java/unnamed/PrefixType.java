/*
 * Enumerates four prefix kinds; any use of ordinal() depends on this declaration order.
 */
package unnamed;

public enum PrefixType {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
