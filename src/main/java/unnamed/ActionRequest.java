/*
 * Base of the auth operations run through AuthClient.submit. Subclasses name the operation, send
 * it in doRequest and finish it in execute, while complete and fail settle the Task that
 * callback's source holds.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

// One auth operation: doRequest sends it, the answer reaches auth, execute settles the Task.
public abstract class ActionRequest {
    public final int kind;
    /**
     * Each request owns its AuthContext, which stores the reply in info or authUriResponse by kind
     * and then calls execute.
     */
    public final AuthContext auth = new AuthContext(this);
    public SuccessRequest callback;
    public ActionCodeInfo info;
    public AuthUriResponse authUriResponse;

    public ActionRequest(int kind) {
        this.kind = kind;
    }

    public abstract String getOperationName();

    public abstract void doRequest(TaskCompletionSource source, AuthClient client);

    public abstract void execute();

    public void complete(Object result) {
        this.callback.source.setResult(result);
    }

    public void fail(Status status) {
        // The status reaches the Task wrapped in an ApiException.
        this.callback.source.setException(new ApiException(status));
    }
}
