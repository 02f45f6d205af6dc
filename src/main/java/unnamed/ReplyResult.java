/*
 * Answers one method call by encoding the outcome with the codec and sending the bytes through the
 * binary reply.
 */
package unnamed;

public final class ReplyResult implements MethodResult {

    public final MethodCodec codec;
    public final BinaryMessenger.BinaryReply reply;

    public ReplyResult(MethodCodec codec, BinaryMessenger.BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        this.reply.reply(this.codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String code, String message, Object details) {
        this.reply.reply(this.codec.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void notImplemented() {
        // No envelope is encoded; a null reply tells the caller the method is not implemented.
        this.reply.reply(null);
    }
}
