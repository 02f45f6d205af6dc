/*
 * Exercises MultiHandler through JUnit in several roles. The roles are building AES-CMAC
 * parameters from key and tag sizes, and building keys whose output prefix depends on the
 * parameter variant and the ID. They also cover checking printable type URLs, wrapping keysets
 * through a primitive registry, registering encoders and rendering a named toString. Each test
 * builds its own MultiHandler with a different constructor. Most assertions pin exact exception
 * messages, so any change to those strings breaks them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.HashMap;
import org.junit.Test;

public class KeyRegistryTest {
    /**
     * Shorthand for the exception type most checks expect; assertThrows also accepts any subclass
     * of it.
     */
    static final Class<GeneralSecurityException> G = GeneralSecurityException.class;

    /**
     * Runs r, requires it to throw type or a subclass, and returns the message so callers can
     * compare it; callers that only need the throw ignore the result.
     */
    static String fails(Class<? extends Throwable> type, org.junit.function.ThrowingRunnable r) {
        return assertThrows(type, r).getMessage();
    }

    @Test
    public void cmacParameters() throws Exception {
        MultiHandler b = new MultiHandler(20);
        // Key size is checked before tag size, so with neither set the key-size message comes
        // first.
        assertEquals("key size not set", fails(G, b::buildAesCmacParameters));
        b.setKeySize(32);
        assertEquals("tag size not set", fails(G, b::buildAesCmacParameters));
        b.setTagSize(16);
        CmacParams p = b.buildAesCmacParameters();
        assertEquals(32, p.keySize);
        assertEquals(16, p.tagSize);
        // With 32 and 16 set the build succeeds, and these parameters report no ID requirement.
        assertFalse(p.hasIdRequirement());
        // The message gives the size in bits, 24 bytes times 8 being 192; only its start is
        // pinned.
        assertTrue(fails(InvalidAlgorithmParameterException.class, () -> b.setKeySize(24)).startsWith("Invalid key size 192;"));
        // 16 is accepted while 9 and 17 both fail, so the range is bounded on both sides.
        assertEquals("Invalid tag size for AesCmacParameters: 9", fails(G, () -> b.setTagSize(9)));
        fails(G, () -> b.setTagSize(17));
    }

    /**
     * Makes a key builder from the given parameters, key material of size bytes and an optional
     * ID, set straight on the fields so each build method sees exactly these values.
     */
    static MultiHandler key(Object params, int size, Integer id) {
        MultiHandler b = new MultiHandler(3, false);
        b.primary = params;
        b.secondary = new KeyMaterial(ByteSequence.copyFrom(new byte[size]));
        b.tertiary = id;
        return b;
    }

    @Test
    public void keyBuilders() {
        // The expected prefixes are five bytes: a leading 0 for the legacy-style variants or 1 for
        // the tink-style ones, then the ID's bytes 01 02 03 04.
        int id = 0x01020304;
        byte[] legacy = {0, 1, 2, 3, 4}, tink = {1, 1, 2, 3, 4};
        // Variants without a prefix give an empty output prefix and are built with a null ID.
        assertArrayEquals(new byte[0], key(new CmacParams(16, 10, CmacVariant.NO_PREFIX), 16, null).buildAesCmacKey().outputPrefix.data);
        assertArrayEquals(legacy, key(new CmacParams(16, 10, CmacVariant.LEGACY), 16, id).buildAesCmacKey().outputPrefix.data);
        assertArrayEquals(legacy, key(new SivParams(64, SivVariant.SIV_CRUNCHY), 64, id).buildAesSivKey().outputPrefix.data);
        assertArrayEquals(tink, key(new GcmParams(16, GcmVariant.TINK), 16, id).buildAesGcmKey().outputPrefix.data);
        assertArrayEquals(tink, key(new GcmSivParams(32, SivVariant.GCM_SIV_TINK), 32, id).buildAesGcmSivKey().outputPrefix.data);
        assertArrayEquals(legacy, key(new HmacParams(20, KeyVariant.HMAC_LEGACY), 20, id).buildHmacKey().outputPrefix.data);
        assertArrayEquals(new byte[0], key(new EaxParams(16, KeyVariant.EAX_NO_PREFIX), 16, null).buildAesEaxKey().outputPrefix.data);
        EaxParams eax = new EaxParams(16, KeyVariant.EAX_TINK);
        // 32 bytes of material against parameters declaring 16 fail on size, even though the ID is
        // also missing, so size is checked first.
        assertEquals("Key size mismatch", fails(G, key(eax, 32, null)::buildAesEaxKey));
        // With a matching size but no ID the same tink variant fails for the missing ID.
        assertTrue(fails(G, key(eax, 16, null)::buildAesEaxKey).startsWith("Cannot create key without ID"));
        HmacParams raw = new HmacParams(16, KeyVariant.HMAC_NO_PREFIX);
        // A no-prefix variant rejects a key given an ID.
        assertTrue(fails(G, key(raw, 16, id)::buildHmacKey).startsWith("Cannot create key with ID"));
    }

    @Test
    public void printableAscii() throws Exception {
        ProtoValue v = new ProtoValue();
        // A printable type URL is kept unchanged in secondary; a space or a non-ASCII character
        // makes the call fail.
        assertEquals("type.x/Key", MultiHandler.fromPrintableAscii("type.x/Key", v, PrefixType.RAW).secondary);
        fails(G, () -> MultiHandler.fromPrintableAscii("a b", v, PrefixType.RAW));
        fails(G, () -> MultiHandler.fromPrintableAscii("\u00e9", v, PrefixType.RAW));
    }

    @Test
    public void primitiveRegistry() throws Exception {
        // The wrapper just returns its two arguments, so the test can inspect what wrap passed it.
        WrapperEntry entry = new WrapperEntry((keyset, factory) -> new Object[]{keyset, factory});
        HashMap wrappers = new HashMap();
        wrappers.put(Runnable.class, entry);
        RegistryExtension ext = new RegistryExtension();
        MultiHandler reg = new MultiHandler(new HashMap(), new HashMap(), wrappers, ext);
        // Wrapping still works after the caller's map is cleared, so the registry does not read
        // through to that map.
        wrappers.clear();
        CompositeHandler keyset = new CompositeHandler(0, null, null);
        Object[] out = (Object[]) reg.wrap(keyset, Runnable.class);
        assertSame(keyset, out[0]);
        // wrap hands the wrapper a BoundFactory tying this registry to the matching entry.
        assertSame(reg, ((BoundFactory) out[1]).registry);
        assertSame(entry, ((BoundFactory) out[1]).entry);
        assertEquals("No wrapper registered for primitive class: java.lang.String", fails(G, () -> reg.wrap(keyset, String.class)));
        // Extensions are found by the ExtensionType key; asking by the extension's own class finds
        // nothing.
        assertSame(ext, reg.getExtension(ExtensionType.class));
        assertNull(reg.getExtension(RegistryExtension.class));
    }

    @Test
    public void registerEncoder() {
        MultiHandler reg = new MultiHandler(0);
        ((HashMap) reg.secondary).put(String.class, FallbackEncoder.DEFAULT);
        Encoder e = (value, context) -> { };
        // registerEncoder returns the registry for chaining, stores the encoder in primary and
        // drops the String fallback from secondary.
        assertSame(reg, reg.registerEncoder(String.class, e));
        assertSame(e, ((HashMap) reg.primary).get(String.class));
        assertTrue(((HashMap) reg.secondary).isEmpty());
        // The encoder held in tertiary throws IllegalArgumentException naming the value's type
        // when given a String.
        assertEquals("Couldn't find encoder for type java.lang.String", fails(IllegalArgumentException.class, () -> ((Encoder) reg.tertiary).encode("x", null)));
    }

    @Test
    public void namedToString() {
        MultiHandler s = new MultiHandler("name");
        s.appendEntry(1, "a");
        s.appendEntry(new int[]{1, 2}, "b");
        // Entries print as name=value in insertion order, arrays by their elements.
        assertEquals("name{a=1, b=[1, 2]}", s.toString());
        MultiHandler t = new MultiHandler("t");
        // An entry with a null name prints its value alone, giving t{v}.
        t.appendEntry("v", null);
        assertEquals("t{v}", t.toString());
    }
}
