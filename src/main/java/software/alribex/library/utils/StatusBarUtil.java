/*
 * Styles the activity window's status bar. Each styling method clears the translucent-status flag
 * and asks the window to draw the system-bar background itself, so that setStatusBarColor takes
 * effect. It then chooses the bar colour and the icon shade through the decor view's system UI
 * flags. setTran and setTranWhiteText share setTransparent, which also lets content extend under
 * the bar. Views on such pages can be pushed below the bar with setMargins and getStatusBarHeight.
 */
package software.alribex.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling. "Tran" lets the page draw under a transparent status bar.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; if it is not found, the
        // result is 0. For example, 24dp at density 3 gives 72 px.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Transparent status bar with dark icons, for pages with a light top.
     */
    public static void setTran(Activity activity) {
        setTransparent(activity, true);
    }

    /**
     * Transparent status bar with light icons, for pages with a dark top.
     */
    public static void setTranWhiteText(Activity activity) {
        setTransparent(activity, false);
    }

    /**
     * White status bar with dark icons (Android 6+; older releases keep a dark bar, since their
     * icons cannot turn dark).
     */
    public static void StatusBarLightMode(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            View decor = window.getDecorView();
            // The flag is ORed in, so system UI flags set earlier stay in place.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.BLACK);
        }
    }

    /**
     * Sets the view's margins in pixels; views whose layout params have no margins are left alone.
     */
    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.setMargins(left, top, right, bottom);
            // Editing the params alone does not re-lay out the view; requestLayout makes the new
            // margins take effect.
            v.requestLayout();
        }
    }

    private static void setTransparent(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN places content under the status bar, and LAYOUT_STABLE keeps that
        // layout steady as the system bars change. Unlike StatusBarLightMode, this replaces all
        // earlier system UI flags.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light-status-bar flag exists only from Android 6, so below that darkIcons has no
        // effect and the icons stay light.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
