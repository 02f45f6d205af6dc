package unnamed;

public final class CompositeHandler implements ResponseCallback {
    public final int kind;
    public final Object a;
    public final Object b;

    public CompositeHandler(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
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
