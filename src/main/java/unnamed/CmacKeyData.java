/*
 * Immutable record of a CMAC key: its parameters, key material, output prefix and an ID
 * requirement that may be null.
 */
package unnamed;

public final class CmacKeyData {
    public final CmacParams params;
    public final KeyMaterial material;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public CmacKeyData(CmacParams params, KeyMaterial material, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.material = material;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
