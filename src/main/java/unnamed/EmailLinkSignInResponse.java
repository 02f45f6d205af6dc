/*
 * Email-link sign-in reply: the ID token fields plus whether the user is new.
 */
package unnamed;

public final class EmailLinkSignInResponse extends IdTokenResponse {
    public Boolean isNewUser;
}
