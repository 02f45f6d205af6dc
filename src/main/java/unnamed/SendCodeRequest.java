/*
 * Posts a VERIFY_AND_CHANGE_EMAIL body with the id token and new address to getOobConfirmationCode
 * on the backend's v1 endpoint, keyed by its API key. doRequest first stores a SuccessRequest for
 * the task in callback, then sends. The reply is parsed into an AccountInfoResponse and goes to an
 * AuthCallback built with the shared auth state.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

// verifyBeforeUpdateEmail: asks the backend to mail a code to newEmail; the Task ends with null.
public final class SendCodeRequest extends ActionRequest {
    public final String idToken;
    public final String newEmail;
    public final ActionCodeConfig config;

    public SendCodeRequest(String idToken, String newEmail, ActionCodeConfig config) {
        super(7);
        this.idToken = idToken;
        this.newEmail = newEmail;
        this.config = config;
    }

    @Override
    public String getOperationName() {
        return "verifyBeforeUpdateEmail";
    }

    @Override
    public void doRequest(TaskCompletionSource source, AuthClient client) {
        this.callback = new SuccessRequest(this, source, 18, false);
        AuthApiClient backend = (AuthApiClient) client.api.backend;
        EndpointConfig endpoint = backend.v1Endpoint;
        Map<String, String> body = new HashMap<>();
        body.put("requestType", "VERIFY_AND_CHANGE_EMAIL");
        body.put("idToken", this.idToken);
        body.put("newEmail", this.newEmail);
        // config must not be null here; without a tenant id the key is left out of the body rather
        // than sent as null.
        if (this.config.tenantId != null) {
            body.put("tenantId", this.config.tenantId);
        }
        // The endpoint's RequestConfig supplies the locale header, if it has one.
        RequestSender.send(endpoint.buildUrl("/getOobConfirmationCode", backend.apiKey), body, new AuthCallback(this.auth, AuthClient.SHARED_STATE), new AccountInfoResponse(), endpoint.requestConfig);
    }

    @Override
    public void execute() {
        complete(null);
    }
}
