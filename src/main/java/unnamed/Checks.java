package unnamed;

public abstract class Checks {
    public static String requireNotEmpty(String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public static String checkNotEmpty(String value, Object message) {
        throw new UnsupportedOperationException("TODO");
    }

    public static <T> T checkNotNull(T value) {
        throw new UnsupportedOperationException("TODO");
    }
}
