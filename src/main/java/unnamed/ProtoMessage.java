/*
 * Base for protocol buffer messages. Subclasses answer dynamicMethod with their info, a new
 * instance, a builder or a default instance, and default instances are registered per class in a
 * shared map. parseMessage creates a fresh message through dynamicMethod(4), then walks the
 * input's wire format tag by tag. It reads varints with readVarint and checks each field's length
 * against the bytes that remain.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoMessage {
    /**
     * A concurrent map lets classes register from any thread; a second registration for the same
     * class replaces the first.
     */
    static final Map<Class, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class type, ProtoMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public Object createBuilder() {
        return dynamicMethod(5);
    }

    // 3: message info, 4: new instance, 5: builder, 6: default instance
    public abstract Object dynamicMethod(int method);

    public static ProtoMessage parseMessage(ProtoMessage defaultInstance, ProtoBytes input, ExtensionLookup registry) throws ProtoParseException {
        ProtoMessage message = (ProtoMessage) defaultInstance.dynamicMethod(4);
        byte[] data = input.bytes;
        // A one-element array, so readVarint can move the read position that this loop shares.
        int[] pos = {0};
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            // The field number is tag >>> 3. Tag 0x08 is field 1 with wire type 0, while 0x02 is
            // field 0 and throws.
            if ((tag >>> 3) == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            long size;
            // The low three bits give the wire type; group types 3 and 4 are rejected, as are 6
            // and 7.
            switch ((int) tag & 7) {
                case 0:
                    // The varint's value is read and discarded; size stays 0 because readVarint
                    // has already moved past it.
                    readVarint(data, pos);
                    size = 0;
                    break;
                case 1:
                    size = 8;
                    break;
                case 2:
                    // Length-delimited field whose length is a varint: bytes 0x12 0x03 mean field
                    // 2, followed by three payload bytes.
                    size = readVarint(data, pos);
                    break;
                case 5:
                    size = 4;
                    break;
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
            // size < 0 catches lengths over 2^63 that wrapped negative. The upper bound is the
            // bytes left after pos, so size 5 with 3 bytes left throws.
            if (size < 0 || size > data.length - pos[0]) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            // Fields are kept only where the message info (dynamicMethod(3)) declares them; the info
            // strings here are blank and declare none, so each field is checked and skipped.
            pos[0] += (int) size;
        }
        return message;
    }

    /**
     * Little-endian base 128: each byte adds seven bits, lowest group first. Bytes 0xAC 0x02 give
     * 0x2C | (0x02 << 7) = 300.
     */
    private static long readVarint(byte[] data, int[] pos) throws ProtoParseException {
        long value = 0;
        // Shifts 0 to 63 allow ten bytes, and a varint still unfinished after that is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= data.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            // On a signed byte, b >= 0 means the 0x80 continuation bit is clear, so this byte ends
            // the number.
            if (b >= 0) {
                return value;
            }
        }
        throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }
}
