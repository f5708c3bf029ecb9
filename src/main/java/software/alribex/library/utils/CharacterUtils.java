/*
 * Builds random strings of a given length from letters and digits. A zero or negative length gives
 * an empty string.
 */
package software.alribex.library.utils;

import java.util.Random;

/**
 * 用于得到各种随机码
 */
public class CharacterUtils {

    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // nextInt(62) picks an index from 0 to 61, which matches the 62 characters of the
            // alphabet below: 26 lowercase, 26 uppercase and 10 digits.
            int number = random.nextInt(62);
            String SX = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
            char ch = SX.charAt(number);
            sb.append(ch);
        }
        return sb.toString();
    }

    public static String getRandomString2(int length) {
        int flag;
        String ch = "";
        String str = "";
        Random random = new Random();

        for (int i = 0; i < length; i++) {
            // First picks a class with equal odds (uppercase, lowercase or digit), then a
            // character within that class.
            flag = random.nextInt(3);
            switch (flag) {
                case 0:
                    // Math.round maps 0..25 plus 65 onto 'A'..'Z'; e.g. 0.5 gives 77.5, which
                    // rounds to 78, 'N'. The end letters get half the odds of the others.
                    ch = String.valueOf((char) (Math.round(Math.random() * 25 + 65)));    // 生成大写随机字母
                    break;
                case 1:
                    ch = String.valueOf((char) (Math.round(Math.random() * 25 + 97)));    // 生成小写随机字母
                    break;
                case 2:
                    ch = String.valueOf(new Random().nextInt(10));    // 生成随机数字
                    break;
            }
            str = str + ch;
        }
        return str;
    }

    public static void main(String[] args) {
        System.out.println(getRandomString(12));
    }

}
