/*
 * GCM output-prefix variants; only NO_PREFIX means there is no key id requirement.
 */
package unnamed;

public enum GcmVariant {
    NO_PREFIX,
    CRUNCHY,
    TINK
}
