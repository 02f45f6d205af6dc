package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// The platform plugin bound to an activity: its channel (ProviderOrChannel), its host if any, the last
// overlay style and the system UI flags it keeps on the decor view.
public final class PlatformPlugin {
    public final Activity activity;
    public ProviderOrChannel channel;
    public PlatformPluginHost host;
    public StyleOrLookupCallback currentStyle;
    public int systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    public PlatformPlugin(Activity activity) {
        this.activity = activity;
    }

    // Applies the style's values that are set (fields as ProviderOrChannel.decodeStyle fills them) and keeps it.
    public void setSystemChromeSystemUIOverlayStyle(StyleOrLookupCallback style) {
        Window window = this.activity.getWindow();
        View decor = window.getDecorView();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int flags = decor.getSystemUiVisibility();
        if (style.b != null) {
            flags = (Boolean) style.b ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (style.e != null && Build.VERSION.SDK_INT >= 26) {
            flags = (Boolean) style.e ? flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (style.a != null) {
            window.setStatusBarColor((Integer) style.a);
        }
        if (style.d != null) {
            window.setNavigationBarColor((Integer) style.d);
        }
        if (style.f != null && Build.VERSION.SDK_INT >= 28) {
            window.setNavigationBarDividerColor((Integer) style.f);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            if (style.c != null) {
                window.setStatusBarContrastEnforced((Boolean) style.c);
            }
            if (style.X != null) {
                window.setNavigationBarContrastEnforced((Boolean) style.X);
            }
        }
        this.currentStyle = style;
    }

    // Sets the kept flags on the decor view again, then the last style.
    public void updateSystemUiOverlays() {
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.systemUiFlags);
        if (this.currentStyle != null) {
            setSystemChromeSystemUIOverlayStyle(this.currentStyle);
        }
    }
}
