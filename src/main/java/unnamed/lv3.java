package unnamed;

public final class lv3 extends ApiResponse {
}
