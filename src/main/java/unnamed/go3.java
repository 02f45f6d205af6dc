package unnamed;

import android.os.Binder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class go3 extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public go3(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }
}
