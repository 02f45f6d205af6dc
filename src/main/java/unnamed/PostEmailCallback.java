package unnamed;

public final class PostEmailCallback implements ResponseCallback {
    public final AuthApi api;
    public final AuthCallback callback;
    public final int kind;

    public PostEmailCallback(AuthApi api, AuthCallback callback, int kind) {
        this.api = api;
        this.callback = callback;
        this.kind = kind;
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
