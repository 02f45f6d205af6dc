package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.ArrayList;

public final class xj2 {
    // flutter/mousecursor: the cursor handler (wr3); flutter/platform: the platform plugin (h82) these calls act on
    public final Object b;

    public xj2(Object b) {
        this.b = b;
    }

    public void x(w72 type) {
        int[] feedback = {HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.CLOCK_TICK};
        ((h82) this.b).a.getWindow().getDecorView().performHapticFeedback(feedback[type.ordinal()]);
    }

    public void t() {
        ((h82) this.b).a.finish();
    }

    // The clipboard's text, or null when it holds none.
    public CharSequence m(u72 format) {
        Activity activity = ((h82) this.b).a;
        ClipData clip = ((ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(activity);
    }

    // Lean back hides the bars until a touch, immersive until a swipe; edge to edge lays out behind them.
    public void v(y72 mode) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mode != y72.EDGE_TO_EDGE) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | (mode == y72.IMMERSIVE ? View.SYSTEM_UI_FLAG_IMMERSIVE : 0)
                    | (mode == y72.IMMERSIVE_STICKY ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        }
        ((h82) this.b).e = flags;
        ((h82) this.b).b();
    }

    // overlays: the flags that would hide each overlay to show (zw1.u); none shown hides all, sticky.
    public void u(ArrayList overlays) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (overlays.isEmpty()) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        for (Object shown : overlays) {
            flags &= ~(Integer) shown;
        }
        ((h82) this.b).e = flags;
        ((h82) this.b).b();
    }
}
