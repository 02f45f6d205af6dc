/*
 * Holds a volatile state that is either a plain value or a CompletedExceptionally, with an atomic
 * field updater for compare-and-set on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.CompletedExceptionally;

public final class CancellableTask {
    public static final AtomicReferenceFieldUpdater<CancellableTask, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask.class, Object.class, "state");

    // the value, or CompletedExceptionally
    public volatile Object state;

    /**
     * Gives the cause for a failed state and null for any other value.
     */
    public Throwable exceptionOf(Object state) {
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    public Object stateOf(Object state) {
        return state;
    }
}
