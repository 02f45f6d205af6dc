/*
 * Holds the app context and a string list codec for the preferences plugin, and prefsFor picks
 * which SharedPreferences store a call uses.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

public final class PrefsPlugin {
    public final Context context;
    public final StringListCodec listCodec = new StringListCodec();

    public PrefsPlugin(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefsFor(PrefsPlugin plugin, SharedPreferencesPigeonOptions options) {
        // A null fileName selects the app's default preferences. Any other name opens that named
        // file in private mode, readable only by this app.
        if (options.fileName == null) {
            return PreferenceManager.getDefaultSharedPreferences(plugin.context);
        }
        return plugin.context.getSharedPreferences(options.fileName, Context.MODE_PRIVATE);
    }
}
