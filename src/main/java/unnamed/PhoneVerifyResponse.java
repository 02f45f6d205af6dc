/*
 * Phone verification reply: a temporary proof, a number, tokens, a lifetime and a nullable
 * new-user flag.
 */
package unnamed;

public final class PhoneVerifyResponse extends ApiResponse {
    public String temporaryProof;
    public String phoneNumber;
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public Boolean isNewUser;
}
