/*
 * Runs once to save the file at path into the shared media store and reports through the
 * ReplyResult: true on success, or code "error" with the exception's message. Videos go to the
 * video collection under Movies/ and anything else to images under Pictures/. PublishTask.store
 * does the actual write from the display name and type set here.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.MediaStore;

import com.ulichat.app.MainActivity;

/** Copies an image or a video into the media store under its name and type. */
public final class SaveToGalleryTask implements Runnable {

    public final MainActivity activity;
    public final String path;
    public final String name;
    public final String mime;
    public final boolean video;
    public final ReplyResult result;

    public SaveToGalleryTask(MainActivity activity, String path, String name, String mime, boolean video, ReplyResult result) {
        this.activity = activity;
        this.path = path;
        this.name = name;
        this.mime = mime;
        this.video = video;
        this.result = result;
    }

    @Override
    public void run() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, this.name);
        // A blank MIME type is left out of the values instead of being stored as empty text.
        if (!StringHelpers.isBlank(this.mime)) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, this.mime);
        }
        try {
            PublishTask.store(this.activity.getContentResolver(),
                    this.video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                    this.video ? "Movies/" : "Pictures/", this.path);
        } catch (Exception e) {
            this.result.error("error", e.getMessage(), null);
            // Returning here keeps a success from also being reported after the error.
            return;
        }
        this.result.success(true);
    }
}
