/*
 * Formats a byte size in K, M or G with two decimals and a US-locale dot; there is no byte unit,
 * so 512 gives "0.50K".
 */
package software.alribex.library.utils;

import java.util.Locale;

public class DateUtils {

    /**
     * A size in bytes as text: K below a megabyte, M below a gigabyte, G above, e.g. 2048 gives
     * "2.00K".
     */
    public String formetFileSize(double size) {
        double kb = size / 1024;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fK", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fM", mb);
        }
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }
}
