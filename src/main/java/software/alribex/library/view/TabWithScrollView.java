/*
 * Keeps a tab bar and a scrolling page in step in both directions. onScrollChanged finds the last
 * visible anchor whose top is at or above the scroll position and reports it once whenever it
 * differs from currentPos. setCurrentPos works the other way: it smooth-scrolls to an anchor with
 * reporting switched off by scrollingToPos until the next touch. topOf measures anchor positions
 * in this view's content coordinates.
 */
package software.alribex.library.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll view split into sections that tabs point at. The anchors are the first views of the
 * sections, in tab order. While the user scrolls, the callback gets the index of the section at
 * the top whenever it changes; setCurrentPos scrolls a section to the top.
 */
public class TabWithScrollView extends NestedScrollView {

    /**
     * Entries are copied from the caller's list, so later changes to that list have no effect
     * until setAnchorList is called again.
     */
    private final List<View> anchors = new ArrayList<>();
    private OnScrollCallback onScrollCallback;
    private int currentPos;
    /**
     * Set while scrolling to a tab picked in code, so the sections passed on the way are not
     * reported; the next touch clears it.
     */
    private boolean scrollingToPos;

    public TabWithScrollView(Context context) {
        super(context);
    }

    public TabWithScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabWithScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnchorList(List<View> anchorList) {
        // A null list leaves no anchors, which turns off section reporting.
        anchors.clear();
        if (anchorList != null) {
            anchors.addAll(anchorList);
        }
    }

    public void setOnScrollCallback(OnScrollCallback callback) {
        onScrollCallback = callback;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int pos) {
        // Out-of-range indexes and null anchors are ignored, leaving the position and the scroll
        // as they were.
        if (pos < 0 || pos >= anchors.size() || anchors.get(pos) == null) {
            return;
        }
        // Updating currentPos first means the picked tab is not reported back once scroll
        // reporting resumes at the same section.
        currentPos = pos;
        scrollingToPos = true;
        smoothScrollTo(0, topOf(anchors.get(pos)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reporting resumes with the user's next gesture, so a tab picked in code stays
            // selected until then.
            scrollingToPos = false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollingToPos || anchors.isEmpty()) {
            return;
        }
        // Anchors are in tab order, so their tops rise with the index, and the last one at or
        // above t wins. For example, tops 0, 800 and 1500 with t 900 give pos 1. Above the first
        // anchor, or when all anchors are hidden, pos stays 0.
        int pos = 0;
        for (int i = 0; i < anchors.size(); i++) {
            View anchor = anchors.get(i);
            if (anchor != null && anchor.getVisibility() == VISIBLE && topOf(anchor) <= t) {
                pos = i;
            }
        }
        // The callback fires only on a change of section, not on every scrolled pixel.
        if (pos != currentPos) {
            currentPos = pos;
            if (onScrollCallback != null) {
                onScrollCallback.onScroll(pos);
            }
        }
    }

    /**
     * Top of the view in the scrolled content's coordinates.
     */
    private int topOf(View view) {
        // getDrawingRect gives the rect in the view's own coordinates.
        // offsetDescendantRectToMyCoords then adds each parent's position up to this scroll view,
        // without subtracting this view's own scroll, so the result is in the content coordinates
        // that t and smoothScrollTo use.
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        offsetDescendantRectToMyCoords(view, rect);
        return rect.top;
    }

    public interface OnScrollCallback {
        /**
         * @param pos index of the section now at the top
         */
        void onScroll(int pos);
    }
}
