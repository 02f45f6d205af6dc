package unnamed;

// Reply of mfaEnrollment:finalize: the user's new tokens.
public final class MfaFinalizeResponse extends ApiResponse {
    public String idToken;
    public String refreshToken;
}
