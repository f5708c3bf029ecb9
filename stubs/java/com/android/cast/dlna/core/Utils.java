// Stand-in for DLNA-Cast (com.android.cast.dlna.core): time formatting.
package com.android.cast.dlna.core;

import java.util.Locale;

public class Utils {

    /** Milliseconds as "HH:MM:SS". */
    public static String getStringTime(long timeMs) {
        long totalSeconds = Math.max(0, timeMs) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d",
                totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60);
    }
}
