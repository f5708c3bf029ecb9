/*
 * Builds empty-state views in code: a vertical LinearLayout holding an image and, when the hint
 * has visible text, a grey 14sp caption 12dp below it. Both public methods share build and differ
 * only in how the container sizes and places that content. One fills its parent with the content
 * centred. The other wraps its height and sits at the top with 30dp of padding above and below.
 */
package software.alribex.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import software.alribex.library.R;

/**
 * Empty-list views for the adapters: an image with a hint below it.
 */
public class EmptyViewUtil {

    /**
     * Fills the list area, with the image and hint centred in it.
     */
    public static View getEmptyIconView(Context context, String hint, int iconRes) {
        LinearLayout view = build(context, hint, iconRes);
        // Match_parent on both axes gives the centre gravity the whole area to centre the content
        // in.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Only as tall as its content and placed at the top, for a list that sits inside a longer
     * page.
     */
    public static View getEmptyIconView2(Context context, String hint, int iconRes) {
        LinearLayout view = build(context, hint, iconRes);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With a wrap_content height, vertical centring would have no effect, so the content is
        // pinned to the top and the padding gives it room.
        view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        int padding = DisplayUtil.dip2px(context, 30);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private static LinearLayout build(Context context, String hint, int iconRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView iv = new ImageView(context);
        iv.setImageResource(iconRes);
        layout.addView(iv, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An empty or blank hint shows the image alone.
        if (!TextUtils.isEmpty(hint) && !TextUtils.isEmpty(hint.trim())) {
            TextView tv = new TextView(context);
            tv.setText(hint);
            tv.setTextSize(14);
            tv.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            tv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The gap is converted from 12dp so it scales with the screen density.
            lp.topMargin = DisplayUtil.dip2px(context, 12);
            layout.addView(tv, lp);
        }
        return layout;
    }
}
