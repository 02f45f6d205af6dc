package unnamed;

public final class xx3 extends eq3 {
    public void a(hq3 keyset) {
        throw new UnsupportedOperationException("TODO");
    }
}
