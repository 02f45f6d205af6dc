/*
 * Suspend lambda that writes one shared-preferences entry for the preferences plugin: variants 0
 * and 1 store the string value as is, while variant 2 encodes a list with the plugin's list codec
 * and stores it behind a fixed prefix. invoke builds a fresh copy through create and runs
 * invokeSuspend on it, which does the write and returns Unit.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SetPrefStringSuspend extends SuspendLambda implements Function2 {
   // 0 and 1 store a string value, 2 stores an encoded string list
   public final int variant;
   public final PrefsPlugin plugin;
   public final SharedPreferencesPigeonOptions options;
   public final String key;
   public final Object value;

   public SetPrefStringSuspend(PrefsPlugin plugin, SharedPreferencesPigeonOptions options, String key, String value, Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.plugin = plugin;
      this.options = options;
      this.key = key;
      this.value = value;
   }

   /**
    * The receiver is ignored; each call copies the captured fields into a new instance bound to
    * the given completion and keeps the variant. Variant 2 goes through the list constructor, so
    * value must be a List there.
    */
   public final Continuation create(Object receiver, Continuation completion) {
      switch (this.variant) {
         case 0:
            completion = new SetPrefStringSuspend(this.plugin, this.options, this.key, (String)this.value, completion, 0);
            break;
         case 1:
            completion = new SetPrefStringSuspend(this.plugin, this.options, this.key, (String)this.value, completion, 1);
            break;
         default:
            completion = new SetPrefStringSuspend(this.plugin, (List)this.value, this.options, this.key, completion);
      }

      return completion;
   }

   public final Object invoke(Object receiver, Object completion) {
      switch (this.variant) {
         case 0:
            return ((SetPrefStringSuspend)this.create(receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SetPrefStringSuspend)this.create(receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((SetPrefStringSuspend)this.create(receiver, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSuspendHelper.getCOROUTINE_SUSPENDED();
      switch (this.variant) {
         case 0:
            // throwOnFailure rethrows if the incoming result is a failure, so no write happens
            // after a failed resumption.
            ResultKt.throwOnFailure(result);
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so the lambda returns without waiting for the disk.
            PrefsPlugin.prefsFor(this.plugin, this.options).edit().putString(this.key, (String)this.value).apply();
            return Unit.INSTANCE;
         case 1:
            ResultKt.throwOnFailure(result);
            PrefsPlugin.prefsFor(this.plugin, this.options).edit().putString(this.key, (String)this.value).apply();
            return Unit.INSTANCE;
         default:
            ResultKt.throwOnFailure(result);
            PrefsPlugin plugin = this.plugin;
            // The stored value is the fixed prefix immediately followed by the codec's output,
            // with no separator.
            String encoded = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu".concat(plugin.listCodec.encode((List)this.value));
            PrefsPlugin.prefsFor(plugin, this.options).edit().putString(this.key, encoded).apply();
            return Unit.INSTANCE;
      }
   }

   /**
    * List form: always sets variant 2, the path that encodes the list.
    */
   public SetPrefStringSuspend(PrefsPlugin plugin, List list, SharedPreferencesPigeonOptions options, String key, Continuation continuation) {
      super(2, continuation);
      this.variant = 2;
      this.plugin = plugin;
      this.value = list;
      this.options = options;
      this.key = key;
   }
}
