package unnamed;

public final class AccountUpdateRequest {
    public String idToken;
    public String displayName;
    public String photoUrl;
    public Object deleteAttributes = new AttributeList();
    // an e-mail action code to apply, and its tenant
    public String code;
    public String extra;

    public AccountUpdateRequest(int kind) {
    }
}
