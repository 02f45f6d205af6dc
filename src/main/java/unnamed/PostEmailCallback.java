package unnamed;

// Passes the /createAuthUri reply or its error on to the request's AuthCallback.
public final class PostEmailCallback implements ResponseCallback {
    public final AuthCallback callback;

    public PostEmailCallback(AuthApi api, AuthCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        this.callback.onSuccess(response);
    }

    @Override
    public void onFailure(String message) {
        this.callback.onFailure(message);
    }
}
