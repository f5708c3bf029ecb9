/*
 * Reads screen pixel sizes and converts dp to pixels; getWidth combines both to size equal grid
 * cells.
 */
package software.alribex.library.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to nearest; e.g. 10 dp at density 2.75 is 27.5, giving
        // 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Screen width in pixels.
     */
    public static int getDensityWdith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getDensityHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of one of count equal cells across the screen, with marginDp on both sides and spaceDp
     * between neighbouring cells, e.g. (ctx, 12, 5, 10) for a five-column grid.
     */
    public static int getWidth(Context context, int marginDp, int count, int spaceDp) {
        int free = getDensityWdith(context) - 2 * dip2px(context, marginDp)
                - (count - 1) * dip2px(context, spaceDp);
        // E.g. 1080 px at density 3, margin 12, five cells, space 10: 1080 - 72 - 120 = 888, so
        // each cell is 177 px and the remainder is dropped.
        return free / count;
    }
}
