package unnamed;

// verifyAssertion: the identity provider's account (providerId, email); with idToken it is linked to that account.
public final class AssertionRequest {
    public String providerId;
    public String email;
    public boolean returnSecureToken;
    public String idToken;
}
