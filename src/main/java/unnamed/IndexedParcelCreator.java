/*
 * Parcelable creator that rebuilds TimeRange objects from the safe-parcel layout by reading fields
 * 1 and 2 as longs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IndexedParcelCreator implements Parcelable.Creator {
    // 11, the only kind used: TimeRange (field 1 start, field 2 end)
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where its data ends, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel stays 0.
        long start = 0;
        long stop = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                start = SafeParcelReader.readLong(parcel, header);
            } else if (id == 2) {
                stop = SafeParcelReader.readLong(parcel, header);
            } else {
                // Skipping unknown ids lets a parcel with extra fields still be read.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TimeRange(start, stop);
    }

    @Override
    public Object[] newArray(int size) {
        return new TimeRange[size];
    }
}
