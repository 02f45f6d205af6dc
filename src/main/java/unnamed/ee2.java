package unnamed;

public final class ee2 implements MethodCallHandler, ResponseCallback {
    public final int kind;
    public final Object a;
    public final Object b;

    // kind 4: the sensitive-content channel's handler
    public ee2(MultiChannelHandler outer, int kind) {
        this.kind = kind;
        this.a = outer;
        this.b = null;
    }

    // kind 15: the /token reply
    public ee2(int kind, MultiChannelHandler outer, ResponseCallback listener) {
        this.kind = kind;
        this.a = outer;
        this.b = listener;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public void onSuccess(ApiResponse response) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public void onFailure(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
