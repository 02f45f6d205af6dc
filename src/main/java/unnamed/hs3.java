package unnamed;

public final class hs3 implements ResponseCallback {
    public final MultiChannelHandler outer;
    public final AuthResultCallback callback;
    public final int kind;
    public final boolean flag;

    public hs3(MultiChannelHandler outer, AuthResultCallback callback, int kind, boolean flag) {
        this.outer = outer;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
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
