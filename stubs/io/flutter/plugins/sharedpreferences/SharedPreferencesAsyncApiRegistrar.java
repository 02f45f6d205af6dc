// Stand-in for the shared_preferences plugin's async API (not served).
package io.flutter.plugins.sharedpreferences;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.DeprecatedStringListContinuation;
import unnamed.PrefsPlugin;
import unnamed.SetPrefStringSuspend;

public final class SharedPreferencesAsyncApiRegistrar {
    public final PrefsPlugin plugin;

    public SharedPreferencesAsyncApiRegistrar(PrefsPlugin plugin) {
        this.plugin = plugin;
    }

    // suspend: the list writer resumes the frame, which re-enters here
    public Object setDeprecatedStringList(String key, List list, SharedPreferencesPigeonOptions options, Continuation completion) {
        if (completion instanceof DeprecatedStringListContinuation frame && (frame.label & Integer.MIN_VALUE) != 0) {
            frame.label -= Integer.MIN_VALUE;
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        DeprecatedStringListContinuation frame = new DeprecatedStringListContinuation(this, completion);
        frame.label = 1;
        ContinuationKt.startCoroutine(new SetPrefStringSuspend(this.plugin, list, options, key, null), null, frame);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
