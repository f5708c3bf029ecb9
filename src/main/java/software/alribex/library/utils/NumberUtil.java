package software.alribex.library.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 数字格式化与校验工具
 */
public final class NumberUtil {

    /**
     * 密码验证
     *
     * @param str 带判断字符
     * @return true 符合
     */
    public static boolean isPwd(String str) {
        // An empty or null password is reported as matching.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        // At least 8 characters, only ASCII letters and digits, and neither all digits nor all
        // letters: "abcd1234" passes, "12345678" fails.
        String regex="^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,}$";
        return str.matches(regex);
    }

    /**
     * 手机号验证
     *
     * @param str 带判断字符
     * @return true 符合
     */
    public static boolean isMobileNO(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Exactly 11 digits, starting with 1 and then 3 to 9.
        return str.matches("[1][3456789]\\d{9}");
    }

    /**
     * 身份证验证
     *
     * @param str 带判断字符
     * @return true 符合
     */
    public static boolean idCardNumber(String str) {
        try {
            // An empty result from IDCardValidate means valid; any exception counts as invalid.
            if (TextUtils.isEmpty(IDCard.IDCardValidate(str))) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static String getTwoPointString(double d) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(d);
    }

    public static String getTwoPointString(float f) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(f);
    }

    /**
     * 是否以数字开头，用于粗略判断带小数点的数字
     *
     * @param str
     * @return
     */
    public static boolean isPointNumeric(String str) {
        // The dot is unescaped and matches any character, so only a leading digit is really
        // checked: "12abc" matches.
        Pattern pattern = Pattern.compile("[0-9]+.*[0-9]*");

        Matcher match = pattern.matcher(str);
        return match.matches();
    }

    /**
     * 是否为整数，不包括浮点和负数
     *
     * @param str
     * @return
     */
    public static boolean isNumeric(String str) {
        // The star also accepts the empty string, so "" returns true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 格式化小数，1位小数点
     *
     * @param dou
     * @return
     */
    public static String isDecimal1(Double dou) {
        DecimalFormat fnum1 = new DecimalFormat("0.0");//转换的格式，保留一位小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，2位小数点
     *
     * @param dou
     * @return
     */
    public static String doubleTo2(double dou) {
        DecimalFormat fnum1 = new DecimalFormat("0.00");//转换的格式，保留两位小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，4位小数点
     *
     * @param dou
     * @return
     */
    public static String doubleTo4(double dou) {
        DecimalFormat fnum1 = new DecimalFormat("0.0000");//转换的格式，保留四位小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，千分位，0位小数点
     *
     * @param dou
     * @return
     */
    public static String isDecimal(int dou) {
        // Groups thousands with the default locale's separator: 1234567 gives "1,234,567".
        DecimalFormat fnum1 = new DecimalFormat(",##0");//转换的格式，千分位，不保留小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，千分位，0位小数点
     *
     * @param dou
     * @return
     */
    public static String isDecimal(double dou) {
        DecimalFormat fnum1 = new DecimalFormat(",##0");//转换的格式，千分位，不保留小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，千分位，2位小数点
     *
     * @param dou
     * @return
     */
    public static String isDecimalMonty(double dou) {
        DecimalFormat fnum1 = new DecimalFormat(",##0.00");//转换的格式，保留两位小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，千分位，4位小数点
     *
     * @param dou
     * @return
     */
    public static String isDecimalMonty4(double dou) {
        DecimalFormat fnum1 = new DecimalFormat(",##0.0000");//转换的格式，保留四位小数
        return fnum1.format(dou);//对double 4.0传送值加以转换
    }

    /**
     * 格式化小数，最多4位小数点；无法解析时原样返回
     *
     * @param str
     * @return
     */
    public static String isDecimalMonty4_(String str) {
        try {
            // Trailing zeros are dropped: "2.50000" gives "2.5". Null or unparsable input is
            // returned unchanged.
            DecimalFormat fnum1 = new DecimalFormat("0.####");//转换的格式，最多保留四位小数
            return fnum1.format(Double.valueOf(str));//对double 4.0传送值加以转换
        } catch (Exception e) {

        }
        return str;
    }

    /**
     * 过滤字符串，只保留字母、数字和汉字
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Everything except ASCII letters, digits and common CJK ideographs is removed: "a-b c!"
        // gives "abc".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]"; // 只允许字母、数字和汉字
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
