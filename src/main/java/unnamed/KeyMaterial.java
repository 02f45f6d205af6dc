/*
 * Wraps raw key material as an untyped value, stored unchanged.
 */
package unnamed;

public final class KeyMaterial {
    public final Object value;

    public KeyMaterial(Object value) {
        this.value = value;
    }
}
