package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class mo3 {
    public static int a;

    public static void c(Parcel parcel, Parcelable value) {
        throw new UnsupportedOperationException("TODO");
    }
}
