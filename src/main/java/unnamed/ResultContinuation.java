/*
 * Holds the resumption state for a suspending operation: the resumed value and a label. It then
 * re-enters the operation's execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOperation operation;

    public ResultContinuation(SuspendingOperation suspendingOperation, Continuation continuation) {
        super(continuation);
        this.operation = suspendingOperation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation; the result is either a value or the coroutine
        // suspension marker.
        return this.operation.execute(null, this);
    }
}
