/*
 * Maps files under the app's files and cache directories to content URIs, and serves those files
 * back through this provider. getUriForFile and openFile share ROOTS and root(), where index 0 is
 * the files directory and 1 is the cache. The URI's first segment names the root, and the rest is
 * the path below it. Only file opens and MIME types are served; query, insert, delete and update
 * do nothing.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Content uris for the app's files and cache ("content://<authority>/files/..", "../cache/.."), and the provider that serves them. */
public final class FileUris extends ContentProvider {

    private static final String[] ROOTS = {"files", "cache"};

    private static String root(Context context, int index) throws IOException {
        // The trailing slash makes the prefix test reject a sibling directory, such as one named
        // files2 next to files.
        return (index == 0 ? context.getFilesDir() : context.getCacheDir()).getCanonicalPath() + "/";
    }

    public static Uri getUriForFile(Context context, String authority, File file) throws IOException {
        // The canonical path resolves links and dot segments, so the prefix test sees the real
        // location.
        String path = file.getCanonicalPath();
        for (int i = 0; i < ROOTS.length; i++) {
            String root = root(context, i);
            if (path.startsWith(root)) {
                String encoded = ROOTS[i] + "/" + Uri.encode(path.substring(root.length()), "/");
                return new Uri.Builder().scheme("content").authority(authority).encodedPath(encoded).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getPath();
        try {
            for (int i = 0; i < ROOTS.length; i++) {
                String root = root(getContext(), i);
                if (path.startsWith("/" + ROOTS[i] + "/")) {
                    // Cuts off the leading slash, the root name and the next slash, so
                    // /cache/img/p.png leaves img/p.png.
                    File file = new File(root, path.substring(ROOTS[i].length() + 2));
                    // The file must lie in its root, even through ".." or links.
                    if (file.getCanonicalPath().startsWith(root)) {
                        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
                    }
                }
            }
        } catch (IOException e) {
            // A failed canonical lookup is reported as a missing file.
            throw new FileNotFoundException(e.getMessage());
        }
        throw new FileNotFoundException("No file for " + uri);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        // The text after the last dot is the extension; a name without a dot is looked up whole.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
