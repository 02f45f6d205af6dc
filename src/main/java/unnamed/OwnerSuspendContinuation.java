/*
 * Continuation that, when resumed, saves the result, flags its label and re-enters the owner's
 * continueSuspend with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public OwnerSuspendContinuation(ContinuationOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits; label 1
      // becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueSuspend(null, this);
   }
}
