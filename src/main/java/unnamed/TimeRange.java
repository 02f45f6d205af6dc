/*
 * Immutable pair of long bounds that writes itself to a Parcel as two numbered 8-byte fields; it
 * does not check how start and end are ordered.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeRange implements ParcelableEntity {
    public static final Parcelable.Creator<TimeRange> CREATOR = new IndexedParcelCreator(11);
    public final long endMillis;
    public final long startMillis;

    public TimeRange(long start, long end) {
        this.startMillis = start;
        this.endMillis = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must go to finishHeader once both fields are written, so the
        // block can be closed.
        int header = ParcelWriter.beginHeader(20293, parcel);
        // Field 1 holds the start and field 2 the end, each declared as 8 bytes to match
        // writeLong.
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.startMillis);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(this.endMillis);
        ParcelWriter.finishHeader(header, parcel);
    }
}
