package unnamed;

public final class AssertionResponse extends ApiResponse {
    public boolean a;
    public String t0;
    public String c;
    public String b;
    public long d;
    public String X;
    public String f;
    public Boolean Y;
    public String e;
    public String v0;

    public s74 a() {
        throw new UnsupportedOperationException("TODO");
    }
}
