/*
 * Robolectric tests for the hand-written coroutine frames and the shared-preferences suspend
 * steps. They call the steps, frames and helpers directly, with no dispatcher. They check results
 * through the done continuation, which stores whatever reaches it in got, and through the
 * preferences for one shared options object.
 */
package unnamed;

import static org.junit.Assert.*;

import io.flutter.plugins.sharedpreferences.*;
import java.util.List;
import kotlin.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    final PrefsPlugin plugin = new PrefsPlugin(RuntimeEnvironment.getApplication());
    final SharedPreferencesPigeonOptions options = new SharedPreferencesPigeonOptions("f");
    /**
     * Preferences obtained through the plugin for these options; the assertions read stored values
     * from here.
     */
    final android.content.SharedPreferences prefs = PrefsPlugin.prefsFor(plugin, options);
    final List<String> list = List.of("a", "b");
    /**
     * The expected stored value for l: a fixed leading string, followed by the codec's encoding of
     * a and b as Base64 items that each end in a comma.
     */
    final String stored = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu" + plugin.listCodec.encode(list);
    Object got;
    final Continuation<Object> done = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        // Stores the result instead of dispatching it, so a value or Result.Failure can be seen as
        // soon as the call returns.
        public void resumeWith(Object r) { got = r; }
    };

    @Test
    public void setPrefStringWritesAndFailsWithoutWriting() {
        new SetPrefStringSuspend(plugin, options, "s0", "x", null, 0).invoke(null, done);
        new SetPrefStringSuspend(plugin, options, "s1", "y", null, 1).invoke(null, done);
        new SetPrefStringSuspend(plugin, list, options, "l", null).invoke(null, done);
        assertEquals("x", prefs.getString("s0", null));
        assertEquals("y", prefs.getString("s1", null));
        assertEquals(stored, prefs.getString("l", null));
        // Acts as a resume after a failed suspension: the step must rethrow instead of writing, so
        // s2 stays absent.
        assertThrows(IllegalStateException.class, () -> new SetPrefStringSuspend(plugin, options, "s2", "z", null, 0)
            .invokeSuspend(ResultKt.createFailure(new IllegalStateException())));
        assertFalse(prefs.contains("s2"));
    }

    @Test
    public void stringListFrameFinishesTheList() {
        Object r = new SharedPreferencesAsyncApiRegistrar(plugin).setDeprecatedStringList("l", list, options, done);
        // The call returns COROUTINE_SUSPENDED, yet done already holds Unit, so the list write
        // finishes during the call and is delivered through the continuation.
        assertSame(CoroutineSuspendHelper.getCOROUTINE_SUSPENDED(), r);
        assertEquals(Unit.INSTANCE, got);
        assertEquals(stored, prefs.getString("l", null));
    }

    ContinuationImpl chain() {
        // Nests three frames around done, so a value resumed on the outer frame must pass through
        // every one of them.
        return new SuspendContinuation(new SuspendTask(),
            new ResultContinuation(new SuspendingOperation(), new OwnerSuspendContinuation(new ContinuationOwner(), done)));
    }

    @Test
    public void framesPassResultAndFailureOn() {
        chain().resumeWith(5);
        assertEquals(5, got);
        IllegalStateException e = new IllegalStateException();
        // A failure must reach done as the very same exception object, not a copy or a wrapper.
        chain().resumeWith(ResultKt.createFailure(e));
        assertSame(e, ((Result.Failure) got).exception);
    }

    @Test
    public void resumeRunsInTheThreadContext() {
        ThreadLocal<String> local = new ThreadLocal<>();
        CoroutineContext context = ThreadContextElementKt.asContextElement(local, "in");
        Object[] seen = new Object[2];
        Continuation<Object> delegate = new Continuation<Object>() {
            public CoroutineContext getContext() { return context; }
            public void resumeWith(Object r) {
                seen[0] = local.get();
                seen[1] = r;
                if (r instanceof Result.Failure) throw new IllegalStateException();
            }
        };
        CancellableTask task = new CancellableTask();
        task.state = 7;
        DispatchedContinuation dispatched = new DispatchedContinuation(delegate);
        // The delegate must see "in" from the context element while it runs, and the ThreadLocal
        // must be null again afterwards.
        ResumeHelper.completeResume(task, dispatched, true);
        assertArrayEquals(new Object[] {"in", 7}, seen);
        assertNull(local.get());
        Exception e = new Exception();
        // An exceptional state reaches the delegate as Result.Failure of that same exception; the
        // delegate's throw must still propagate and leave the ThreadLocal cleared.
        task.state = new CompletedExceptionally(e, false);
        assertThrows(IllegalStateException.class, () -> ResumeHelper.completeResume(task, dispatched, true));
        assertEquals("in", seen[0]);
        assertSame(e, ((Result.Failure) seen[1]).exception);
        assertNull(local.get());
    }
}
