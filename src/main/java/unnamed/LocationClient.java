package unnamed;

import android.content.Context;

public final class LocationClient {
    public Context b;
    public LocationClient c;
    public LocationErrorCallback g;
}
