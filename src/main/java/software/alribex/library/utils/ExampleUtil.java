/*
 * Checks a password against the length and character rule with one regular expression; null and
 * empty fail before the match.
 */
package software.alribex.library.utils;

import android.text.TextUtils;

public class ExampleUtil {

    /**
     * A password is 6 to 16 characters of ASCII letters and digits, e.g. "abc123" passes and
     * "ab 12" fails.
     */
    public static boolean checkPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches("^[0-9A-Za-z]{6,16}$");
    }
}
