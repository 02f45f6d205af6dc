package unnamed;

public final class dz4 {
    public final Object a;
    public final Object b;
    public final String c;

    public dz4(Object a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
