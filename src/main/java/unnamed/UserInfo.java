package unnamed;

// One account of a getAccountInfo reply.
public final class UserInfo {
    public String localId;
    public String email;
    public String displayName;
    public String photoUrl;
    public String phoneNumber;
}
