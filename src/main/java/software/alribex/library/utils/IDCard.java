/*
 * Validates a mainland identity card number. It returns an empty string on success and a message
 * otherwise, so callers test the result with isEmpty. The input is trimmed, upper-cased and
 * checked for length and digits, then isDate checks its birth date and the 18-character form also
 * gets a checksum test.
 */
package software.alribex.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mainland identity card number check.
 */
public class IDCard {

    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Returns "" for a valid number, otherwise the reason it is not. 18-digit numbers need a real
     * birth date and the right check character (x or X); 15-digit numbers need a real birth date.
     */
    public static String IDCardValidate(String idStr) {
        if (idStr == null) {
            return "身份证号码不能为空";
        }
        String id = idStr.trim().toUpperCase(Locale.US);
        String birth;
        if (id.length() == 18) {
            if (!id.matches("^\\d{17}[0-9X]$")) {
                return "身份证号码格式错误";
            }
            birth = id.substring(6, 14);
        } else if (id.length() == 15) {
            if (!id.matches("^\\d{15}$")) {
                return "身份证号码格式错误";
            }
            // The 15-digit form carries a two-digit year, read as 19xx.
            birth = "19" + id.substring(6, 12);
        } else {
            return "身份证号码长度应为15位或18位";
        }
        if (!isDate(birth)) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // Each of the first 17 digits is multiplied by its WEIGHT entry; the sum modulo 11
                // picks the expected last character from CHECK, e.g. a sum of 100 gives index 1,
                // '0'.
                sum += (id.charAt(i) - '0') * WEIGHT[i];
            }
            if (CHECK[sum % 11] != id.charAt(17)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing rejects a day such as February 30 instead of rolling it over; a future
        // birth date fails too.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && date.getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
