package unnamed;

public abstract class xh1 {
    public static void o(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
