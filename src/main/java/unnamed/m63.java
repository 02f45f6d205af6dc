package unnamed;

public final class m63 implements ResponseCallback {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object X;

    public m63(int first, int second) {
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
