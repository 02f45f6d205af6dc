/*
 * API reply carrying ID and refresh tokens and their expiresIn value.
 */
package unnamed;

public class IdTokenResponse extends ApiResponse {
    public String idToken;
    public String refreshToken;
    public Long expiresIn;
}
