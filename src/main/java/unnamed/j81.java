package unnamed;

public final class j81 implements MethodCallHandler {
    public final int kind;

    public j81(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        throw new UnsupportedOperationException("TODO");
    }
}
