/*
 * Static pass-throughs to Android Log's error and warning levels, each with a throwable.
 */
package unnamed;

import android.util.Log;

public abstract class Logger {
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
