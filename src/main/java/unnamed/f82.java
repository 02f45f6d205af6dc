package unnamed;

import android.view.View;

public final class f82 implements View.OnSystemUiVisibilityChangeListener {
    public final h82 platform;
    public final View view;

    public f82(h82 platform, View view) {
        this.platform = platform;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        throw new UnsupportedOperationException("TODO");
    }
}
