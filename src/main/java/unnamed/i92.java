package unnamed;

public final class i92 {
    // platform views: the controller (j92); scribe: the handwriting handler (c7)
    public Object b;

    public void q(t82 request) {
        throw new UnsupportedOperationException("TODO");
    }

    public void r(int viewId) {
        throw new UnsupportedOperationException("TODO");
    }

    public void u(int viewId, int direction) {
        throw new UnsupportedOperationException("TODO");
    }

    public void o(int viewId) {
        throw new UnsupportedOperationException("TODO");
    }

    public void t(w82 touch) {
        throw new UnsupportedOperationException("TODO");
    }
}
