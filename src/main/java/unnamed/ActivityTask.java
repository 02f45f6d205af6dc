/*
 * A Runnable whose work is picked by kind. Only kind 24 is handled: it reads the number of every
 * contact phone entry through the activity's ContentResolver and answers the pending reply with
 * them. Any other kind does nothing.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.ulichat.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityTask implements Runnable {

    public final int kind;
    public final Object activity;
    public final Object result;

    public ActivityTask(int kind, Object activity, Object result) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 24:
                // "phones": the phone numbers of the device's contacts.
                ReplyResult reply = (ReplyResult) this.result;
                List<String> numbers = new ArrayList<>();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                // try-with-resources closes the cursor even when reading fails; a null cursor from
                // query counts as no rows.
                try (Cursor cursor = ((MainActivity) this.activity).getContentResolver()
                        .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
                    while (cursor != null && cursor.moveToNext()) {
                        numbers.add(cursor.getString(0));
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException, such as a SecurityException when contacts access is
                    // denied, becomes an error reply, and no success is sent.
                    reply.error("error", e.getMessage(), null);
                    return;
                }
                // With no contacts, an empty list is sent.
                reply.success(numbers);
                return;
        }
    }
}
