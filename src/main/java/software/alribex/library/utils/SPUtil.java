/*
 * Wraps SharedPreferences. Every read and write first opens a private preference file through sp,
 * then gets or puts a single key. Writes use apply, so they return at once and reach disk in the
 * background, while later reads in the same process already see the new value. A list of strings
 * is stored as one JSON string, which readArrays parses back.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import software.alribex.library.app.App;

/**
 * SharedPreferences access: fileName is the preference file, key the entry. The forms without a
 * Context use the application.
 */
public class SPUtil {

    private static SharedPreferences sp(Context context, String fileName) {
        // A null context falls back to App.getAppInstance(); otherwise the given context's
        // application context is used.
        Context ctx = context == null ? App.getAppInstance() : context.getApplicationContext();
        return ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void write(String fileName, String key, String value) {
        sp(null, fileName).edit().putString(key, value).apply();
    }

    public static void write(String fileName, String key, boolean value) {
        sp(null, fileName).edit().putBoolean(key, value).apply();
    }

    public static void write(String fileName, String key, int value) {
        sp(null, fileName).edit().putInt(key, value).apply();
    }

    /**
     * Stores the list as JSON; readArrays gives it back.
     */
    public static void write(Context context, String fileName, String key, List<String> list) {
        sp(context, fileName).edit().putString(key, new Gson().toJson(list)).apply();
    }

    public static String readString(String fileName, String key) {
        // A missing key reads as an empty string, the same as a stored empty string.
        return sp(null, fileName).getString(key, "");
    }

    public static String readString(Context context, String fileName, String key, String defValue) {
        return sp(context, fileName).getString(key, defValue);
    }

    public static boolean readBoolean(String fileName, String key) {
        // Default false, so a missing key and a stored false can't be told apart; the
        // three-argument form lets the caller pick the default.
        return sp(null, fileName).getBoolean(key, false);
    }

    public static boolean readBoolean(String fileName, String key, boolean defValue) {
        return sp(null, fileName).getBoolean(key, defValue);
    }

    public static int readInt(String fileName, String key) {
        // A missing key reads as 0.
        return sp(null, fileName).getInt(key, 0);
    }

    /**
     * The list stored by write(context, fileName, key, list); empty when there is none.
     */
    public static List<String> readArrays(Context context, String fileName, String key) {
        String json = sp(context, fileName).getString(key, "");
        // Nothing stored, or an empty string stored, gives a new empty list rather than null.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // The anonymous TypeToken subclass keeps the List<String> element type, which erasure
            // would otherwise drop.
            List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            // A stored JSON "null" parses to null and is turned into an empty list.
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
