package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class rm2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("TODO");
    }
}
