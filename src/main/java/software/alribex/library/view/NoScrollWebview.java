/*
 * Makes a WebView measure to the full height of its content whenever the parent does not fix its
 * height, so that an outer scroll view does the scrolling.
 */
package software.alribex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that is as tall as its page, so it scrolls with the page around it instead of inside
 * itself (course detail).
 */
public class NoScrollWebview extends WebView {

    public NoScrollWebview(Context context) {
        super(context);
    }

    public NoScrollWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The smallest height the page area keeps (android:minHeight), which the course detail
     * compares with the rendered page to decide whether to fold it.
     */
    public int getMinHeight() {
        return getMinimumHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the 30 size bits of a MeasureSpec, whose top two bits
        // hold the mode. AT_MOST with that size lets the page take whatever height it needs, while
        // an EXACTLY spec is passed on unchanged.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, height);
    }
}
