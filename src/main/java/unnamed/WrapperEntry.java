package unnamed;

public final class WrapperEntry {
    public WrapperEntry wrapper;

    public Object wrap(CompositeHandler keyset, BoundFactory factory) {
        throw new UnsupportedOperationException("TODO");
    }
}
