/*
 * Boxes an int with Integer.valueOf, which reuses cached objects for small values.
 */
package unnamed;

public final class IntValues {
    public static Integer from(int value) {
        return Integer.valueOf(value);
    }
}
