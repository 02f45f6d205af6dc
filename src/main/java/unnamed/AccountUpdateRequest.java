package unnamed;

public final class AccountUpdateRequest {
    public final int kind;
    public String idToken;
    public String displayName;
    public String photoUrl;
    public Object deleteAttributes = new AttributeList();
    public String code;
    public String extra;

    public AccountUpdateRequest(int kind) {
        this.kind = kind;
    }
}
