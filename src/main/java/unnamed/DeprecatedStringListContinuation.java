/*
 * Holds the resumption state for the registrar's suspending setDeprecatedStringList call: the
 * resumed value and a state label. It re-enters that call with itself as the continuation.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;

import kotlin.coroutines.Continuation;

public final class DeprecatedStringListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedPreferencesAsyncApiRegistrar registrar;

    public DeprecatedStringListContinuation(SharedPreferencesAsyncApiRegistrar sharedPreferencesAsyncApiRegistrar, Continuation continuation) {
        super(continuation);
        this.registrar = sharedPreferencesAsyncApiRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending call with this object as continuation, so it resumes from the
        // saved label. The returned value is either a result or the coroutine suspension marker.
        return this.registrar.setDeprecatedStringList(null, null, null, this);
    }
}
