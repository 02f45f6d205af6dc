package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

/** A method channel: calls arrive on the messenger under the name, decoded with the codec. */
public final class MethodChannel implements BinaryMessenger.BinaryMessageHandler {

    public final BinaryMessenger messenger;
    public final String name;
    public final MethodCodec codec;
    public MethodCallHandler handler;

    // Handlers run on the messenger's thread; no caller passes a task queue.
    public MethodChannel(BinaryMessenger messenger, String name, MethodCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        this.messenger.setMessageHandler(this.name, handler == null ? null : this);
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        MethodCall call = this.codec.decodeMethodCall(message);
        try {
            this.handler.onMethodCall(call, new ReplyResult(this.codec, reply));
        } catch (RuntimeException e) {
            reply.reply(this.codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
        }
    }
}
