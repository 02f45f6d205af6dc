package unnamed;

public final class wr3 {
    public void I(String kind) {
        throw new UnsupportedOperationException("TODO");
    }
}
