package unnamed;

import android.util.Log;

public abstract class Logger {
    public static void c(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void l(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
