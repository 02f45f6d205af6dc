package unnamed;

// A protobuf field tag and its integer encoding.
public final class EncoderConfig {
    public final int tag;
    public final EncodingStrategy strategy;

    public EncoderConfig(int tag, EncodingStrategy strategy) {
        this.tag = tag;
        this.strategy = strategy;
    }
}
