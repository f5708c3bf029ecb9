/*
 * Turns a Uri from a picker into a path that File APIs can open. getPath tries sources from
 * cheapest to dearest: a file: Uri's own path, then the media store's DATA column if this app can
 * read that file, and last a byte copy into the cache folder through copyToCache. Each step
 * catches its own failures, so callers only need to check for an empty string.
 */
package software.alribex.library.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /**
     * A local file path for the picked content. file: Uris give their path; content: Uris give the
     * media store path when it is readable, otherwise the content is copied into the cache folder
     * and that copy's path is returned. "" when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath() == null ? "" : uri.getPath();
        }
        String path = queryData(context, uri);
        // A path that the media store reports but this app can't read falls through to the copy,
        // as does a missing path.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryData(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // The query may return null; try-with-resources closes the cursor on every exit.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // getColumnIndex is -1 when the provider has no DATA column.
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // For content Uris this is often an id or a document id such as "image:1234", which
        // becomes pick_image_1234 with no extension.
        String name = uri.getLastPathSegment();
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // Every character outside letters, digits, dot, underscore and hyphen becomes "_", so the
        // name can't leave the cache folder; a later pick with the same name overwrites the
        // earlier copy.
        File out = new File(context.getCacheDir(), "pick_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return "";
            }
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((len = in.read(buf)) != -1) {
                os.write(buf, 0, len);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return "";
        }
    }
}
