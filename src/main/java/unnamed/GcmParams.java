/*
 * Holds a GCM key size and variant; every variant except NO_PREFIX reports an id requirement, and
 * a null keySize throws on unboxing.
 */
package unnamed;

public final class GcmParams {
    public final int keySize;
    public final GcmVariant variant;

    public GcmParams(Integer keySize, GcmVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != GcmVariant.NO_PREFIX;
    }
}
