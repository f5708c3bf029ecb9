/*
 * A LinearLayout that guesses whether the on-screen keyboard is shown or hidden from changes in
 * its own layout bounds. The first layout records its bottom and left edges as a baseline; later
 * changed layouts measure against that baseline and pass the result to onInputSizeChanged, which
 * notifies the registered listener.
 */
package software.alribex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * <p>
 * 监听软键盘变化
 */
public class SoftKeyboardListenerView extends LinearLayout {
    public static final boolean DEBUG = true;

    public static final String TAG = "MeasureLinearLayout";

    public SoftKeyboardListenerView(Context context, AttributeSet attr, int defSt) {
        super(context, attr, defSt);
    }

    public SoftKeyboardListenerView(Context context) {
        this(context, null);
    }

    public SoftKeyboardListenerView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    /**
     * -1 means no baseline yet; both baseline fields are set together on the first layout and
     * never reset.
     */
    private int initBottom = -1;

    private int initLeft = -1;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (DEBUG) {
            Log.d(TAG, " changed  " + changed + " b " + bottom);
        }

        if (initBottom != -1 && initLeft != -1) {
            if (changed) {
                if (DEBUG) {
                    Log.d(TAG, " height " + bottom + " width " + right + " initBottom " + initBottom + " initLeft " +
                            "" + initLeft);
                }
                // Negative when the view has shrunk, e.g. baseline bottom 1800 and current bottom
                // 1100 give -700.
                int mHeight = bottom - initBottom;
                int mWidth = right - initLeft;

                onInputSizeChanged(mWidth, mHeight);
            }
        } else {
            initBottom = bottom;
            initLeft = left;
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    /**
     * @param height 高度
     */
    private void onInputSizeChanged(int width, int height) {
        // Only a shrink of more than 200 px counts as shown, and only a return to the baseline
        // bottom counts as hidden; other values notify nothing.
        if (height < -200) {
            if (null != keyboardToggleListener) {
                keyboardToggleListener.onKeyboardShown();
            }
        } else if (height == 0) {
            if (null != keyboardToggleListener) {
                keyboardToggleListener.onKeyboardHidden();
            }
        }
    }

    private OnKeyboardToggleListener keyboardToggleListener;

    public interface OnKeyboardToggleListener {

        public void onKeyboardShown();

        public void onKeyboardHidden();
    }

    /**
     * Passing null stops all notifications.
     */
    public void setOnKeyboardToggleListener(OnKeyboardToggleListener mListener) {
        this.keyboardToggleListener = mListener;
    }
}
