package unnamed;

public final class HmacParams {
    public final int keySize;
    public final KeyVariant variant;

    public HmacParams(Integer keySize, KeyVariant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public boolean hasIdRequirement() {
        throw new UnsupportedOperationException("TODO");
    }
}
