/*
 * Wraps its children into rows. onMeasure and onLayout walk the children with the same
 * row-breaking rule, so the positions in onLayout match the size onMeasure reported; a change to
 * one pass must be made in the other as well. Child widths include margins, spacing is added
 * between neighbours and between rows, and GONE children take no room. Every child carries
 * MarginLayoutParams, which the layout-params overrides ensure.
 */
package software.alribex.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit
 * (search tags). Spacing is set in dp.
 */
public class FlowLayout extends ViewGroup {

    /**
     * In pixels, converted from dp when set; 0 until a setter is called.
     */
    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gap between neighbours in a row, in dp.
     */
    public void setHorizontalSpacing(int dp) {
        horizontalSpacing = dpToPx(dp);
        requestLayout();
    }

    /**
     * Gap between rows, in dp.
     */
    public void setVerticalSpacing(int dp) {
        verticalSpacing = dpToPx(dp);
        requestLayout();
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel, e.g. 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14
        // px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child stays on the first row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No used width is passed, so each child may be as wide as the whole inner width of
            // this layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row breaks only if it already holds a child, so a child wider than the row gets a
            // row of its own instead of breaking forever. Example: with maxRight 300, x at 220 and
            // cw of 100, 320 > 300, so the child starts the next row.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Taken before spacing is added, so no trailing gap counts toward the width.
            usedWidth = Math.max(usedWidth, x + cw);
            x += cw + horizontalSpacing;
            rowHeight = Math.max(rowHeight, ch);
        }
        // The last row is still open after the loop, so its height is added here; with no visible
        // children only the padding remains.
        int height = y + rowHeight + getPaddingBottom();
        // EXACTLY keeps the given width; otherwise the layout wraps to its widest row, capped at
        // the available width when the mode is AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize applies the height spec's mode to the summed row height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed relative to this view, so the limit comes from its own width rather
        // than from r.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // The child sits inside its margin box, so margins are space on the row but not part
            // of the child's bounds.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += cw + horizontalSpacing;
            rowHeight = Math.max(rowHeight, ch);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // When this returns false, addView converts the params through generateLayoutParams(p), so
        // the casts in both passes always find MarginLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get their layout_margin attributes read here.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copying as MarginLayoutParams keeps margins that would otherwise be lost.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
