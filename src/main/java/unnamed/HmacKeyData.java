/*
 * Bundles HMAC key parameters, key material, the output prefix and an id requirement, stored as
 * given without checks.
 */
package unnamed;

public final class HmacKeyData {
    public final HmacParams params;
    public final KeyMaterial material;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public HmacKeyData(HmacParams params, KeyMaterial material, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.material = material;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
