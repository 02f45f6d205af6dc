// Stands for the device's contacts provider (com.android.contacts) and media store (media): rows in memory, each item's bytes in a file under a folder.
package com.android.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class DeviceProvider extends ContentProvider {

    // Each row under its item's uri, e.g. content://media/external/images/media/1.
    public final Map<String, ContentValues> rows = new ConcurrentSkipListMap<>();
    public File folder;
    private long lastId;

    @Override
    public boolean onCreate() {
        this.folder = getContext().getDir("device", 0);
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        Uri item = ContentUris.withAppendedId(uri, ++this.lastId);
        this.rows.put(item.toString(), new ContentValues(values));
        return item;
    }

    /**
     * Unlike the real providers, selection, its arguments and sort order are ignored; rows come in
     * uri string order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map.Entry<String, ContentValues> row : this.rows.entrySet()) {
            if ((row.getKey() + "/").startsWith(uri + "/")) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = row.getValue().get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    /**
     * Selection is ignored and only an exact item uri matches, so at most one row changes, unlike
     * the real providers.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = this.rows.get(uri.toString());
        if (row == null) {
            return 0;
        }
        row.putAll(values);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ContentValues row = this.rows.remove(uri.toString());
        if (row == null) {
            return 0;
        }
        file(row).delete();
        return 1;
    }

    // An item's bytes live at <folder>/<relative path><display name>, as on the device's storage.
    private File file(ContentValues row) {
        String folder = row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        return new File(this.folder, (folder != null ? folder : "") + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = this.rows.get(uri.toString());
        if (row == null) {
            throw new FileNotFoundException(uri.toString());
        }
        File file = file(row);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * Always null here, while the real providers report their uris' MIME types.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }
}
