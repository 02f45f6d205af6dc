/*
 * Immutable holder of a single refresh token, set at construction.
 */
package unnamed;

public final class RefreshTokenRequest {
    public final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
