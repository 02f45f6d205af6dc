/*
 * run fills the row's values and hands them to store, along with the folder that matches the kind.
 * It answers the ReplyResult exactly once. Any IOException or RuntimeException gets the error code
 * "error" with the exception's message; otherwise the reply is the new row's uri as a string.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ulichat.app.MainActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Copies an audio file into the media store as a ringtone or a notification sound; replies with its uri. */
public final class PublishTask implements Runnable {

    public final MainActivity activity;
    public final String path;
    public final String name;
    public final boolean ringtone;
    public final ReplyResult result;

    public PublishTask(MainActivity activity, String path, String name, boolean ringtone, ReplyResult result) {
        this.activity = activity;
        this.path = path;
        this.name = name;
        this.ringtone = ringtone;
        this.result = result;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, this.name);
        // Exactly one of the two flags is set. With ringtone false the row is marked
        // IS_NOTIFICATION and, from API 29, goes under Notifications/.
        values.put(this.ringtone ? MediaStore.Audio.AudioColumns.IS_RINGTONE : MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true);
        Uri item;
        try {
            // RuntimeExceptions are caught too, so a failing resolver call still produces an error
            // reply rather than escaping run.
            item = store(this.activity.getContentResolver(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values,
                    this.ringtone ? "Ringtones/" : "Notifications/", this.path);
        } catch (IOException | RuntimeException e) {
            this.result.error("error", e.getMessage(), null);
            // The return keeps success from replying a second time after the error.
            return;
        }
        this.result.success(item.toString());
    }

    // Inserts the row (in the folder and pending from API 29), copies the file into it and publishes it;
    // a failed copy removes the row.
    static Uri store(ContentResolver resolver, Uri collection, ContentValues values, String folder, String path) throws IOException {
        // RELATIVE_PATH and IS_PENDING exist only from API 29; below that the row is inserted
        // without them and needs no publish step.
        boolean pending = Build.VERSION.SDK_INT >= 29;
        if (pending) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            // IS_PENDING 1 hides the item from other apps until the copy finishes.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }
        Uri item = resolver.insert(collection, values);
        // insert returns null when the provider refuses the row, and that becomes an IOException
        // which run reports as an error.
        if (item == null) {
            throw new IOException("insert failed: " + collection);
        }
        try (OutputStream out = resolver.openOutputStream(item)) {
            Files.copy(Paths.get(path), out);
        } catch (IOException | RuntimeException e) {
            // The row is deleted and the same exception rethrown, so run still reports the
            // original failure and no empty entry stays behind.
            resolver.delete(item, null, null);
            throw e;
        }
        if (pending) {
            // values is cleared so the update changes only IS_PENDING and leaves the name and
            // flags written at insert as they are.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(item, values, null, null);
        }
        return item;
    }
}
