package unnamed;

import android.os.Bundle;

public final class vx0 {
    public final Bundle f = new Bundle();
    public vx0 g1;

    public void e(boolean enabled) {
        throw new UnsupportedOperationException("TODO");
    }
}
