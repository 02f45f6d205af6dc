/*
 * Pins concrete outputs of small helpers, each built directly under plain JUnit: map builders and
 * sizing, an array-backed sublist view, a byte key, a replaceable executor, an exception, enum
 * switch tables and a display-feature filter.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Rect;
import androidx.window.sidecar.SidecarDisplayFeature;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class SmallTest {
    @Test
    public void mapUtils() {
        Pair a = new Pair("a", 1), b = new Pair("b", 2);
        // Both builders keep argument order, b before a, rather than sorting or hashing the keys.
        assertEquals(List.of("b", "a"), new ArrayList<>(MapUtils.mapOf(b, a).keySet()));
        assertEquals(List.of("b", "a"), new ArrayList<>(MapUtils.linkedMapOf(b, a).keySet()));
        // Empty input, whether no pairs or an empty list, returns the one shared EMPTY map.
        assertSame(EmptyMaps.EMPTY, MapUtils.mapOf());
        assertSame(EmptyMaps.EMPTY, MapUtils.mapFromList(new ArrayList()));
        Map one = MapUtils.mapFromList(new ArrayList(List.of(a)));
        assertEquals(Map.of("a", 1), one);
        // A one-entry result is read-only, and toSingletonOrLinkedMap likewise turns a one-entry
        // HashMap into a map that rejects put.
        assertThrows(UnsupportedOperationException.class, () -> one.put("c", 3));
        assertThrows(UnsupportedOperationException.class, () -> MapUtils.toSingletonOrLinkedMap(new HashMap(one)).put("c", 3));
        Map left = MapUtils.mapOf(a, b), right = Map.of("b", 5);
        Map sum = MapUtils.plus(left, right);
        // On the duplicate key b the right map wins, so 2 becomes 5, and left is unchanged, which
        // means plus builds a new map.
        assertEquals(Map.of("a", 1, "b", 5), sum);
        assertEquals(Map.of("a", 1, "b", 2), left);
        // Pinned sizes: -1 comes back unchanged, 2 gives 3, 12 gives 17, and 2^30 stops at
        // Integer.MAX_VALUE instead of overflowing.
        assertEquals(-1, MapUtils.capacityFor(-1));
        assertEquals(3, MapUtils.capacityFor(2));
        assertEquals(17, MapUtils.capacityFor(12));
        assertEquals(Integer.MAX_VALUE, MapUtils.capacityFor(1 << 30));
    }

    @Test
    public void subListView() {
        Object[] array = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        AbstractImmutableList backing = new AbstractImmutableList(0) {
            public int startIndex() { return 0; }
            public int endIndex() { return array.length; }
            public Object[] internalArray() { return array; }
        };
        // A view of backing indexes 2 to 4, with offset 2 and size 3.
        SubListView view = new SubListView(backing, 2, 3);
        assertEquals(List.of(2, 3, 4), view);
        assertEquals(List.of(3), view.subList(1, 2));
        // A sublist of the view shares the original array and adds the offsets, 2 + 1 = 3, instead
        // of wrapping the view.
        assertSame(array, view.subList(1, 2).internalArray());
        assertEquals(3, view.subList(1, 2).startIndex());
        // Bounds follow the view's size of 3, not the ten-element array behind it.
        assertThrows(IndexOutOfBoundsException.class, () -> view.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> view.subList(2, 4));
    }

    @Test
    public void fixedBytesKey() {
        byte[] bytes = new byte[32];
        bytes[24] = 7;
        bytes[25] = 8;
        FixedBytesKey key = new FixedBytesKey(bytes);
        assertSame(bytes, key.getData());
        // The prefix is the first 25 bytes, so it keeps the 7 at index 24 and drops the 8 at index
        // 25.
        assertArrayEquals(Arrays.copyOf(bytes, 25), key.prefix);
    }

    @Test
    public void replaceableExecutor() throws Exception {
        ReplaceableScheduledExecutor executor = new ReplaceableScheduledExecutor();
        assertEquals("x", executor.submit(() -> "x").get(5, TimeUnit.SECONDS));
        CountDownLatch ran = new CountDownLatch(1);
        executor.schedule(ran::countDown, 10, TimeUnit.MILLISECONDS);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        executor.shutdown();
        assertTrue(executor.isShutdown());
        // After shutdown, updatePoolSize installs a fresh, running delegate whose core size is the
        // length of the supplied list, here 3.
        executor.updatePoolSize(() -> List.of(1, 2, 3));
        assertFalse(executor.isShutdown());
        assertEquals(3, executor.delegate.getCorePoolSize());
        // A task that hands on more work neither hangs invokeAll nor close.
        List<Future> futures = executor.invokeAll(List.<Callable<Future>>of(() -> executor.submit(() -> {})), 5, TimeUnit.SECONDS);
        assertFalse(futures.get(0).isCancelled());
        CountDownLatch closing = new CountDownLatch(1);
        executor.submit(() -> {
            closing.await();
            // The latch and the sleep make the task submit more work after close has begun; the
            // 5-second cap on join turns a hang into a test failure.
            Thread.sleep(200);
            return executor.submit(() -> {});
        });
        Thread closer = new Thread(executor::close);
        closer.start();
        closing.countDown();
        closer.join(5000);
        assertFalse(closer.isAlive());
        assertTrue(executor.isTerminated());
    }

    @Test
    public void decoderInitException() {
        MediaFormatInfo format = new MediaFormatInfo("video/avc");
        DecoderQueryException cause = new DecoderQueryException(null);
        DecoderInitException e = new DecoderInitException(format, cause, true, -5);
        assertEquals("Decoder init failed: [-5], " + format, e.getMessage());
        assertSame(cause, e.getCause());
        assertEquals("video/avc", e.diagnosticInfo);
        assertTrue(e.isRecoverable);
        assertNull(e.rendererInfo);
        // The negative error code -5 appears in the codec name as neg_5.
        assertTrue(e.codecName.endsWith("MediaCodecRenderer_neg_5"));
    }

    @Test
    public void fieldTypeSwitchMaps() {
        String[] fields = "DOUBLE FLOAT INT64 UINT64 INT32 FIXED64 FIXED32 BOOL GROUP MESSAGE STRING BYTES UINT32 SFIXED32 SFIXED64 SINT32 SINT64 ENUM".split(" ");
        String[] javas = "INT LONG FLOAT DOUBLE BOOLEAN STRING BYTE_STRING ENUM MESSAGE".split(" ");
        assertEquals(fields.length, WireFieldType.values().length);
        assertEquals(javas.length, WireJavaType.values().length);
        for (int i = 0; i < fields.length; i++) {
            // Each constant maps to its 1-based position in the listed order, and the length
            // checks show that the lists cover every constant.
            assertEquals(i + 1, FieldTypeSwitchMaps.$SwitchMap$unnamed$WireFieldType[WireFieldType.valueOf(fields[i]).ordinal()]);
        }
        for (int i = 0; i < javas.length; i++) {
            assertEquals(i + 1, FieldTypeSwitchMaps.$SwitchMap$unnamed$WireJavaType[WireJavaType.valueOf(javas[i]).ordinal()]);
        }
    }

    @Test
    public void invalidFeatureFilter() {
        // invoke is true for type 2 even with non-empty bounds and for type 1 with zero width;
        // only type 1 with non-empty bounds gives false.
        assertEquals(true, InvalidFeatureFilter.INSTANCE.invoke(feature(2, 100, 100)));
        assertEquals(true, InvalidFeatureFilter.INSTANCE.invoke(feature(1, 0, 100)));
        assertEquals(false, InvalidFeatureFilter.INSTANCE.invoke(feature(1, 100, 100)));
    }

    private static SidecarDisplayFeature feature(int type, int width, int height) {
        SidecarDisplayFeature feature = new SidecarDisplayFeature();
        feature.setType(type);
        feature.setRect(new Rect(0, 0, width, height));
        return feature;
    }

    @Test
    public void equalityStub() {
        EqualityStub stub = new EqualityStub();
        assertTrue(stub.equals(stub));
        assertFalse(stub.equals("x"));
    }
}
