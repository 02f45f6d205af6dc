/*
 * Holds two untyped values and a string, stored exactly as passed in.
 */
package unnamed;

public final class SuccessResult {
    public final Object a;
    public final Object b;
    public final String value;

    public SuccessResult(Object a, Object b, String value) {
        this.a = a;
        this.b = b;
        this.value = value;
    }
}
