package unnamed;

import java.nio.ByteBuffer;

/** The engine's binary messenger: named channels between the Dart side and this one. */
public interface BinaryMessenger {

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        // A null reply is the empty one (no handler, or not implemented).
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
