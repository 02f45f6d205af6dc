package unnamed;

public abstract class ky4 {
    public static void c(String tag, String message, Throwable throwable) {
        throw new UnsupportedOperationException("TODO");
    }

    public static void l(String tag, String message, Throwable throwable) {
        throw new UnsupportedOperationException("TODO");
    }
}
