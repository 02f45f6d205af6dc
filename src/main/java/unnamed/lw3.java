package unnamed;

public class lw3 {
    public String idToken;
    public String phoneNumber;
}
