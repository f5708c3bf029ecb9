/*
 * Turns a second count into clock-style text; a negative count is clamped to zero and prints
 * "00:00".
 */
package software.alribex.library.utils;

import java.util.Locale;

public class DataUtils {

    /**
     * Seconds as a play time: "mm:ss" below an hour, "HH:mm:ss" from an hour on, e.g. 75 gives
     * "01:15" and 3723 gives "01:02:03".
     */
    public String toTimeStr(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hour = seconds / 3600;
        // Minutes come from what is left after whole hours, e.g. 3723 % 3600 = 123, giving 2
        // minutes.
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }
}
