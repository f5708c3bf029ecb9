/*
 * Checks TimeFormatUtils.formatTime at three ages of a timestamp: now, one day back and ten days
 * back.
 */
package software.alribex.library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatUtilsTest {
    @Test
    public void todayYesterdayAndOlderGetTheirFormats() {
        long now = System.currentTimeMillis();
        // Today's time shows as HH:mm alone.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(now)), TimeFormatUtils.formatTime(now));
        // For exactly 24 hours back, only the 昨天 prefix is checked.
        assertTrue(TimeFormatUtils.formatTime(now - 24L * 3600 * 1000).startsWith("昨天 "));
        // Ten days back gets the year, month, day and time.
        long old = now - 10L * 24 * 3600 * 1000;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(old)), TimeFormatUtils.formatTime(old));
    }
}
