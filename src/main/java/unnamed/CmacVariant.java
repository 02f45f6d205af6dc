/*
 * The four CMAC variants; CmacParams.hasIdRequirement singles out NO_PREFIX.
 */
package unnamed;

public enum CmacVariant {
    NO_PREFIX,
    LEGACY,
    CRUNCHY,
    TINK
}
