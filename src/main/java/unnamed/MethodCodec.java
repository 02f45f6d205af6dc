package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

public interface MethodCodec {

    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer message);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    /** Returns [result] for a success envelope and [code, message, details] for an error one. */
    List<Object> decodeEnvelope(ByteBuffer envelope);
}
