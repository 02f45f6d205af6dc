package unnamed;

public final class xo3 {
    public nl3 i() {
        throw new UnsupportedOperationException("TODO");
    }
}
