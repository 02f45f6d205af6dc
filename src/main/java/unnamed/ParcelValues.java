/*
 * Writes an optional Parcelable as an int flag, 0 for null and 1 otherwise, followed by its own
 * data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelValues {
    // A presence flag, then the value.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0, so a reader must check the flag before reading the value.
            value.writeToParcel(parcel, 0);
        }
    }
}
