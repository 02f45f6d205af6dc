package unnamed;

public final class we2 {
    public Object b(Class quirkClass) {
        throw new UnsupportedOperationException("TODO");
    }
}
