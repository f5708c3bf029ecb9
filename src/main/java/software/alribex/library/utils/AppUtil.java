/*
 * Reads the app's own version name and decides whether one dotted version string is newer than
 * another.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * The installed versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is declared, so callers always get a string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * True when newVersion is higher than localVersion. Both are dotted numbers compared part by
     * part, e.g. "1.2.10" is higher than "1.2.9"; a missing part counts as 0 and a part that is not
     * a number compares by its text.
     */
    public static boolean compareVersion(String localVersion, String newVersion) {
        // A null or empty new version is never newer; a null or empty local version is older than
        // any non-empty new one.
        if (newVersion == null || newVersion.isEmpty()) {
            return false;
        }
        if (localVersion == null || localVersion.isEmpty()) {
            return true;
        }
        String[] local = localVersion.split("\\.");
        String[] remote = newVersion.split("\\.");
        // Example: local "1.2" and new "1.2.1". Parts 1 and 2 are equal, then the missing local
        // part "0" against "1" gives diff 1, so the result is true.
        for (int i = 0; i < Math.max(local.length, remote.length); i++) {
            String l = i < local.length ? local[i] : "0";
            String r = i < remote.length ? remote[i] : "0";
            int diff;
            try {
                // Parsing as long lets "10" beat "9", where a text compare would do the reverse.
                diff = Long.compare(Long.parseLong(r.trim()), Long.parseLong(l.trim()));
            } catch (NumberFormatException e) {
                // Used when either part is not a number; for example "2b" against "2a" gives a
                // positive diff by character order.
                diff = r.compareTo(l);
            }
            if (diff != 0) {
                return diff > 0;
            }
        }
        // Equal versions, such as "1.0" and "1", are not newer.
        return false;
    }
}
