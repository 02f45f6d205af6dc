package unnamed;

public abstract class KeyErrors {
    public static void raise(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
