/*
 * Immutable holder of fields a and b and a PendingCredential, all set in the constructor.
 */
package unnamed;

public final class AuthResult {
    public final Object a;
    public final Object b;
    public final PendingCredential credential;

    public AuthResult(Object a, Object b, PendingCredential credential) {
        this.a = a;
        this.b = b;
        this.credential = credential;
    }
}
