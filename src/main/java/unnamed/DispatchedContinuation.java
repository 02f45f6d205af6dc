/*
 * Wraps a continuation, forwarding its context and its resumption unchanged, and captures the
 * context's thread-context elements when it is built.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchedContinuation implements Continuation {
    public final Continuation continuation;
    public final Object countOrElement;

    public DispatchedContinuation(Continuation continuation) {
        this.continuation = continuation;
        // Computed once from the wrapped context; this is the value updateThreadContext expects as
        // countOrElement.
        this.countOrElement = ThreadContextKt.threadContextElements(continuation.getContext());
    }

    public CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    public void resumeWith(Object result) {
        this.continuation.resumeWith(result);
    }
}
