package unnamed;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderOrChannel {
    public Object a;
    public Object b;
    // the channel's handler: PlatformHandler for flutter/platform, PlatformViewsHandler for flutter/platform_views_2
    public Object handler;

    public ProviderOrChannel(String providerId, FirebaseAuth auth) {
        this.a = providerId;
        this.b = auth;
    }

    // The channel role: a the channel, whose calls a MultiChannelHandler of this type (4 or 5) serves with handler.
    public ProviderOrChannel(MethodChannel channel, int type, Object handler) {
        this.a = channel;
        this.handler = handler;
        channel.setMethodCallHandler(new MultiChannelHandler(this, type));
    }

    // Each overlay to show (SystemUiOverlay.top, .bottom), as the system UI flags that would hide it.
    public static ArrayList decodeOverlays(ProviderOrChannel channel, JSONArray overlays) throws JSONException, NoSuchFieldException {
        int[] hiding = {View.SYSTEM_UI_FLAG_FULLSCREEN, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION};
        ArrayList<Integer> flags = new ArrayList<>();
        for (int i = 0; i < overlays.length(); i++) {
            flags.add(hiding[SystemUiMode.find(overlays.getString(i), "SystemUiOverlay.top", "SystemUiOverlay.bottom")]);
        }
        return flags;
    }

    // The overlay style into StyleOrLookupCallback, null where absent: a status bar colour, b its icons dark (Boolean),
    // c its contrast enforced; d navigation bar colour, e its icons dark, f its divider colour,
    // X its contrast enforced.
    public static StyleOrLookupCallback decodeStyle(ProviderOrChannel channel, JSONObject style) throws JSONException, NoSuchFieldException {
        StyleOrLookupCallback out = new StyleOrLookupCallback(0, 0);
        if (!style.isNull("statusBarColor")) {
            out.a = style.getInt("statusBarColor");
        }
        if (!style.isNull("statusBarIconBrightness")) {
            out.b = dark(style.getString("statusBarIconBrightness"));
        }
        if (!style.isNull("systemStatusBarContrastEnforced")) {
            out.c = style.getBoolean("systemStatusBarContrastEnforced");
        }
        if (!style.isNull("systemNavigationBarColor")) {
            out.d = style.getInt("systemNavigationBarColor");
        }
        if (!style.isNull("systemNavigationBarIconBrightness")) {
            out.e = dark(style.getString("systemNavigationBarIconBrightness"));
        }
        if (!style.isNull("systemNavigationBarDividerColor")) {
            out.f = style.getInt("systemNavigationBarDividerColor");
        }
        if (!style.isNull("systemNavigationBarContrastEnforced")) {
            out.X = style.getBoolean("systemNavigationBarContrastEnforced");
        }
        return out;
    }

    private static Boolean dark(String brightness) throws NoSuchFieldException {
        return SystemUiMode.find(brightness, "Brightness.light", "Brightness.dark") == 1;
    }
}
