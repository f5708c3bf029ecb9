/*
 * Measures and empties the app's internal cache folder and, only while external storage is
 * mounted, the external cache folder as well. getTotalCacheSize adds the recursive byte counts
 * from getFolderSize and turns the sum into text through getFormatSize. clearAllCache walks the
 * same two folders through deleteDir. Both public methods check the mount state the same way, so
 * the size shown and the folders cleared always cover the same set.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Size and removal of the app's caches (internal cache dir and, when mounted, the external one).
 */
public class DataCleanManager {

    /**
     * Total cache size as text, e.g. "0K" or "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the contents of dir; the directory itself is kept.
     */
    private static void deleteDir(File dir) {
        // A null dir covers an external cache folder that is not available; a plain file is left
        // alone.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first because File.delete does not remove a non-empty
            // directory.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file ends the recursion with its own length; an unreadable folder, where
        // listFiles gives null, counts as 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        // Anything under 1024 bytes shows as 0K; e.g. 1310720 bytes is 1280 KB, which reaches the
        // MB branch as 1.25.
        if (kb < 1) {
            return "0K";
        }
        if (kb < 1024) {
            return String.format(java.util.Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(java.util.Locale.US, "%.2fMB", mb);
        }
        return String.format(java.util.Locale.US, "%.2fGB", mb / 1024);
    }
}
