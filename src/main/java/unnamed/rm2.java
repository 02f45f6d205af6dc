package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class rm2 implements Parcelable {
    public static final Parcelable.Creator<rm2> CREATOR = new Parcelable.Creator<rm2>() {
        @Override
        public rm2 createFromParcel(Parcel parcel) {
            return new rm2(parcel.readString());
        }

        @Override
        public rm2[] newArray(int size) {
            return new rm2[size];
        }
    };

    public final String a;

    public rm2(String a) {
        this.a = a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.a);
    }
}
