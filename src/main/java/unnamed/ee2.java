package unnamed;

public final class ee2 implements MethodCallHandler, ResponseCallback {
    public final int kind;
    public final Object a;
    public final Object b;

    public ee2(MultiChannelHandler outer, int kind) {
        this.kind = kind;
        this.a = outer;
        this.b = null;
    }

    public ee2(int kind, MultiChannelHandler outer, ResponseCallback listener) {
        this.kind = kind;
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
