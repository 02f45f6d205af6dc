/*
 * Resumes a continuation with the outcome of a CancellableTask: a failure result when the task
 * state holds an exception, otherwise the state's value. In undispatched mode it resumes the
 * wrapped delegate directly on the current thread, installing the delegate's coroutine-context
 * thread elements around the call and restoring them afterwards.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResumeHelper {
   public static final void completeResume(CancellableTask task, Continuation continuation, boolean undispatched) {
      // The state is read once, so the exception check and the value extraction see the same
      // snapshot.
      Object state = CancellableTask.STATE_UPDATER.get(task);
      Throwable exception = task.exceptionOf(state);
      Object result = exception != null ? ResultKt.createFailure(exception) : task.stateOf(state);
      if (undispatched) {
         DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
         Continuation delegate = dispatched.continuation;
         Object countOrElement = dispatched.countOrElement;
         CoroutineContext context = delegate.getContext();
         Object oldValue = ContextHelper.updateThreadContext(context, countOrElement);
         UndispatchedCoroutine undispatchedCompletion;
         if (oldValue != ContextHelper.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = UndispatchedHelper.updateUndispatchedCompletion(delegate, context, oldValue);
         } else {
            undispatchedCompletion = null;
         }

         try {
            delegate.resumeWith(result);
         } catch (Throwable thrown) {
            // Thread context is restored on both the exception and normal paths, except when an
            // undispatched completion exists and clearThreadContext returns false.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
               ContextHelper.restoreThreadContext(context, oldValue);
            }

            throw thrown;
         }

         if (undispatchedCompletion != null && !undispatchedCompletion.clearThreadContext()) {
            return;
         }

         ContextHelper.restoreThreadContext(context, oldValue);
         return;
      }

      continuation.resumeWith(result);
   }
}
