/*
 * Keeps two comma-separated id lists in the "app" preferences, one under ad_op and one under
 * ad_patch, using the same save, read and clear steps for each. Reads look up the current activity
 * from AppManager, while writes go through SPUtil.write without one.
 */
package software.alribex.library.utils;

import android.app.Activity;

import java.util.Arrays;

public class ADUtils {
    private static final String APP_SETTING_PREFER = "APP_account_prefer";
    private static final String AD_OP = "ad_op";
    private static final String AD_PATCH = "ad_patch";


    public static void saveOpAd (String allowId) {
        String[] allIds = ADUtils.getOpAd().split(",");
        // An id that is already in the list is not stored twice.
        if (Arrays.asList(allIds).contains(allowId)) {
            return;
        }
        // Appends while fewer than ten ids are stored. At ten, the whole list is replaced by the
        // new id alone, e.g. ten ids plus "11" becomes "11". An empty list also takes the id
        // alone.
        if (ADUtils.getOpAd().length() > 0 && allIds.length < 10) {
            SPUtil.write("app", AD_OP, ADUtils.getOpAd() + "," + allowId);
        } else {
            SPUtil.write("app", AD_OP, allowId);
        }
    }

    public static String getOpAd() {
        Activity activity = AppManager.getAppManager().currentActivity();
        String ad = SPUtil.readString(activity, "app", AD_OP, "");
        return ad;
    }

    public static void clearOpAd() {
        SPUtil.write("app", AD_OP, "");
    }

    public static void savePatchAd (String allowId) {
        String[] allIds = ADUtils.getPatchAd().split(",");
        if (Arrays.asList(allIds).contains(allowId)) {
            return;
        }
        if (ADUtils.getPatchAd().length() > 0 && allIds.length < 10) {
            SPUtil.write("app", AD_PATCH, ADUtils.getPatchAd() + "," + allowId);
        } else {
            SPUtil.write("app", AD_PATCH, allowId);
        }
    }

    public static String getPatchAd() {
        Activity activity = AppManager.getAppManager().currentActivity();
        String ad = SPUtil.readString(activity, "app", AD_PATCH, "");
        return ad;
    }

    public static void clearPatchAd() {
        SPUtil.write("app", AD_PATCH, "");
    }
}
