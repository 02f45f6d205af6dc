/*
 * Builds the device's quirk list once, when the class loads, and get returns that same Quirks
 * object on every call.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import java.util.ArrayList;
import java.util.List;

// The device's quirks, loaded once from its Build values.
public abstract class DeviceQuirks {
    private static final Quirks QUIRKS;

    static {
        List<Object> quirks = new ArrayList<>();
        // ExtraCroppingQuirk is added only when load reports that it applies to this device.
        if (ExtraCroppingQuirk.load()) {
            quirks.add(new ExtraCroppingQuirk());
        }
        QUIRKS = new Quirks(quirks);
    }

    public static Quirks get() {
        return QUIRKS;
    }
}
