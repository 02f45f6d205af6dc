/*
 * Profile changes, with each new value paired with a flag saying whether it changed.
 */
package unnamed;

import android.net.Uri;

public final class ProfileUpdate {
    public boolean displayNameChanged;
    public String displayName;
    public boolean photoChanged;
    public Uri photoUri;
    public String photoUrl;
}
