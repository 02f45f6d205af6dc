package unnamed;

// Kind 15: reply to mfaEnrollment:finalize for MultiHandler a and callback b; the new tokens reload the user.
// Other kinds stand for a keyset handed to a primitive wrapper.
public final class CompositeHandler implements ResponseCallback {
    public final int kind;
    public final Object a;
    public final Object b;

    public CompositeHandler(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        MfaFinalizeResponse reply = (MfaFinalizeResponse) response;
        MultiHandler parent = (MultiHandler) this.a;
        TokenResponse token = new TokenResponse(reply.idToken, reply.refreshToken, null, "Bearer");
        ((MultiChannelHandler) parent.tertiary).sendAuthRequest(token, null, null, Boolean.FALSE, null, (AuthResultCallback) this.b, parent);
    }

    @Override
    public void onFailure(String message) {
        ((MultiHandler) this.a).onFailure(message);
    }
}
