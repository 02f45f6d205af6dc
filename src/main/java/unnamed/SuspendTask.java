/*
 * Runs a suspend block as a hand-written Kotlin state machine, using a SuspendContinuation frame.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class SuspendTask {
    // suspend: runs the suspend block on the receiver and returns its value
    public static Object run(SuspendTask task, Object receiver, Object block, Continuation completion) {
        // A frame with the sign bit set in its label comes back with a result: the bit is cleared,
        // then the result is returned or its failure thrown.
        if (completion instanceof SuspendContinuation frame && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        SuspendContinuation frame = new SuspendContinuation(task, (ContinuationImpl) completion);
        frame.label = 1;
        return ((kotlin.jvm.functions.Function2) block).invoke(receiver, frame);
    }
}
