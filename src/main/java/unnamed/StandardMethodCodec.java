/*
 * Converts method calls and reply envelopes to and from bytes. Each encode method uses pack, which
 * may write a leading flag and then each value through the recursive write. Each decode method
 * sets little-endian order on the given buffer, reads it with the recursive read and rejects
 * leftover bytes. Both sides must agree on type tags, size prefixes and the alignment of doubles.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Flutter's standard method codec over the standard message format (little-endian, typed values). */
public final class StandardMethodCodec implements MethodCodec {

    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        // Flag -1 means no envelope byte, so a call is just the method name followed by the
        // arguments value.
        return pack(-1, call.method, call.arguments);
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        // Changes the caller's buffer order and advances its position; the multi-byte reads in
        // read and size depend on this order.
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object method = read(message);
        Object arguments = read(message);
        if (!(method instanceof String) || message.hasRemaining()) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new MethodCall((String) method, arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return pack(0, result);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return pack(1, code, message, details);
    }

    @Override
    public List<Object> decodeEnvelope(ByteBuffer envelope) {
        envelope.order(ByteOrder.LITTLE_ENDIAN);
        int flag = envelope.get();
        List<Object> values = new ArrayList<>();
        // Flag 0 gives one value (the result), flag 1 gives three (code, message, details), and
        // any other flag gives none, which the check below rejects.
        for (int i = flag == 0 ? 1 : flag == 1 ? 3 : 0; i > 0; i--) {
            values.add(read(envelope));
        }
        // Trailing bytes also fail here; a truncated buffer instead throws
        // BufferUnderflowException from the reads.
        if (values.isEmpty() || envelope.hasRemaining()) {
            throw new IllegalArgumentException("Envelope corrupted");
        }
        return values;
    }

    private static ByteBuffer pack(int flag, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (flag >= 0) {
            out.write(flag);
        }
        for (Object value : values) {
            write(out, value);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    private static void put(ByteArrayOutputStream out, long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            // Writes the low byte first; write keeps only eight bits of each shift, so 300 in four
            // bytes is 2C 01 00 00.
            out.write((int) (value >>> (8 * i)));
        }
    }

    private static void size(ByteArrayOutputStream out, int size) {
        // 0 to 253 fit in one byte, up to 65535 takes 254 plus two bytes, and larger sizes take
        // 255 plus four; 300 becomes FE 2C 01.
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            put(out, size, 2);
        } else {
            out.write(255);
            put(out, size, 4);
        }
    }

    private static void write(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            put(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            put(out, (Long) value, 8);
        } else if (value instanceof Double || value instanceof Float) {
            out.write(6);
            // Pads with zeros so the double starts at a multiple of 8 from the start of the
            // buffer. In a success envelope for 1.5, the flag and the tag take bytes 0 and 1, six
            // zeros follow, and the value fills bytes 8 to 15.
            while (out.size() % 8 != 0) {
                out.write(0);
            }
            put(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof String || value instanceof byte[]) {
            // The size counts encoded bytes, not characters, so "é" is written with size 2.
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            size(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            out.write(12);
            size(out, list.size());
            for (Object item : list) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(13);
            size(out, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    private static int size(ByteBuffer in) {
        int size = in.get() & 0xff;
        // Reads the first byte unsigned so that 254 and 255 work as markers; getChar reads the
        // two-byte form as an unsigned number.
        return size < 254 ? size : size == 254 ? in.getChar() : in.getInt();
    }

    private static Object read(ByteBuffer in) {
        // The tag is read signed, so any byte of 128 or more, like any unlisted tag, is reported
        // as corrupted.
        int type = in.get();
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                return type == 1;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                // Skips the writer's padding by rounding the position up to the next multiple of
                // 8, so 2 becomes 8.
                in.position((in.position() + 7) & ~7);
                return in.getDouble();
            case 7:
            case 8:
                byte[] bytes = new byte[size(in)];
                in.get(bytes);
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            case 12:
                List<Object> list = new ArrayList<>();
                for (int i = size(in); i > 0; i--) {
                    list.add(read(in));
                }
                return list;
            case 13:
                Map<Object, Object> map = new HashMap<>();
                for (int i = size(in); i > 0; i--) {
                    // Java evaluates the arguments left to right, so each key is read before its
                    // value.
                    map.put(read(in), read(in));
                }
                return map;
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }
}
