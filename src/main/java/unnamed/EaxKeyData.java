/*
 * Immutable record of an EAX key: its parameters, key material, output prefix and an Integer ID
 * requirement that may be null. The constructor stores its arguments without checks.
 */
package unnamed;

public final class EaxKeyData {
    public final EaxParams params;
    public final KeyMaterial material;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public EaxKeyData(EaxParams params, KeyMaterial material, ByteSequence outputPrefix, Integer idRequirement) {
        this.params = params;
        this.material = material;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
