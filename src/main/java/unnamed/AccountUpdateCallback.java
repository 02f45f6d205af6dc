/*
 * Runs a two-step account update with one callback object. The first success puts the current
 * access token into the prepared request and sends it to /setAccountInfo. The second success asks
 * the handler to reload the account with the same token.
 */
package unnamed;

public final class AccountUpdateCallback implements ResponseCallback {
    public final AccountUpdateRequest request;
    public final MultiChannelHandler handler;
    public final AuthResultCallback callback;
    public final ResponseCallback listener;
    public final TokenResponse token;
    /**
     * Set on the first reply; it is the only thing that tells the two replies apart.
     */
    private boolean updated;

    public AccountUpdateCallback(AccountUpdateRequest request, MultiChannelHandler handler, AuthResultCallback callback, ResponseCallback listener, TokenResponse token) {
        this.request = request;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.token = token;
    }

    // The getAccountInfo reply sends the update; the setAccountInfo reply loads the changed account.
    @Override
    public void onSuccess(ApiResponse response) {
        if (this.updated) {
            this.handler.sendAuthRequest(this.token, null, null, null, null, this.callback, this.listener);
            return;
        }
        this.updated = true;
        // The token goes into the request only now, just before sending.
        this.request.idToken = this.token.accessToken;
        AuthApiClient api = (AuthApiClient) this.handler.delegate;
        RequestSender.send(api.v1Endpoint.buildUrl("/setAccountInfo", api.apiKey), this.request, this,
                new AccountInfoResponse(), api.v1Endpoint.requestConfig);
    }

    @Override
    public void onFailure(String message) {
        // A failure at either step goes to listener, not to callback.
        this.listener.onFailure(message);
    }
}
