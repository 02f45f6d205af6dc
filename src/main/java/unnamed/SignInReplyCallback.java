/*
 * Turns a successful sign-in reply into a bearer TokenResponse and passes it to
 * MultiChannelHandler.sendAuthRequest. The provider and new-user flag passed with it depend on
 * kind. A failure goes to the AuthResultCallback as a Status built by StatusMapper.
 */
package unnamed;

public final class SignInReplyCallback implements ResponseCallback {
    public final MultiChannelHandler outer;
    public final AuthResultCallback callback;
    public final int kind;

    public SignInReplyCallback(MultiChannelHandler outer, AuthResultCallback callback, int kind, boolean flag) {
        this.outer = outer;
        this.callback = callback;
        this.kind = kind;
    }

    // kind 2: the emailLinkSignin reply (EmailLinkSignInResponse), kind 6: mfaSignIn:finalize's; both sign in
    @Override
    public void onSuccess(ApiResponse response) {
        // The response must be an IdTokenResponse, and for kind 2 an EmailLinkSignInResponse;
        // anything else throws ClassCastException.
        IdTokenResponse reply = (IdTokenResponse) response;
        this.outer.sendAuthRequest(new TokenResponse(reply.idToken, reply.refreshToken, reply.expiresIn, "Bearer"), null,
                this.kind == 2 ? "password" : null, this.kind == 2 ? ((EmailLinkSignInResponse) reply).isNewUser : Boolean.FALSE, null, this.callback, this);
    }

    @Override
    public void onFailure(String message) {
        this.callback.onError(StatusMapper.fromError(message));
    }
}
