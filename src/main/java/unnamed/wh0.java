package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import java.util.ArrayList;
import java.util.List;

// The device's quirks, loaded once from its Build values.
public abstract class wh0 {
    public static final we2 a;

    static {
        List<Object> quirks = new ArrayList<>();
        if (ExtraCroppingQuirk.load()) {
            quirks.add(new ExtraCroppingQuirk());
        }
        a = new we2(quirks);
    }

    public static we2 a() {
        return a;
    }
}
