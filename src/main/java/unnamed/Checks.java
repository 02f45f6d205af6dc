/*
 * Argument checks that return the checked value, so they can wrap an expression.
 */
package unnamed;

public abstract class Checks {
    public static String requireNotEmpty(String value) {
        return checkNotEmpty(value, "Given String is empty or null");
    }

    /**
     * Both null and "" throw IllegalArgumentException. The message goes through String.valueOf, so
     * a null message reads "null".
     */
    public static String checkNotEmpty(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
