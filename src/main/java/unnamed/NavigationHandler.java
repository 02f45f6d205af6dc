package unnamed;

// kind 21: flutter/navigation's handler, which answers every call with success.
public final class NavigationHandler implements MethodCallHandler {
    public final int kind;

    public NavigationHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.success(null);
    }
}
