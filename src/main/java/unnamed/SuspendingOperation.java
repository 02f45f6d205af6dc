/*
 * Awaits a Deferred as a hand-written Kotlin state machine with a ResultContinuation frame. When a
 * frame returns with the sign bit set in its label, the bit is cleared and the stored result is
 * returned, or its failure thrown.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class SuspendingOperation {
    // suspend: awaits the deferred and returns its value
    public Object execute(Object deferred, Continuation completion) {
        if (completion instanceof ResultContinuation frame && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        ResultContinuation frame = new ResultContinuation(this, completion);
        frame.label = 1;
        return ((Deferred) deferred).await(frame);
    }
}
