package unnamed;

import android.os.Parcel;

public class nl3 {
    public final String c;

    public nl3(String descriptor) {
        this.c = descriptor;
    }

    public void e(int code, Parcel data) {
        throw new UnsupportedOperationException("TODO");
    }
}
