package unnamed;

public final class v85 {
    public final Object a;
    public final Object b;
    public final s74 c;

    public v85(Object a, Object b, s74 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
