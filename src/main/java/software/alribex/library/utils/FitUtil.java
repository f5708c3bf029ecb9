/*
 * Overwrites the activity's display metrics so one dp is a fixed share of the screen, computed
 * from the application's metrics. Only the activity's Resources change, so views inflated after
 * the call use the new scale.
 */
package software.alribex.library.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen fitting: the layouts are drawn for a 375dp-wide screen, so the density is set so that the
 * screen is 375dp wide (or, base on height, 667dp tall) on every device. Font scaling chosen by
 * the user is kept.
 */
public class FitUtil {

    private static final float DESIGN_WIDTH_DP = 375f;
    private static final float DESIGN_HEIGHT_DP = 667f;

    public static void autoFit(Activity activity, boolean baseOnHeight) {
        Application app = activity.getApplication();
        DisplayMetrics appMetrics = app.getResources().getDisplayMetrics();
        float fontScale = app.getResources().getConfiguration().fontScale;
        int size = baseOnHeight ? appMetrics.heightPixels : appMetrics.widthPixels;
        // E.g. a 1080 px wide screen gives 1080 / 375 = 2.88 and densityDpi 460.
        float density = size / (baseOnHeight ? DESIGN_HEIGHT_DP : DESIGN_WIDTH_DP);
        if (density <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        // Multiplying by the font scale keeps sp text following the system font size.
        metrics.scaledDensity = density * (fontScale > 0 ? fontScale : 1f);
        metrics.densityDpi = (int) (density * 160);
    }
}
