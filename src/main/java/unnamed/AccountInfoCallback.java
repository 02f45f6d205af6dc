package unnamed;

// Passes a reply (kind 2 /setAccountInfo, kind 0 /createAuthUri) or its error on to the request's AuthCallback.
public final class AccountInfoCallback implements ResponseCallback {
    public final AuthCallback callback;

    public AccountInfoCallback(AuthApi api, AuthCallback callback, int kind) {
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
