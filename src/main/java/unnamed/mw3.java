package unnamed;

public final class mw3 extends ApiResponse {
    public String sessionInfo;
}
