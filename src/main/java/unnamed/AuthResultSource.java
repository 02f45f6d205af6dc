/*
 * Mutable holder of one PendingCredential, null until assigned.
 */
package unnamed;

public final class AuthResultSource {
    public PendingCredential credential;
}
