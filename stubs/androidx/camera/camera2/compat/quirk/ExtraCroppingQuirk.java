// Stand-in for CameraX's camera2 quirk (not served): the Samsung models whose camera streams get an extra crop.
package androidx.camera.camera2.compat.quirk;

import android.os.Build;
import java.util.Arrays;
import java.util.Locale;

public class ExtraCroppingQuirk {
    public static boolean load() {
        String model = Build.MODEL.toUpperCase(Locale.US);
        if (!"samsung".equalsIgnoreCase(Build.BRAND)) {
            return false;
        }
        if (model.equals("SM-J710MN") || model.equals("SM-G610M")) {
            return Build.VERSION.SDK_INT <= 26;
        }
        return Arrays.asList("SM-T580", "SM-A320FL", "SM-G570M", "SM-G610F").contains(model);
    }
}
