/*
 * Runs MultiChannelHandler under Robolectric through several of its constructors. The roles are a
 * stream configuration map wrapper, a device quirk lookup and a MediaCodec input sink. They also
 * include a location availability notifier, an observer-to-consumer adapter, a Play services
 * remote call and a keyset manager factory. The Codec shadow replaces parts of the codec's native
 * side. Its static keys field holds the names from the last setParameters call and is read only by
 * codecInput. The other tests build their own objects and rely on Robolectric's shadows and main
 * looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.*;
import android.os.*;
import android.util.*;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import com.google.android.gms.common.internal.GmsService;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MchDeviceTest.Codec.class)
public class MchDeviceTest {
    // The codec's native side: queues secure buffers in the clear, keeps parameters.
    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        static List<String> keys;

        @Implementation
        protected void native_queueSecureInputBuffer(int i, int offset, MediaCodec.CryptoInfo info, long us, int flags) {
            // The first subsample's clear byte count becomes the whole input length, so a secure
            // frame is queued like a plain one of that size.
            native_queueInputBuffer(i, offset, info.numBytesOfClearData[0], us, flags);
        }

        @Implementation
        protected void setParameters(String[] names, Object[] values) {
            // Only the parameter names are kept; the values are dropped.
            keys = Arrays.asList(names);
        }
    }

    @Test
    public void streamConfiguration() {
        var size = new Size(640, 480);
        var map = new MultiChannelHandler(
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(35, size).build(), 9);
        assertArrayEquals(new Size[] {size}, map.getSupportedSizes(35));
        assertTrue(Arrays.asList(map.getOutputFormats()).contains(35));
        // Without a map, both lookups give null and the frame duration 0, yet a null size still
        // throws NullPointerException.
        var none = new MultiChannelHandler((Object) null, 9);
        assertNull(none.getSupportedSizes(35));
        assertNull(none.getOutputFormats());
        assertEquals(0L, none.getMinFrameDuration(35, size));
        assertThrows(NullPointerException.class, () -> none.getMinFrameDuration(35, null));
    }

    @Test
    public void deviceQuirks() {
        // Brand and model are set before construction so the quirk lookup sees this device.
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-T580");
        // With 3 the delegate is the very ExtraCroppingQuirk instance DeviceQuirks holds for this
        // device; with 17 it is null.
        Object quirk = new MultiChannelHandler(3).delegate;
        assertNotNull(quirk);
        assertSame(DeviceQuirks.get().get(ExtraCroppingQuirk.class), quirk);
        assertNull(new MultiChannelHandler(17).delegate);
    }

    @Test
    public void codecInput() throws Exception {
        MediaCodec codec = MediaCodec.createDecoderByType("video/avc");
        codec.configure(MediaFormat.createVideoFormat("video/avc", 16, 16), null, null, 0);
        codec.start();
        var sink = new MultiChannelHandler(codec, 0);
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2, 3});
        // Three bytes are queued at time 7, and output reads back the same timestamp and size.
        sink.writeBatch(index, 3, 7L, 0);
        assertEquals(3, output(codec, 7L));
        FrameData frame = new FrameData();
        // One subsample with 2 clear and 0 encrypted bytes; the shadow queues the clear count, so
        // 2 bytes come out at time 9.
        frame.cryptoInfo.set(1, new int[] {2}, new int[] {0}, null, null, 0);
        sink.writeFrame(codec.dequeueInputBuffer(0), frame, 9L, 0);
        assertEquals(2, output(codec, 9L));
        Bundle parameters = new Bundle();
        parameters.putInt("request-sync", 0);
        sink.setParameters(parameters);
        // Only the names reach the shadow, so the list holds the bundle's single key.
        assertEquals(List.of("request-sync"), Codec.keys);
    }

    /**
     * Spins until the codec returns an output buffer, since negative results mean none yet, then
     * checks its timestamp and returns its size.
     */
    private static int output(MediaCodec codec, long us) {
        var info = new MediaCodec.BufferInfo();
        while (codec.dequeueOutputBuffer(info, 0) < 0) {}
        assertEquals(us, info.presentationTimeUs);
        return info.size;
    }

    @Test
    public void locationAvailability() {
        LocationClient client = new LocationClient();
        client.context = RuntimeEnvironment.getApplication();
        var manager = shadowOf((android.location.LocationManager) client.context.getSystemService("location"));
        List<LocationErrorCode> errors = new ArrayList<>();
        client.c = client;
        client.errorCallback = errors::add;
        var availability = new LocationAvailability();
        var notifier = new MultiChannelHandler(availability, 0);
        // Three notifications follow, two with location off and different values on availability
        // and one with location on; exactly one locationServicesDisabled error is expected across
        // all three.
        manager.setLocationEnabled(false);
        availability.d = 999;
        notifier.d(client);
        availability.d = 1000;
        notifier.d(client);
        manager.setLocationEnabled(true);
        notifier.d(client);
        assertEquals(List.of(LocationErrorCode.locationServicesDisabled), errors);
    }

    @Test
    public void observerAdapter() {
        List<Object> seen = new ArrayList<>();
        var adapter = new MultiChannelHandler((ValueConsumer) seen::add, 0);
        // Each onNext value goes straight to the consumer.
        adapter.onNext("quirks");
        assertEquals(List.of("quirks"), seen);
        Throwable error = new IllegalStateException();
        // onError is logged at ERROR under the adapter's tag with the throwable attached.
        adapter.onError(error);
        var item = ShadowLog.getLogsForTag("ObserverToConsumerAdapter").get(0);
        assertEquals(Log.ERROR, item.type);
        assertSame(error, item.throwable);
    }

    @Test
    public void remoteCall() {
        GmsService service = new GmsService();
        service.values.put("key", "eu");
        var hit = new TaskCompletionSource<Object>();
        var miss = new TaskCompletionSource<Object>();
        // The request's key is looked up in the service's values: a present key completes the task
        // with its value, a missing one fails it with RemoteException.
        new MultiChannelHandler(new PlayServicesApi(), new ServiceRequest("key")).accept(new PlayServicesClient(service), hit);
        new MultiChannelHandler(new PlayServicesApi(), new ServiceRequest("other")).accept(new PlayServicesClient(service), miss);
        assertEquals("eu", hit.getTask().getResult());
        assertTrue(miss.getTask().getException() instanceof RemoteException);
    }

    @Test
    public void keysetManager() {
        Keyset keyset = new Keyset();
        keyset.primaryKeyId = 7;
        keyset.keys.add("key");
        // The handle's keyset is carried into a builder held as the delegate, keeping primary key
        // ID and keys, and type is 27.
        var manager = MultiChannelHandler.fromKeysetHandle(new KeysetOrEnrollmentCallback(keyset, null, null, 0));
        Keyset built = (Keyset) ((KeysetBuilder) manager.delegate).instance;
        assertEquals(27, manager.type);
        assertEquals(7, built.primaryKeyId);
        assertEquals(List.of("key"), built.keys);
        // A keyset without keys or primary ID is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> MultiChannelHandler.fromKeysetHandle(new KeysetOrEnrollmentCallback(new Keyset(), null, null, 0)));
    }
}
