package unnamed;

public final class iv3 {
    public String email;
    public String oobCode;
    public String idToken;
}
