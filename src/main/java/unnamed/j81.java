package unnamed;

// kind 21: flutter/navigation's handler, which answers every call with success.
public final class j81 implements MethodCallHandler {
    public final int kind;

    public j81(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.success(null);
    }
}
