package unnamed;

public final class TokenResponse extends ApiResponse {
    public String accessToken;
    public String refreshToken;
    public Long expiresIn;
    public String type;

    public TokenResponse() {
    }

    public TokenResponse(String accessToken, String refreshToken, Long expiresIn, String type) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.type = type;
    }

    public static TokenResponse h(String serialized) {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean i() {
        throw new UnsupportedOperationException("TODO");
    }
}
