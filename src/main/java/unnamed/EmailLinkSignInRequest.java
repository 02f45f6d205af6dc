/*
 * Request body for email-link sign-in: the email, an oobCode and an idToken.
 */
package unnamed;

public final class EmailLinkSignInRequest {
    public String email;
    public String oobCode;
    public String idToken;
}
