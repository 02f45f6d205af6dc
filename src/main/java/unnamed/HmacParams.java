/*
 * Holds an HMAC key size and variant; every variant except HMAC_NO_PREFIX reports an id
 * requirement, and a null keySize throws on unboxing.
 */
package unnamed;

public final class HmacParams {
    public final int keySize;
    public final KeyVariant variant;

    public HmacParams(Integer keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != KeyVariant.HMAC_NO_PREFIX;
    }
}
