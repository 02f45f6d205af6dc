package unnamed;

public final class MfaFinalizeResponse extends ApiResponse {

}
