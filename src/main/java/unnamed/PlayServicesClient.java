package unnamed;

import android.os.IBinder;

// A connected Play-services client: a is the service's binder.
public final class PlayServicesClient {
    public final IBinder a;

    public PlayServicesClient(IBinder service) {
        this.a = service;
    }

    public PlayServiceProxy i() {
        return new PlayServiceProxy(this.a);
    }
}
