/*
 * Formats byte counts as text and creates, deletes and names files on disk. deleteDir goes through
 * the recursive deleteFile, which empties a folder before removing it, so a whole tree is removed
 * bottom-up.
 */
package software.alribex.library.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class FileUtil {

    /**
     * A byte count as B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String FormetFileSizeKb(long size) {
        // Below 1024 the exact count is shown with no decimals, e.g. 900 gives "900B".
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }

    /**
     * A byte count in megabytes, e.g. 1572864 gives "1.50M".
     */
    public static String formatFileSizeToM(long size) {
        return String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0);
    }

    /**
     * Makes sure the folder exists and returns its path as given, or "" when it cannot be made.
     */
    public static String getDownloadFile(String dirPath) {
        File dir = new File(dirPath);
        // mkdirs also creates missing parent folders; the empty string tells the caller creation
        // failed.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        return dirPath;
    }

    /**
     * Deletes the file or the folder with everything in it.
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // File.delete only removes an empty folder, which is why the children are deleted first.
        file.delete();
    }

    /**
     * The local file name with the suffix added, unless it already ends with it.
     */
    public static String buildFileName(Context context, String path, String suffix) {
        if (path == null) {
            return "";
        }
        // E.g. ("a", ".pdf") gives "a.pdf" and "a.pdf" stays as is; the comparison is
        // case-sensitive.
        return path.endsWith(suffix) ? path : path + suffix;
    }
}
