/*
 * Parses and formats times in the app's "yyyy-MM-dd HH:mm:ss" text form and formats second counts
 * for timers. getDateFromThis relies on getDateLong, where 0 doubles as the "could not parse"
 * marker, then picks a relative phrase from the elapsed seconds. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package software.alribex.library.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String FULL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The date text as epoch milliseconds, or 0 when it is empty or does not match the pattern.
     */
    public static long getDateLong(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            Date d = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return d == null ? 0 : d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurTime() {
        return new SimpleDateFormat(FULL_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from an hour on, e.g. 899 gives "14:59".
     */
    public static String minuteTimes(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * A countdown in seconds as "HH:mm:ss", with a leading "N天" once it is a day or more, e.g.
     * 90061 gives "1天01:01:01".
     */
    public static String formatTimeS(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long day = seconds / 86400;
        // Hours are taken modulo a day because whole days are already counted in day; e.g. 90061
        // is 1 day with 3661 seconds left, giving 01:01:01.
        String time = String.format(Locale.US, "%02d:%02d:%02d",
                seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return day > 0 ? day + "天" + time : time;
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was: 刚刚, N分钟前, N小时前, N天前, and the date
     * itself (yyyy-MM-dd) from 30 days on. Text that does not parse is returned as it is.
     */
    public static String getDateFromThis(String date) {
        long time = getDateLong(date, FULL_PATTERN);
        // Empty or unparseable text lands here and is echoed back, with null shown as an empty
        // string.
        if (time == 0) {
            return date == null ? "" : date;
        }
        // Elapsed whole seconds; a time in the future gives a negative diff, which falls into the
        // first branch.
        long diff = (System.currentTimeMillis() - time) / 1000;
        if (diff < 60) {
            return "刚刚";
        }
        if (diff < 3600) {
            return diff / 60 + "分钟前";
        }
        if (diff < 86400) {
            // Integer division truncates, so 5400 seconds, an hour and a half, reads 1小时前.
            return diff / 3600 + "小时前";
        }
        // From 30 days on (2,592,000 seconds) the plain date replaces the relative phrase.
        if (diff < 30 * 86400L) {
            return diff / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }
}
