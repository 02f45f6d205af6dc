package unnamed;

public final class wo1 implements ResponseCallback {
    public final AccountUpdateRequest request;
    public final MultiChannelHandler handler;
    public final AuthResultCallback callback;
    public final ResponseCallback listener;
    public final TokenResponse token;

    public wo1(AccountUpdateRequest request, MultiChannelHandler handler, AuthResultCallback callback, ResponseCallback listener, TokenResponse token) {
        this.request = request;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.token = token;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public void onFailure(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
