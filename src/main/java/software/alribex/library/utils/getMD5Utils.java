/*
 * Turns bytes into a lowercase hex MD5 string and uses it to fingerprint the app's first signing
 * certificate; both methods return an empty string instead of throwing when the digest or the
 * package lookup fails.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class getMD5Utils {


    public static String encryptionMD5(byte[] byteStr) {
        MessageDigest messageDigest = null;
        StringBuffer md5StrBuff = new StringBuffer();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            for (int i = 0; i < byteArray.length; i++) {
                // Each byte becomes two hex digits, padding single digits with a leading zero, so
                // 0x0A becomes "0a" and the 16-byte digest gives 32 characters.
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    md5StrBuff.append("0").append(
                            Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5StrBuff.toString();
    }

    /**
     * 获取应用签名的md5值
     */
    public static String getSignMd5Str(Context context) {
        try {
            //参数2：签名  参数1：包名
            PackageInfo packageInfo = AppManager.getAppManager().currentActivity().getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; any further signers are ignored.
            byte[] bytes = signatures[0].toByteArray(); //获取第0个签名
            String md5 = encryptionMD5(bytes); //返回值 32位
            return md5;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }



}
