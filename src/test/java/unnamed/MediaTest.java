/*
 * Drives the app's main activity under Robolectric the way its Dart side would, sending encoded
 * method calls on the app's platform channels and decoding the replies. A DeviceProvider
 * registered for the contacts and media authorities holds the device's data. MediaPlayer is given
 * empty media info, so any source can be prepared. Tests write files into the app's files
 * directory, make a call, then check the reply, the started intent, the saved files or the
 * player's state. The start test also sends calls given in a system property and prints each
 * reply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;

import com.android.providers.DeviceProvider;
import com.ulichat.app.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;

import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Index 0 is used for phone calls, 1 for open and saveToGallery, 2 for play, stop, publish and
     * unpublish.
     */
    static final String[] C = MainActivity.CHANNELS;
    final MainActivity a;

    // The device, where any sound plays, and the app on it.
    public MediaTest() {
        // The two authorities are separated by a semicolon, so one provider answers both.
        Robolectric.buildContentProvider(DeviceProvider.class).create("com.android.contacts;media");
        // Empty media info for every data source lets the shadow player prepare any file or URI.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Sends a call as the Dart side would; the reply, decoded with the channel's codec.
    String call(String channel, String method, Object arguments) throws Exception {
        // A channel the activity registered with its own codec is encoded with that codec; any
        // other channel falls back to the standard codec, so unknown channels can still be called.
        MethodCodec codec = a.messenger.handlers.get(channel) instanceof MethodChannel known ? known.codec : StandardMethodCodec.INSTANCE;
        var replies = new LinkedBlockingQueue<String>();
        a.messenger.send(channel, codec.encodeMethodCall(new MethodCall(method, arguments)), reply -> {
            // A null reply means no handler took the method; a one-element envelope is a success
            // result, a longer one an error's code, message and details.
            List<Object> envelope = reply != null ? codec.decodeEnvelope(reply) : null;
            replies.add(envelope == null ? "notImplemented" : (envelope.size() == 1 ? "success " : "error ") + envelope);
        });
        // Running the main looper's queued work lets the handler and its reply run before the
        // poll, which waits at most 5 seconds and otherwise yields no reply.
        shadowOf(Looper.getMainLooper()).idle();
        return Objects.toString(replies.poll(5, TimeUnit.SECONDS), "no reply");
    }

    // JSON objects become maps, arrays lists.
    static Object plain(Object json) throws Exception {
        if (json instanceof JSONArray array) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        if (!(json instanceof JSONObject object)) {
            // JSONObject.NULL becomes Java null; other scalars pass through unchanged.
            return json == JSONObject.NULL ? null : json;
        }
        Map<String, Object> map = new HashMap<>();
        // keys() returns an Iterator, so the method reference serves as an Iterable for the loop.
        for (String key : (Iterable<String>) object::keys) {
            map.put(key, plain(object.get(key)));
        }
        return map;
    }

    String file(String name) throws Exception {
        // The file's content is its own name, so a copy found later shows which file it came from;
        // the path is returned.
        return Files.writeString(new File(a.getFilesDir(), name).toPath(), name).toString();
    }

    // A file in the device's storage, or "gone".
    String stored(String path) throws Exception {
        // Saved media is looked up under the app's device directory by a relative path such as
        // Pictures/b.png.
        File file = new File(a.getDir("device", 0), path);
        return file.exists() ? Files.readString(file.toPath()) : "gone";
    }

    String open(Map<String, Object> arguments) throws Exception {
        String reply = call(C[1], "open", arguments);
        // The started activity's intent carries the view intent as EXTRA_INTENT; its data URI,
        // MIME type and flags are appended to the reply.
        Intent view = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        return reply + " " + view.getData() + " " + view.getType() + " " + view.getFlags();
    }

    // The start (README) sends the calls in -Dcalls (a JSON array: channel, method, arguments, ...) and prints each reply.
    @Test
    public void start() throws Exception {
        String calls = System.getProperty("calls"), out = "";
        // Without the property one call to an unknown method is made, and its reply is checked
        // below.
        JSONArray array = new JSONArray(calls != null ? calls : "['com.ulichat.app/phones','x',null]");
        // Elements are read in threes while a full group remains, so a trailing incomplete group
        // is ignored.
        for (int i = 0; i + 2 < array.length(); i += 3) {
            String channel = array.getString(i), method = array.getString(i + 1);
            String line = channel + " " + method + ": " + call(channel, method, plain(array.get(i + 2))) + "\n";
            System.out.print(line);
            out += line;
        }
        if (calls == null) {
            assertEquals("com.ulichat.app/phones x: notImplemented\n", out);
        }
    }

    @Test
    public void phones() throws Exception {
        ContentValues values = new ContentValues();
        for (String number : new String[] {"+100", "+101"}) {
            values.put(Phone.NUMBER, number);
            a.getContentResolver().insert(Phone.CONTENT_URI, values);
        }
        // Both inserted numbers come back in insertion order; an unknown method on the same
        // channel gets no handler.
        assertEquals("success [[+100, +101]] notImplemented", call(C[0], "phones", null) + " " + call(C[0], "x", null));
    }

    @Test
    public void open() throws Exception {
        String uri = " content://com.ulichat.app.mediafiles/files/a.png ";
        // An explicit mime wins, and without one the type comes from the .png name; flag 1 is
        // FLAG_GRANT_READ_URI_PERMISSION.
        assertEquals("success [true]" + uri + "text/plain 1", open(Map.of("path", file("a.png"), "mime", "text/plain")));
        assertEquals("success [true]" + uri + "image/png 1", open(Map.of("path", file("a.png"))));
        // A missing file fails with code missing, message file not found and no details.
        assertEquals("error [missing, file not found, null]", call(C[1], "open", Map.of("path", "/a")));
    }

    @Test
    public void saveToGallery() throws Exception {
        // A picture goes under Pictures with the given name; with video set the file goes under
        // Movies with its own name.
        call(C[1], "saveToGallery", Map.of("path", file("a.png"), "name", "b.png"));
        assertEquals("success [true]", call(C[1], "saveToGallery", Map.of("path", file("v.mp4"), "video", true)));
        assertEquals("a.png v.mp4", stored("Pictures/b.png") + " " + stored("Movies/v.mp4"));
    }

    @Test
    public void play() throws Exception {
        call(C[2], "play", Map.of("path", file("s.ogg"), "loop", true));
        var player = shadowOf(a.mediaPlayer);
        // Looping playback starts at once.
        assertEquals("STARTED true", player.getState() + " " + a.mediaPlayer.isLooping());
        call(C[2], "play", Map.of("ringtone", false));
        // Without a path and with ringtone false, the default notification sound becomes the data
        // source.
        assertEquals(DataSource.toDataSource(a, Settings.System.DEFAULT_NOTIFICATION_URI), shadowOf(a.mediaPlayer).getDataSource());
        // stop leaves the first player in END and clears the activity's player field.
        assertEquals("success [true] null END", call(C[2], "stop", null) + " " + a.mediaPlayer + " " + player.getState());
    }

    @Test
    public void publish() throws Exception {
        String reply = call(C[2], "publish", Map.of("path", file("s.ogg"), "ringtone", false));
        assertEquals("s.ogg", stored("Notifications/s.ogg"));
        // The reply reads success [uri]; substring from 9 drops the 9 characters of "success ["
        // and the end index drops the closing bracket.
        call(C[2], "unpublish", Map.of("uri", reply.substring(9, reply.length() - 1)));
        // unpublish with that URI removes the stored file.
        assertEquals("gone", stored("Notifications/s.ogg"));
    }
}
