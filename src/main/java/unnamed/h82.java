package unnamed;

import android.app.Activity;

public final class h82 {
    public final Activity a;
    public vx0 c;

    public h82(Activity activity) {
        this.a = activity;
    }

    public void a(m63 style) {
        throw new UnsupportedOperationException("TODO");
    }

    public void b() {
        throw new UnsupportedOperationException("TODO");
    }
}
