/*
 * Layout helpers: three methods give a view the status bar's height, one per parent layout type,
 * setTitleView prefixes text with an inline launcher icon, and reflex narrows each TabLayout tab
 * to its text width through TabLayout's private fields. Pick the status bar method matching the
 * view's real parent, since the LayoutParams class must fit that parent.
 */
package software.alribex.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import software.alribex.library.R;
import software.alribex.library.view.CenterAlignImageSpan;

public class ViewUtils {

    public static void setLinearViewBarHeight(Activity activity, View mView){
        // The argument's static type selects the ViewGroup.LayoutParams copy constructor, so only
        // width and height carry over; margins and weight are dropped, then height becomes the
        // status bar height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mView.getLayoutParams());
        params.height =StatusBarUtil.getStatusBarHeight(activity);
        mView.setLayoutParams(params);
    }

    public static SpannableString setTitleView(Activity activity, String desc, boolean isInvoice) {
        String space = "  ";
        // For desc "Order" the text is two spaces then "Order"; the span below covers index 0 to
        // 1, only the first space, so the icon replaces it and the second space stays as a gap.
        String text = space + desc;
        SpannableString ss = new SpannableString(text);
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.ic_launcher);
        //setBounds方法必须调用，否则图片显示不出来
        drawable.setBounds(0, 0, DensityUtil.dp2px(activity, 30), DensityUtil.dp2px(activity, 14));
        // The icon is fixed at 30dp by 14dp in pixels, whatever the text size.
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
        ss.setSpan(imageSpan, 0, space.length() - 1, 1);
        return ss;
    }
    public static void setRelativeViewBarHeight(Activity activity, View mView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mView.getLayoutParams());
        params.height = StatusBarUtil.getStatusBarHeight(activity);
        mView.setLayoutParams(params);
    }

    public static void setFrameViewBarHeight(final Activity activity, View mView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mView.getLayoutParams());
        params.height = StatusBarUtil.getStatusBarHeight(activity);
        mView.setLayoutParams(params);
    }


    /**
     * 设置 TabLayout 长短不一的下划线（item长短不一）
     * @param tabLayout
     * @param context
     */
    public static void reflex(final TabLayout tabLayout, Context context) {
        // Posted to the view's message queue, so the work runs later on the UI thread instead of
        // inside the caller.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的slidingTabIndicator属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    // If either private field name is missing, NoSuchFieldException is caught and
                    // printed; tabs already changed keep their new layout, the rest are untouched.
                    mTabStripField.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的textView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // A zero width means the text has not been laid out; measure(0, 0) passes
                        // UNSPECIFIED specs, giving the natural text width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab宽度和左边距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        // The first tab gets 16dp on the left and every later one 40dp, so gaps
                        // are fixed while each tab is only as wide as its text.
                        if (i == 0) {
                            params.leftMargin = DisplayUtil.dip2px(context, 16.0f);
                        } else {
                            params.leftMargin = DisplayUtil.dip2px(context, 40.0f);
                        }
                        params.topMargin = 0;
                        params.rightMargin = 0;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
