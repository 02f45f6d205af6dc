package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SuccessRequest {
    public final ActionRequest request;
    public final TaskCompletionSource source;
    public final int kind;
    public final boolean flag;

    public SuccessRequest(ActionRequest request, TaskCompletionSource source, int kind, boolean flag) {
        this.request = request;
        this.source = source;
        this.kind = kind;
        this.flag = flag;
    }
}
