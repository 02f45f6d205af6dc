package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ActionRequest {
    public final int kind;
    public AuthContext auth;
    public Object callback;
    public ActionCodeInfo info;
    public AuthUriResponse authUriResponse;

    public ActionRequest(int kind) {
        this.kind = kind;
    }

    public abstract String getOperationName();

    public abstract void doRequest(TaskCompletionSource source, AuthClient client);

    public abstract void execute();

    public void complete(Object result) {
        throw new UnsupportedOperationException("TODO");
    }

    public void fail(Status status) {
        throw new UnsupportedOperationException("TODO");
    }
}
