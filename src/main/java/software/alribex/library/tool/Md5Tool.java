/*
 * Wraps getMD5Utils.encryptionMD5 over the UTF-8 bytes of a key, treating null as empty.
 */
package software.alribex.library.tool;

import java.nio.charset.StandardCharsets;

import software.alribex.library.utils.getMD5Utils;

public class Md5Tool {

    /**
     * 32 hex digits of the MD5 of key, for file names made from URLs or ids.
     */
    public static String hashKey(String key) {
        // A null key and an empty key therefore give the same name.
        return getMD5Utils.encryptionMD5((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
    }
}
