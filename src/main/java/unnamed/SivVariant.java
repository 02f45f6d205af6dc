/*
 * Six constants pairing SIV and GCM_SIV with NO_PREFIX, CRUNCHY and TINK forms.
 */
package unnamed;

public enum SivVariant {
    SIV_NO_PREFIX,
    SIV_CRUNCHY,
    SIV_TINK,
    GCM_SIV_NO_PREFIX,
    GCM_SIV_CRUNCHY,
    GCM_SIV_TINK
}
