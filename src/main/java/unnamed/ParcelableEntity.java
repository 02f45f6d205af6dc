/*
 * Parcelable subtype that declares nothing more of its own.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableEntity extends Parcelable {
}
