/*
 * Turns a millisecond timestamp into a short label relative to the current time: just the clock
 * time on today's date, the clock time after 昨天 on the previous date, and full date and time
 * otherwise. Both day checks compare dates rendered as yyyy-MM-dd text in the default time zone,
 * so the time of day plays no part.
 */
package software.alribex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeFormatUtils {
    /**
     * 24 hours in milliseconds; 86,400,000 fits in an int before it is widened to long.
     */
    private static final long oneDayMillis = 24 * 60 * 60 * 1000;

    public static String formatTime(long timestamp) {
        long now = System.currentTimeMillis();
        Date date = new Date(timestamp);
        SimpleDateFormat dateFormat;

        // Today is tested first, so a timestamp on the current date never reaches the yesterday
        // check.
        if (isToday(timestamp, now)) {
            dateFormat = new SimpleDateFormat("HH:mm");
        } else if (isYesterday(timestamp, now)) {
            dateFormat = new SimpleDateFormat("昨天 HH:mm");
        } else {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }

        return dateFormat.format(date);
    }

    private static boolean isToday(long timestamp1, long timestamp2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String day1 = dateFormat.format(new Date(timestamp1));
        String day2 = dateFormat.format(new Date(timestamp2));
        return day1.equals(day2);
    }

    private static boolean isYesterday(long timestamp, long currentTime) {
        // Going back 24 hours from now lands on the previous date at the same clock time, so
        // isSameDay then matches any moment of that whole date. For example, from 00:30 now it
        // reaches 00:30 yesterday, and 23:50 yesterday still matches.
        long yesterdayStart = currentTime - oneDayMillis;
        return isSameDay(timestamp, yesterdayStart);
    }

    private static boolean isSameDay(long timestamp1, long timestamp2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String day1 = dateFormat.format(new Date(timestamp1));
        String day2 = dateFormat.format(new Date(timestamp2));
        return day1.equals(day2);
    }

    private static boolean isSameWeek(long timestamp1, long timestamp2) {
        long week1Start = getWeekStart(timestamp1);
        long week2Start = getWeekStart(timestamp2);
        return week1Start == week2Start;
    }

    private static long getWeekStart(long timestamp) {
        Date date = new Date(timestamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
