/*
 * Covers three separate pieces: the FileInfo message's builder and wire parser, the encoder
 * registrations for AnnotatedClass, and VideoListenerAdapter. The adapter updates a VideoPlayer
 * and forwards the first-frame event to the listener through the main-looper handler.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.*;
import android.view.Surface;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtoEncoderVideoTest {
    @Test
    public void fileInfoBuildsAndParses() throws Exception {
        FileMetadata md = new FileMetadata();
        FileInfo m = FileInfo.newBuilder().setName("a").setMetadata(md).build();
        assertEquals("a", m.getName());
        assertSame(md, m.getMetadata());
        // An unset metadata field reads as the shared default instance, not null.
        assertSame(FileMetadata.getDefaultInstance(), FileInfo.newBuilder().build().getMetadata());
        // setName rejects null.
        assertThrows(NullPointerException.class, () -> FileInfo.setName(m, null));
        // fields 1 bytes, 2 varint, 3 fixed64, 4 fixed32: none declared, so defaults
        byte[] ok = {10, 1, 'x', 16, (byte) 0x96, 1, 25, 1, 2, 3, 4, 5, 6, 7, 8, 37, 1, 2, 3, 4};
        // The parser skips each of these fields, so the name keeps its empty default.
        FileInfo p = FileInfo.parseFrom(ProtoBytes.copyFrom(ok), null);
        assertEquals("", p.getName());
        // Each sample is cut short or malformed in its own way, and each must fail with
        // ProtoParseException rather than any other exception.
        byte[][] bad = {{10, 5, 'x'}, {0, 1}, {11}, {16, (byte) 0x80}, {25, 1, 2}};
        for (byte[] b : bad)
            assertThrows(ProtoParseException.class, () -> FileInfo.parseFrom(ProtoBytes.copyFrom(b), null));
    }

    @Test
    public void encodersRegisterTheirFields() {
        Encoder[] all = {DefaultEncoder.INSTANCE, ProtoEncoderRegistration.INSTANCE, ObjectEncoderInstance.INSTANCE};
        var tags = new ArrayList<>();
        for (EncoderRegistry d : EncoderRegistry.REGISTERED) {
            assertSame(AnnotatedClass.class, d.type);
            tags.add(d.config.tag);
        }
        // Registration order is fixed: tags restart at 1 twice, giving groups of five, two and
        // one, eight in all.
        assertEquals(List.of(1, 2, 3, 4, 5, 1, 2, 1), tags);
        for (Encoder e : all) {
            // Null throws NullPointerException and a value of the wrong type ClassCastException.
            assertThrows(NullPointerException.class, () -> e.encode(null, null));
            assertThrows(ClassCastException.class, () -> e.encode("x", null));
        }
    }

    @Test
    public void videoListenerAdapterTellsOnTheMainThread() {
        Object[] told = new Object[2];
        var player = new VideoPlayer();
        player.eventDispatcher = new VideoEventDispatcher(new Handler(Looper.getMainLooper()), new VideoListener() {
            public void onVideoInputFormatChanged(VideoInputFormat f) {}
            public void onVideoStarted() {}
            public void onVideoDisabled() {}
            public void onFirstFrameRendered() {}
            public void onRenderedFirstFrame(Surface s, long t) { told[0] = s; told[1] = t; }
        });
        boolean[] cleared = {false};
        player.videoDisabledSink = () -> cleared[0] = true;
        var adapter = new VideoListenerAdapter(player);
        // Without an output surface both events are ignored: height stays 0, no first frame is
        // flagged and nothing is posted.
        adapter.onVideoStarted();
        adapter.onFirstFrameRendered();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.height);
        assertFalse(player.renderedFirstFrame);
        assertNull(told[0]);
        Surface surface = player.outputSurface = new Surface(new SurfaceTexture(0));
        adapter.onVideoStarted();
        // With a surface set, onVideoStarted raises height to 1.
        assertEquals(1, player.height);
        long now = SystemClock.elapsedRealtime();
        // The first frame is flagged at once, but the listener call is posted and arrives only
        // after the looper runs, with the surface and the elapsed-realtime time of the render.
        adapter.onFirstFrameRendered();
        assertTrue(player.renderedFirstFrame);
        assertNull(told[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(surface, told[0]);
        assertEquals(now, told[1]);
        adapter.onVideoDisabled();
        // onVideoDisabled runs the player's disabled sink.
        assertTrue(cleared[0]);
    }
}
