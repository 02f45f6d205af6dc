package unnamed;

public final class hs3 implements ResponseCallback {
    public final MultiChannelHandler outer;
    public final AuthResultCallback callback;
    public final int kind;

    public hs3(MultiChannelHandler outer, AuthResultCallback callback, int kind, boolean flag) {
        this.outer = outer;
        this.callback = callback;
        this.kind = kind;
    }

    // kind 2: the emailLinkSignin reply (jv3), kind 6: mfaSignIn:finalize's; both sign in
    @Override
    public void onSuccess(ApiResponse response) {
        lv3 reply = (lv3) response;
        this.outer.sendAuthRequest(new TokenResponse(reply.idToken, reply.refreshToken, reply.expiresIn, "Bearer"), null,
                this.kind == 2 ? "password" : null, this.kind == 2 ? ((jv3) reply).isNewUser : Boolean.FALSE, null, this.callback, this);
    }

    @Override
    public void onFailure(String message) {
        this.callback.onError(StatusMapper.fromError(message));
    }
}
