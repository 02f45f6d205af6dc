/*
 * Request to start enrolling a phone second factor for an ID token.
 */
package unnamed;

public class MfaEnrollmentStartRequest {
    public String idToken;
    public String phoneNumber;
}
