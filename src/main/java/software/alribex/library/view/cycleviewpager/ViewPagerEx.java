/*
 * Lets the banner's pager keep a whole gesture. A finger down asks the parent chain not to
 * intercept, and lifting or cancelling gives interception back, so parents can scroll again on the
 * next gesture.
 */
package software.alribex.library.view.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside CycleViewPager. While it is touched it tells its parents not to take the
 * gesture, so a horizontal swipe inside a vertical list changes the banner.
 */
public class ViewPagerEx extends ViewPager {

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Without this release, the parents would stay unable to intercept after the banner
            // was touched.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
