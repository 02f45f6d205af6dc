/*
 * Round-trips a TimeRange through a Parcel, checking that extreme long values survive and that
 * reading uses up exactly the bytes written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallParcelTest {
    @Test
    public void timeRangeRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new TimeRange(-3L, Long.MAX_VALUE).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        TimeRange back = TimeRange.CREATOR.createFromParcel(parcel);
        assertEquals(-3L, back.startMillis);
        assertEquals(Long.MAX_VALUE, back.endMillis);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }
}
