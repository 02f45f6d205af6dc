package unnamed;

public final class PhoneVerifyRequest {
    public String idToken;
}
