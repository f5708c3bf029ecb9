/*
 * Encrypts and decrypts strings with DES using one fixed key held in the class, building a new
 * Cipher and SecretKey on every call. encrypt gives Base64 text and decrypt expects it, and each
 * returns null for null. Failures from the crypto library surface as unchecked exceptions, so
 * callers need no throws clause.
 */
package software.alribex.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES for the fields the API wants encrypted (phone numbers, passwords): DES/ECB/PKCS5Padding
 * with the key below, text as UTF-8, result as Base64. Plain Java only, so the server side can
 * decrypt with the same class.
 */
public class DESUtils {

    private static final String KEY = "aLr1bEx8";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    public static String encrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            // A new Cipher per call means no cipher state carries over between calls.
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // Output is the input rounded up to the next 8-byte block, with a full extra block
            // when it is already a multiple, then Base64. For example, 11 UTF-8 bytes become 16
            // bytes, which is 24 Base64 characters.
            return Base64.getEncoder().encodeToString(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    /**
     * @throws IllegalArgumentException when data is not Base64 of a text encrypted with this key
     */
    public static String decrypt(String data) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            // Base64.getDecoder throws IllegalArgumentException on non-Base64 text before any
            // decryption. Wrong-key or corrupt data typically fails the padding check inside
            // doFinal.
            byte[] bytes = cipher.doFinal(Base64.getDecoder().decode(data));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("DES decrypt failed", e);
        }
    }

    private static SecretKey key() throws GeneralSecurityException {
        // DESKeySpec uses the first 8 bytes of the key text; fewer than 8 bytes would throw
        // InvalidKeyException.
        DESKeySpec spec = new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8));
        return SecretKeyFactory.getInstance("DES").generateSecret(spec);
    }
}
