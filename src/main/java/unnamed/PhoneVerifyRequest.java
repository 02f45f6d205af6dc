package unnamed;

// verifyPhoneNumber: the code texted for sessionInfo; with idToken the number is linked to that account.
public final class PhoneVerifyRequest {
    public String sessionInfo;
    public String code;
    public String idToken;
}
