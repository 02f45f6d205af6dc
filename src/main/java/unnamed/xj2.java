package unnamed;

import java.util.ArrayList;

public final class xj2 {
    // mouse cursor channel: the cursor handler (wr3); platform channel: the platform plugin (h82)
    public Object b;

    public void x(w72 type) {
        throw new UnsupportedOperationException("TODO");
    }

    public void t() {
        throw new UnsupportedOperationException("TODO");
    }

    public CharSequence m(u72 format) {
        throw new UnsupportedOperationException("TODO");
    }

    public void v(y72 mode) {
        throw new UnsupportedOperationException("TODO");
    }

    public void u(ArrayList overlays) {
        throw new UnsupportedOperationException("TODO");
    }
}
