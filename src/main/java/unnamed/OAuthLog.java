package unnamed;

import android.util.Log;

public abstract class OAuthLog {
    public static void o(String message) {
        Log.w("OAuthProvider", message);
    }
}
