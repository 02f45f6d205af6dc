package unnamed;

public final class gw3 extends ApiResponse {
    public String a;
}
