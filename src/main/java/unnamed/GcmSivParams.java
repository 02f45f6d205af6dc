/*
 * Holds a GCM-SIV key size and variant; every variant except GCM_SIV_NO_PREFIX reports an id
 * requirement, and a null keySize throws on unboxing.
 */
package unnamed;

public final class GcmSivParams {
    public final int keySize;
    public final SivVariant variant;

    public GcmSivParams(Integer keySize, SivVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != SivVariant.GCM_SIV_NO_PREFIX;
    }
}
