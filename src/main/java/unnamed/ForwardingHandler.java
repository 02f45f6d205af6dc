/*
 * Forwards method calls to the handler held in outer's delegate, and relays success and failure
 * replies to listener.
 */
package unnamed;

public final class ForwardingHandler implements MethodCallHandler, ResponseCallback {
    public final MultiChannelHandler outer;
    public final ResponseCallback listener;

    /**
     * Leaves listener null, so an instance made with this constructor only serves onMethodCall.
     */
    public ForwardingHandler(MultiChannelHandler outer, int kind) {
        this.outer = outer;
        this.listener = null;
    }

    public ForwardingHandler(int kind, MultiChannelHandler outer, ResponseCallback listener) {
        this.outer = outer;
        this.listener = listener;
    }

    // kind 4 (flutter/sensitivecontent): to the handler kept in the outer delegate, if any
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        MethodCallHandler handler = (MethodCallHandler) this.outer.delegate;
        // With no delegate the call is dropped, and result is never answered.
        if (handler != null) {
            handler.onMethodCall(call, result);
        }
    }

    // kind 15: the /token reply
    @Override
    public void onSuccess(ApiResponse response) {
        this.listener.onSuccess(response);
    }

    @Override
    public void onFailure(String message) {
        this.listener.onFailure(message);
    }
}
