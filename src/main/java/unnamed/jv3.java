package unnamed;

public final class jv3 extends ApiResponse {
}
