package unnamed;

import android.content.Context;
import android.location.LocationManager;

public abstract class LocationServiceChecks {
    // Whether the device's location services are on.
    public static boolean isLocationEnabled(Context context) {
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
    }
}
