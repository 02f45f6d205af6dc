package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

// Runs ActionRequests against the sign-in backend, one Task each.
public final class AuthClient {
    // Log tag shared by the requests' callbacks.
    public static final String SHARED_STATE = "AuthClient";
    public AuthApi api;

    // Looks the code up on /resetPassword; the reply goes to context as an ActionCodeInfo.
    public void sendActionCode(String code, String tenantId, AuthContext context) {
        AuthApiClient client = (AuthApiClient) this.api.backend;
        EndpointConfig endpoint = client.v1Endpoint;
        Map<String, String> request = new HashMap<>();
        request.put("oobCode", Checks.requireNotEmpty(code));
        if (tenantId != null) {
            request.put("tenantId", tenantId);
        }
        RequestSender.send(endpoint.buildUrl("/resetPassword", client.apiKey), request, new AuthCallback(context, SHARED_STATE), new ActionCodeInfo(), (RequestConfig) endpoint.requestConfig);
    }

    public Task submit(ActionRequest request) {
        TaskCompletionSource source = new TaskCompletionSource();
        request.doRequest(source, this);
        return source.getTask();
    }
}
