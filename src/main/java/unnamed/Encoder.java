package unnamed;
public interface Encoder { void encode(Object v, Object c); }
