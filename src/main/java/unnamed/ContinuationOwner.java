/*
 * A suspending await of a Deferred, written as a state machine over an OwnerSuspendContinuation
 * frame.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class ContinuationOwner {
    // suspend: awaits the deferred and returns its value
    public Object continueSuspend(Object deferred, Continuation completion) {
        // A frame with the sign bit of label set means this call is being resumed. The bit is
        // cleared, a failure is rethrown, and the stored value is returned.
        if (completion instanceof OwnerSuspendContinuation frame && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        OwnerSuspendContinuation frame = new OwnerSuspendContinuation(this, completion);
        frame.label = 1;
        // await either returns the value at once or returns the suspension marker, and in that
        // case the frame resumes this method later.
        return ((Deferred) deferred).await(frame);
    }
}
