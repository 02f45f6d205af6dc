package unnamed;

import android.view.View;

import java.util.List;

// Tells the Dart side, on its platform channel, whether the system overlays show (the status bar is not hidden).
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final PlatformPlugin platform;
    public final View view;

    public SystemUiVisibilityListener(PlatformPlugin platform, View view) {
        this.platform = platform;
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        this.view.post(() -> {
            MethodChannel channel = (MethodChannel) this.platform.channel.a;
            MethodCall call = new MethodCall("SystemChrome.systemUIChange", List.of((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0));
            channel.messenger.send(channel.name, channel.codec.encodeMethodCall(call), null);
        });
    }
}
