package unnamed;

public final class AssertionRequest {
    public boolean returnSecureToken;
    public String idToken;
}
