/*
 * Password sign-in reply: ID and refresh tokens and a primitive expiresIn.
 */
package unnamed;

public final class PasswordSignInResponse extends ApiResponse {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
}
