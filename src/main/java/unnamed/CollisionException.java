/*
 * Checked exception that carries a PendingCredential, null unless set.
 */
package unnamed;

public final class CollisionException extends Exception {
    public PendingCredential credential;
}
