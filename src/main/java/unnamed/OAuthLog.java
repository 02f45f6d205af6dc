/*
 * Logs warnings under the fixed tag OAuthProvider through Android's Log.
 */
package unnamed;

import android.util.Log;

public abstract class OAuthLog {
    public static void w(String message) {
        Log.w("OAuthProvider", message);
    }
}
