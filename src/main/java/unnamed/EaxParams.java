/*
 * Holds an EAX key size and prefix variant; every variant except EAX_NO_PREFIX reports an id
 * requirement, and a null keySize throws on unboxing.
 */
package unnamed;

public final class EaxParams {
    public final int keySize;
    public final KeyVariant variant;

    public EaxParams(Integer keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        return this.variant != KeyVariant.EAX_NO_PREFIX;
    }
}
