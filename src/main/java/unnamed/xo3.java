package unnamed;

import android.os.IBinder;

// A connected Play-services client: a is the service's binder.
public final class xo3 {
    public final IBinder a;

    public xo3(IBinder service) {
        this.a = service;
    }

    public eo3 i() {
        return new eo3(this.a);
    }
}
