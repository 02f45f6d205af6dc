package unnamed;

import android.content.Context;

public abstract class ep1 {
    public static boolean a(Context context) {
        throw new UnsupportedOperationException("TODO");
    }
}
