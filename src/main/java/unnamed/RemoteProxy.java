package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Proxy of a remote interface: its binder and descriptor.
public class RemoteProxy {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    // One-way call: the answer comes back through the callback written into data.
    public void transactOneway(int code, Parcel data) {
        try {
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
