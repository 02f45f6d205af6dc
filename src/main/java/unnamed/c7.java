package unnamed;

public final class c7 {
    public Boolean a() {
        throw new UnsupportedOperationException("TODO");
    }

    public void h() {
        throw new UnsupportedOperationException("TODO");
    }

    public Boolean d() {
        throw new UnsupportedOperationException("TODO");
    }
}
