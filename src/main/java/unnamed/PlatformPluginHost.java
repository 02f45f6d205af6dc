package unnamed;

import android.os.Bundle;

// The platform plugin's host (a Flutter fragment): its arguments, and its back-press callback, which
// setEnabled(true) enables so that back presses go to the framework.
public final class PlatformPluginHost {
    public final Bundle arguments = new Bundle();
    public PlatformPluginHost onBackPressedCallback = this;
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
