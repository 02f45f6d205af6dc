/*
 * Key size, tag size and variant of a CMAC key.
 */
package unnamed;

public final class CmacParams {
    public final int keySize;
    public final int tagSize;
    public final CmacVariant variant;

    /**
     * The Integer arguments are unboxed, so a null size throws NullPointerException.
     */
    public CmacParams(Integer keySize, Integer tagSize, CmacVariant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }

    /**
     * True for LEGACY, CRUNCHY and TINK; false only for NO_PREFIX.
     */
    public boolean hasIdRequirement() {
        return this.variant != CmacVariant.NO_PREFIX;
    }
}
