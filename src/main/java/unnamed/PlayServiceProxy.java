/*
 * Binder proxy whose interface descriptor is this class's own fully qualified name.
 */
package unnamed;

import android.os.IBinder;

public final class PlayServiceProxy extends RemoteProxy {
    public PlayServiceProxy(IBinder binder) {
        super(binder, PlayServiceProxy.class.getName());
    }
}
