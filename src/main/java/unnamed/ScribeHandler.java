/*
 * Reports whether stylus handwriting can be used and starts it for the wrapped view, through that
 * view's InputMethodManager.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Scribe: stylus handwriting into the view, through the input method manager.
public final class ScribeHandler {
    public final View view;
    public final InputMethodManager manager;

    public ScribeHandler(View view) {
        this.view = view;
        this.manager = view.getContext().getSystemService(InputMethodManager.class);
    }

    /**
     * The level check comes first, so the manager's handwriting query, which needs API 34, does
     * not run on older devices.
     */
    public Boolean isFeatureAvailable() {
        return Build.VERSION.SDK_INT >= 34 && isStylusHandwritingAvailable();
    }

    public void startStylusHandwriting() {
        this.manager.startStylusHandwriting(this.view);
    }

    public Boolean isStylusHandwritingAvailable() {
        return this.manager.isStylusHandwritingAvailable();
    }
}
