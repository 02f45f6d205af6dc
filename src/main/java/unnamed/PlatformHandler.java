package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.ArrayList;

public final class PlatformHandler {
    // flutter/mousecursor: the cursor handler (MouseCursorHandler); flutter/platform: the platform plugin (PlatformPlugin) these calls act on
    public final Object target;

    public PlatformHandler(Object target) {
        this.target = target;
    }

    public void vibrateHapticFeedback(HapticFeedbackType type) {
        int[] feedback = {HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.CONTEXT_CLICK, HapticFeedbackConstants.CLOCK_TICK};
        ((PlatformPlugin) this.target).activity.getWindow().getDecorView().performHapticFeedback(feedback[type.ordinal()]);
    }

    public void popSystemNavigator() {
        ((PlatformPlugin) this.target).activity.finish();
    }

    // The clipboard's text, or null when it holds none.
    public CharSequence getClipboardData(ClipboardContentFormat format) {
        Activity activity = ((PlatformPlugin) this.target).activity;
        ClipData clip = ((ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(activity);
    }

    // Lean back hides the bars until a touch, immersive until a swipe; edge to edge lays out behind them.
    public void showSystemUiMode(SystemUiMode mode) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mode != SystemUiMode.EDGE_TO_EDGE) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | (mode == SystemUiMode.IMMERSIVE ? View.SYSTEM_UI_FLAG_IMMERSIVE : 0)
                    | (mode == SystemUiMode.IMMERSIVE_STICKY ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : 0);
        }
        ((PlatformPlugin) this.target).systemUiFlags = flags;
        ((PlatformPlugin) this.target).updateSystemUiOverlays();
    }

    // overlays: the flags that would hide each overlay to show (ProviderOrChannel.decodeOverlays); none shown hides all, sticky.
    public void showSystemOverlays(ArrayList overlays) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (overlays.isEmpty()) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        for (Object shown : overlays) {
            flags &= ~(Integer) shown;
        }
        ((PlatformPlugin) this.target).systemUiFlags = flags;
        ((PlatformPlugin) this.target).updateSystemUiOverlays();
    }
}
