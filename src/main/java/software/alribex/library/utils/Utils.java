/*
 * Holds one Gson instance for all callers to share.
 */
package software.alribex.library.utils;

import com.google.gson.Gson;

public class Utils {

    /**
     * One shared Gson for parsing server JSON.
     */
    public static final Gson gson = new Gson();
}
