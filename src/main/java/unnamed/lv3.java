package unnamed;

public class lv3 extends ApiResponse {
    public String idToken;
    public String refreshToken;
    public Long expiresIn;
}
