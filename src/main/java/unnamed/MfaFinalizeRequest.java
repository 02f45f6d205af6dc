package unnamed;

public final class MfaFinalizeRequest {
    public int type;
    public String idToken;
}
