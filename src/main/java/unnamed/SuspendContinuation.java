/*
 * Suspended frame for SuspendTask.run. invokeSuspend stores the resumed result, sets the sign bit
 * of label while keeping its low bits, and calls run again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendContinuation(SuspendTask viewModel, ContinuationImpl ownerContinuation) {
        super(ownerContinuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        this.result = data;
        this.label |= Integer.MIN_VALUE;
        return SuspendTask.run(this.owner, null, null, this);
    }
}
