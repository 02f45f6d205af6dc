/*
 * Drives a built MainActivity's Flutter system channels under Robolectric the way Dart code would.
 * Each call is encoded with the channel's own codec and sent through the activity's messenger. The
 * tests then check the decoded replies and the Android state the handlers changed, such as
 * orientation, clipboard, cursor, platform views and renderer listeners.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager.TaskDescription;
import android.content.Intent;
import android.view.*;
import android.view.inputmethod.InputMethodManager;

import com.ulichat.app.MainActivity;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {

    /**
     * Built fresh for each test through setup(), so every channel handler starts from a created,
     * resumed activity.
     */
    final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
    final View decor = a.getWindow().getDecorView();

    // Calls as the Dart side would; the decoded replies.
    String call(String channel, String method, Object arguments) {
        var codec = ((MethodChannel) a.messenger.handlers.get(channel)).codec;
        var replies = new ArrayList<>();
        a.messenger.send(channel, codec.encodeMethodCall(new MethodCall(method, arguments)),
                reply -> replies.add(reply == null ? "notImplemented" : codec.decodeEnvelope(reply)));
        return replies.toString();
    }

    @Test
    public void platform() {
        String p = "flutter/platform", o = "DeviceOrientation.", c = "SystemChrome.", k = "Clipboard.";
        call(p, k + "setData", Map.of("text", "hi"));
        // Clipboard text set through the channel is read back, and hasStrings then reports true.
        assertEquals("[[{\"text\":\"hi\"}]][[{\"value\":true}]]", call(p, k + "getData", "text/plain") + call(p, k + "hasStrings", null));
        call(p, c + "setPreferredOrientations", List.of(o + "portraitUp"));
        int up = a.getRequestedOrientation();
        call(p, c + "setPreferredOrientations", List.of(o + "landscapeLeft", o + "portraitUp"));
        call(p, c + "setApplicationSwitcherDescription", Map.of("primaryColor", 0x336699, "label", "Chat"));
        TaskDescription task = ReflectionHelpers.getField(a, "mTaskDescription");
        // The color 0x336699 comes back as ff336699, so the handler makes the description color
        // fully opaque.
        assertEquals("1 0 Chat ff336699", String.format("%d %d %s %x", up, a.getRequestedOrientation(), task.getLabel(), task.getPrimaryColor()));
        call(p, "Share.invoke", "url");
        // Share.invoke starts an activity whose EXTRA_INTENT extra holds an intent carrying the
        // shared text as EXTRA_TEXT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        call(p, c + "setSystemUIOverlayStyle", Map.of("statusBarColor", 0xff112233, "statusBarIconBrightness", "Brightness.dark"));
        call(p, c + "setEnabledSystemUIMode", "SystemUiMode.immersiveSticky");
        // The flags are captured before the overlay call, which replaces them with its own.
        int sticky = decor.getSystemUiVisibility();
        call(p, c + "setEnabledSystemUIOverlays", List.of("SystemUiOverlay.top"));
        assertEquals("url ff112233 3706 2302", String.format("%s %x %x %x", share.getStringExtra(Intent.EXTRA_TEXT),
                a.getWindow().getStatusBarColor(), sticky, decor.getSystemUiVisibility()));
        assertEquals("[[error, No such value: x, null]][[error, JSON error: No value for text, null]][notImplemented]",
                call(p, "SystemSound.play", "x") + call(p, k + "setData", Map.of()) + call(p, "x", null));
        assertEquals("[[error, No such clipboard content format: x, null]]", call(p, k + "getData", "x"));
        // SystemNavigator.pop replies null and finishes the activity.
        assertEquals("[[null]] true", call(p, "SystemNavigator.pop", null) + " " + a.isFinishing());
    }

    @Test
    public void mouseCursor() {
        String m = "flutter/mousecursor", c = "activateSystemCursor";
        assertEquals("[[true]] 1002", call(m, c, Map.of("kind", "click")) + " " + decor.getPointerIcon().getType());
        assertEquals("[[true]] 1014", call(m, c, Map.of("kind", "resizeLeftRight")) + " " + decor.getPointerIcon().getType());
        // A call without kind comes back as an error envelope.
        assertTrue(call(m, c, Map.of()).startsWith("[[error, Error when setting cursors"));
    }

    @Test
    public void platformViews() {
        String v = "flutter/platform_views_2";
        var seen = new ArrayList<>();
        // The factory returns a view that records layout direction, focus clears and touch y
        // values into seen, so the assertion shows what each channel call reached.
        a.platformViews.registry.put("box", (id, b) -> new View(a) {
            public void setLayoutDirection(int d) { seen.add(d); }
            public void clearFocus() { seen.add("clear"); }
            public boolean dispatchTouchEvent(MotionEvent t) { return seen.add(t.getY()); }
        });
        var create = Map.of("id", 1, "viewType", "box", "direction", 0);
        call(v, "create", create);
        call(v, "setDirection", Map.of("id", 1, "direction", 1));
        call(v, "clearFocus", 1);
        // The packed touch arguments deliver one pointer at y 3.0 to the view.
        call(v, "touch", List.of(1, 0, 0, 0, 1, List.of(List.of(0, 1)), List.of(List.of(0, 1, 0, 0, 0, 0, 0, 2, 3)), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 7));
        assertEquals("[0, 1, clear, 3.0]", seen.toString());
        // Reusing id 1 and an unregistered view type both fail, and the second reply includes a
        // stack trace.
        assertTrue(call(v, "create", create).contains("IllegalStateException: Trying to create an already"));
        assertTrue(call(v, "create", Map.of("id", 2, "viewType", "x")).contains("unregistered type: x\n\tat "));
        call(v, "dispose", Map.of("id", 1));
        a.platformViews.flutterJNI.surfaceControl = true;
        // dispose leaves the views map empty, and the surface-control answer follows the
        // flutterJNI flag.
        assertEquals("{} [[true]]", a.platformViews.views + " " + call(v, "isSurfaceControlEnabled", null));
    }

    @Test
    public void scribe() {
        String s = "flutter/scribe", c = "Scribe.";
        assertEquals("[[false]][[null]][[false]]", call(s, c + "isFeatureAvailable", null)
                + call(s, c + "startStylusHandwriting", null) + call(s, c + "isStylusHandwritingAvailable", null));
        // Although availability is reported as false, startStylusHandwriting still registers the
        // decor view with the input method manager.
        assertEquals(List.of(decor), shadowOf(a.getSystemService(InputMethodManager.class)).getStylusHandwritingViews());
    }

    @Test
    public void navigation() {
        String s = "flutter/sensitivecontent", c = "setContentSensitivity";
        // With no delegate the sensitive-content handler never replies; once one is set, calls are
        // forwarded and the delegate's reply comes back.
        assertEquals("[[null]][]", call("flutter/navigation", "pushRoute", null) + call(s, c, 1));
        a.sensitiveContent.delegate = (MethodCallHandler) (call, result) -> result.success(call.method);
        assertEquals("[[" + c + "]]", call(s, c, 1));
    }

    @Test
    public void surface() {
        RenderSurfaceState s = new RenderSurfaceState();
        s.view = new View(a);
        s.listener = "l";
        var m = new MultiChannelHandler(s, 0);
        FlutterRenderer r = new FlutterRenderer(), r2 = new FlutterRenderer();
        m.attachToRenderer(r);
        m.resume();
        m.attachToRenderer(r2);
        m.resume();
        // After switching to r2 and resuming, only r2 holds the listener.
        assertEquals("[] [l]", r.listeners + " " + r2.listeners);
        m.detachFromRenderer();
        m.resume();
        // Detaching and then resuming leaves no listener on r2, the view fully transparent and the
        // renderer reference cleared.
        assertEquals("[] 0.0 null", r2.listeners + " " + s.view.getAlpha() + " " + s.renderer);
    }
}
