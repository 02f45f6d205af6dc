/*
 * Holds a key size and a variant; hasIdRequirement is false only for SIV_NO_PREFIX.
 */
package unnamed;

public final class SivParams {
    public final int keySize;
    public final SivVariant variant;

    /**
     * A null keySize throws NullPointerException when it is unboxed.
     */
    public SivParams(Integer keySize, SivVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != SivVariant.SIV_NO_PREFIX;
    }
}
