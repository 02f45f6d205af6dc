/*
 * Bundles a SIV key's parameters, its key material, the output prefix bytes and an optional id
 * requirement; the constructor stores each one as given, without checks.
 */
package unnamed;

public final class SivKeyData {
    public final SivParams params;
    public final KeyMaterial material;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public SivKeyData(SivParams params, KeyMaterial material, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.material = material;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
