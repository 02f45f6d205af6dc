package unnamed;

public final class ForwardingHandler implements MethodCallHandler, ResponseCallback {
    public final Object a;
    public final Object b;

    public ForwardingHandler(MultiChannelHandler outer, int kind) {
        this.a = outer;
        this.b = null;
    }

    public ForwardingHandler(int kind, MultiChannelHandler outer, ResponseCallback listener) {
        this.a = outer;
        this.b = listener;
    }

    // kind 4 (flutter/sensitivecontent): to the handler kept in the outer delegate, if any
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        MethodCallHandler handler = (MethodCallHandler) ((MultiChannelHandler) this.a).delegate;
        if (handler != null) {
            handler.onMethodCall(call, result);
        }
    }

    // kind 15: the /token reply
    @Override
    public void onSuccess(ApiResponse response) {
        ((ResponseCallback) this.b).onSuccess(response);
    }

    @Override
    public void onFailure(String message) {
        ((ResponseCallback) this.b).onFailure(message);
    }
}
