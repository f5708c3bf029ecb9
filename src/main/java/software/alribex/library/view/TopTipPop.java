/*
 * Shows a tip banner at the top of an activity in a PopupWindow and dismisses it when its
 * animation finishes. showTips inflates the tip layout, replaces any popup still showing, and
 * anchors the new one at the top of the content view. It then fills in the title and content and
 * passes the status bar height and itself to the TipRelativeLayout before starting its animation.
 * The layout calls back onAnimationEnd, which dismisses the popup, so that callback relies on
 * showTips having run first.
 */
package software.alribex.library.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import software.alribex.library.R;

public class TopTipPop implements TipRelativeLayout.AnimationEndCallback {

    /**
     * Popup from the latest showTips call, kept so that the next call and onAnimationEnd can
     * dismiss it.
     */
    private PopupWindow reportVideoPopwindow;

    /**
     * 展示动画
     */
    public void showTips(final Activity activity, String title, String content) {
        // 65 dp in pixels, e.g. density 3.0 gives 195.5 from dip2px, truncated to 195.
        int mTipHeight = (int) dip2px(activity, 65);

        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of the content frame serves as the anchor view for showAtLocation.
        View parent = rootView.getChildAt(0);

        //填充自定义布局视图
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_popupwindow_tips, null);
        int statusBarHeight = getStatusBarHeight(activity);
        // The popup is twice the tip height, e.g. 390 px at density 3.0.
        int popupWindowHeight = mTipHeight * 2;
        //新建PopupWindow
        if (reportVideoPopwindow != null && reportVideoPopwindow.isShowing()) {
            reportVideoPopwindow.dismiss();
        }
        reportVideoPopwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, popupWindowHeight);
        //显示PopupWindow
        reportVideoPopwindow.showAtLocation(parent, Gravity.TOP, 0, 0);
        TipRelativeLayout mTipLayout = (TipRelativeLayout) view.findViewById(R.id.rl_tips);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvContent = (TextView) view.findViewById(R.id.tvContent);

        // A null or empty title or content keeps the text the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }

        //设置statusBar的高度
        mTipLayout.setTitleHeight(statusBarHeight);
        mTipLayout.setAnimationEnd(this);
        mTipLayout.showTips();
    }


    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimen is not found, and the height then stays
        // 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }


    private float dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 makes the caller's int cast round to the nearest pixel instead of truncating.
        return dpValue * scale + 0.5f;
    }

    @Override
    public void onAnimationEnd() {
        reportVideoPopwindow.dismiss();
    }
}
