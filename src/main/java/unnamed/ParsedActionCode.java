package unnamed;

// A phone second factor as the public API shows it.
public final class ParsedActionCode {
    public final String uid;
    public final String displayName;
    public final String phoneNumber;

    public ParsedActionCode(String uid, String displayName, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }
}
