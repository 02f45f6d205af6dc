/*
 * Prefix variants for HMAC and EAX keys; each NO_PREFIX variant means there is no id requirement.
 */
package unnamed;

public enum KeyVariant {
    HMAC_NO_PREFIX,
    HMAC_LEGACY,
    HMAC_CRUNCHY,
    HMAC_TINK,
    EAX_NO_PREFIX,
    EAX_CRUNCHY,
    EAX_TINK
}
