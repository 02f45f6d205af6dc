package unnamed;

import android.util.Log;

public abstract class xh1 {
    public static void o(String message) {
        Log.w("OAuthProvider", message);
    }
}
