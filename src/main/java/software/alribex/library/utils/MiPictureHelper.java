/*
 * Reports whether external storage is mounted by comparing its state to MEDIA_MOUNTED.
 */
package software.alribex.library.utils;

import android.os.Environment;

public class MiPictureHelper {

    /**
     * True when external storage is mounted, so a camera photo can be saved there.
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
