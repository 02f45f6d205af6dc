package unnamed;

// mfaEnrollment:finalize: the code texted for sessionInfo; type (the factor) stays off the wire.
public final class MfaFinalizeRequest {
    public transient int type;
    public String idToken;
    public String sessionInfo;
    public String code;
}
