/*
 * Holds a kotlinx UndispatchedCoroutine and forwards clearThreadContext to it, returning that
 * result unchanged.
 */
package unnamed;

// Wraps kotlinx's final UndispatchedCoroutine.
public final class UndispatchedCoroutine {
    public final kotlinx.coroutines.UndispatchedCoroutine coroutine;

    public UndispatchedCoroutine(kotlinx.coroutines.UndispatchedCoroutine coroutine) {
        this.coroutine = coroutine;
    }

    public boolean clearThreadContext() {
        return this.coroutine.clearThreadContext();
    }
}
