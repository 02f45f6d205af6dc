package unnamed;

public abstract class StateErrors {
    public static void raise(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
