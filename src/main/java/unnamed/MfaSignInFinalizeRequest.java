/*
 * Finishes a second-factor sign-in with the pending credential and a code.
 */
package unnamed;

public final class MfaSignInFinalizeRequest {
    public String mfaPendingCredential;
    public String code;
}
