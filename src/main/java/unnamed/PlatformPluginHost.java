package unnamed;

import android.os.Bundle;

// The platform plugin's host (a Flutter fragment): f its arguments, g1 its back-press callback, which
// e(true) enables so that back presses go to the framework.
public final class PlatformPluginHost {
    public final Bundle f = new Bundle();
    public PlatformPluginHost g1 = this;
    public boolean enabled;

    public void e(boolean enabled) {
        this.enabled = enabled;
    }
}
