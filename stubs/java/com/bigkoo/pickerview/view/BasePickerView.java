// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom panel over a dimmed overlay that holds the caller's picker layout.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * show() puts the overlay on top of the activity content and dismiss() removes it. The wheels are
 * found in the caller's layout by the library's id names.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    protected final FrameLayout contentContainer;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        if (options.cancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        // In the library, a picker built without a custom layout inflates its own default layout
        // with a title and confirm and cancel buttons; this stub has no default layout, so a zero
        // layoutRes throws here instead.
        if (options.layoutRes == 0) {
            throw new IllegalStateException("The picker needs a layout: setLayoutRes(layoutRes, listener)");
        }
        View layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer);
        if (options.customListener != null) {
            options.customListener.customLayout(layout);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentContainer.findViewById(id);
    }

    public void show() {
        if (rootView.getParent() != null) {
            return;
        }
        Activity activity = findActivity(mPickerOptions.context);
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(rootView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /** A wheel of the caller's layout, by the library's id name, with the builder's style. */
    protected WheelView findWheel(String idName, int index) {
        Context context = mPickerOptions.context;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            return null;
        }
        View view = contentContainer.findViewById(id);
        if (!(view instanceof WheelView)) {
            return null;
        }
        WheelView wheel = (WheelView) view;
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setTextXOffset(mPickerOptions.textXOffsets[index]);
        return wheel;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
