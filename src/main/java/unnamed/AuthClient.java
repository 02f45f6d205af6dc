package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Runs ActionRequests against the sign-in backend, one Task each.
public final class AuthClient {
    // Log tag shared by the requests' callbacks.
    public static final String SHARED_STATE = "AuthClient";
    public final AuthApi api;

    public AuthClient(AuthApi api) {
        this.api = api;
    }

    // Looks the code up on /resetPassword; the reply goes to context as an ActionCodeInfo.
    public void sendActionCode(String code, String tenantId, AuthContext context) {
        AuthApiClient client = (AuthApiClient) this.api.backend;
        EndpointConfig endpoint = client.v1Endpoint;
        AccountUpdateRequest request = new AccountUpdateRequest(3);
        request.code = Checks.requireNotEmpty(code);
        request.extra = tenantId;
        RequestSender.send(endpoint.buildUrl("/resetPassword", client.apiKey), request, new AuthCallback(context, SHARED_STATE), new ActionCodeInfo(), endpoint.requestConfig);
    }

    public Task submit(ActionRequest request) {
        TaskCompletionSource source = new TaskCompletionSource();
        request.doRequest(source, this);
        return source.getTask();
    }
}
