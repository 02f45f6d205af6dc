/*
 * Mutable holder of a context, another LocationClient named c, and an error callback.
 */
package unnamed;

import android.content.Context;

public final class LocationClient {
    public Context context;
    public LocationClient c;
    public LocationErrorCallback errorCallback;
}
