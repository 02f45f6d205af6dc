package unnamed;

import android.os.IBinder;

public final class eo3 extends nl3 {
    public eo3(IBinder binder) {
        super(binder, eo3.class.getName());
    }
}
