/*
 * Two static helpers. getFileName builds the on-disk name from Md5Tool.hashKey plus a trailing
 * dot. renameFile moves a file and turns a missing source or a refused rename into an exception,
 * instead of java.io.File's boolean result.
 */
package software.alribex.library.tool;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Names of the downloaded resource files. A downloaded file is stored as
 * localPathDir/getFileName(resourceId), with no real suffix; a screen that plays or shares it
 * renames it to that name + its suffix (e.g. "mp4") and renames it back when done.
 */
public class FileAccessor {

    /**
     * The stored name of a resource's file: the MD5 of its id and a dot, so that appending a
     * suffix such as "mp4" gives "&lt;md5&gt;.mp4".
     */
    public static String getFileName(String resourceId) {
        // The trailing dot means name plus suffix needs no separator. Md5Tool hashes a null id
        // like an empty one, so the two share a name.
        return Md5Tool.hashKey(resourceId) + ".";
    }

    /**
     * @throws FileNotFoundException when oldPath does not exist
     * @throws IOException           when the file cannot be renamed
     */
    public static void renameFile(String oldPath, String newPath) throws IOException {
        // An equal path returns before the existence check, so renaming to the same name is a
        // no-op even when the file is missing.
        if (oldPath.equals(newPath)) {
            return;
        }
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            throw new FileNotFoundException(oldPath);
        }
        if (!oldFile.renameTo(new File(newPath))) {
            throw new IOException("rename " + oldPath + " to " + newPath + " failed");
        }
    }
}
