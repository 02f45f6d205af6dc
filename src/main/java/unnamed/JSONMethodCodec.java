/*
 * Converts method calls and reply envelopes to and from UTF-8 JSON text in byte buffers. Each
 * encoder builds an org.json value and passes it to encode. Each decoder parses through decode,
 * then checks the shape and turns JSONObject.NULL back into Java null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Flutter's JSON method codec: a call is {"method": .., "args": ..}, an envelope a JSON array. */
public final class JSONMethodCodec implements MethodCodec {

    public static final JSONMethodCodec INSTANCE = new JSONMethodCodec();

    @Override
    public ByteBuffer encodeMethodCall(MethodCall call) {
        try {
            // wrap turns a null argument into JSON null, which decodeMethodCall maps back to null.
            return encode(new JSONObject().put("method", call.method).put("args", JSONObject.wrap(call.arguments)));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public MethodCall decodeMethodCall(ByteBuffer message) {
        Object json = decode(message);
        if (json instanceof JSONObject && ((JSONObject) json).opt("method") instanceof String) {
            Object arguments = ((JSONObject) json).opt("args");
            // A call without an args key also decodes to null arguments, since opt returns null.
            return new MethodCall(((JSONObject) json).optString("method"), arguments == JSONObject.NULL ? null : arguments);
        }
        throw new IllegalArgumentException("Invalid method call: " + json);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(new JSONArray().put(JSONObject.wrap(result)));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(new JSONArray().put(code).put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }

    @Override
    public List<Object> decodeEnvelope(ByteBuffer envelope) {
        Object json = decode(envelope);
        // A non-array decodes to length 0, so it fails the check below along with the other bad
        // counts.
        int length = json instanceof JSONArray ? ((JSONArray) json).length() : 0;
        // One element is a success reply, and three are code, message and details; any other count
        // is rejected.
        if (length != 1 && length != 3) {
            throw new IllegalArgumentException("Invalid envelope: " + json);
        }
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            Object value = ((JSONArray) json).opt(i);
            values.add(value == JSONObject.NULL ? null : value);
        }
        return values;
    }

    private static ByteBuffer encode(Object json) {
        return ByteBuffer.wrap(json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Object decode(ByteBuffer message) {
        // Reads all remaining bytes, which moves the buffer's position to its limit.
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            JSONTokener tokener = new JSONTokener(new String(bytes, StandardCharsets.UTF_8));
            Object value = tokener.nextValue();
            // Text left over after the first value, as in [1]x, makes the message invalid.
            if (tokener.more()) {
                throw new IllegalArgumentException("Invalid JSON");
            }
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
