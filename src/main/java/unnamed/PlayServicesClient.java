package unnamed;

import android.os.IBinder;

// A connected Play-services client over the service's binder.
public final class PlayServicesClient {
    public final IBinder service;

    public PlayServicesClient(IBinder service) {
        this.service = service;
    }

    public PlayServiceProxy getService() {
        return new PlayServiceProxy(this.service);
    }
}
