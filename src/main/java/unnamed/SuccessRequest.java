package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

// Where an ActionRequest's result or failure goes: its Task.
public final class SuccessRequest {
    public final TaskCompletionSource source;

    public SuccessRequest(ActionRequest request, TaskCompletionSource source, int kind, boolean flag) {
        this.source = source;
    }
}
