/*
 * Draws adapter item views itself instead of holding them as children. The views are measured and
 * laid out by hand, cached in itemViews by index, and painted with a canvas offset, so the current
 * item sits between the two lines. The position is currentItem plus offset, and while scrolling
 * both change only in scrollByPixels. That method is fed by drags from the GestureDetector, and by
 * the Scroller through computeScroll for flings and the final snap. settle brings offset back to 0
 * before scrolling listeners hear the end.
 */
package software.alribex.library.view.WheelPopwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: visibleItems items of the adapter, the current one in the middle between
 * two lines. Dragging and flinging move it and it always settles on a whole item. Changing
 * listeners hear every change of the current item, scrolling listeners the start and end of a
 * scroll.
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Duration in ms of the snap to the nearest whole item.
     */
    private static final int SETTLE_MS = 300;

    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private int currentItem;
    /**
     * Height of one item in pixels, taken from the first item measured. It is 0 until then, and
     * set back to 0 when the adapter changes.
     */
    private int itemHeight;
    /**
     * How far the wheel has moved past the current item, in pixels; positive towards the next
     * items. Kept within half an item.
     */
    private int offset;
    /**
     * True between onScrollingStarted and onScrollingFinished, so each is sent once per scroll.
     */
    private boolean scrolling;
    /**
     * The last value read from the Scroller. Each Scroller run starts at 0, and computeScroll
     * moves the wheel by the difference from this value.
     */
    private int lastScrollY;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Views for the indexes near the middle, including empty items at negative indexes or past the
     * end.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    /**
     * Views no longer in use, handed back to the adapter as cachedView.
     */
    private final List<View> recycled = new ArrayList<>();
    /**
     * Not added to the view tree here; it is only passed to the adapter as the parent when
     * inflating.
     */
    private final LinearLayout itemsParent;
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Cached views hold old data, so they are all recycled for refilling. setCurrentItem
            // then clamps the index to the new count and drops any offset.
            resetItems();
            setCurrentItem(currentItem);
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemsParent = new LinearLayout(context);
        scroller = new Scroller(context);
        linePaint.setColor(0xFFE5E5E5);
        // At least 1 px wide, even on low-density screens.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector go on to report scrolls and
                // flings.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous y minus the current y, so dragging up gives a positive
                // value and moves toward later items.
                scrollByPixels((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // The velocity is negated so that an upward fling moves toward later items, as a
                // drag does. The Scroller starts at 0 with very wide bounds, and scrollByPixels
                // and computeScroll enforce the real ends.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setVisibleItems(int count) {
        // Fewer than 1 is raised to 1.
        visibleItems = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Unregistering from the old adapter stops its changes from reaching this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        resetItems();
        // The height is measured again from the new adapter's items at the next measure or draw.
        itemHeight = 0;
        offset = 0;
        scroller.forceFinished(true);
        // Clamped directly, without notifying changing listeners.
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves straight to index (clamped to the items).
     */
    public void setCurrentItem(int index) {
        // Stops any fling or snap in progress, which would otherwise keep moving the wheel away
        // from the new item.
        scroller.forceFinished(true);
        offset = 0;
        int item = clamp(index);
        if (item != currentItem) {
            int old = currentItem;
            currentItem = item;
            notifyChanged(old, item);
        }
        // Redrawn even when the item is unchanged, since offset was cleared.
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = itemsCount();
        // With no items the index is 0 even though it is out of range; onDraw and scrollByPixels
        // return early in that case.
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private void notifyChanged(int oldValue, int newValue) {
        // A copy lets listeners add or remove listeners while being notified.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, oldValue, newValue);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                l.onScrollingFinished(this);
            }
        }
    }

    /**
     * Moves the wheel by delta pixels, stepping the current item each time half an item is
     * passed; the ends do not move further.
     */
    private void scrollByPixels(int delta) {
        int count = itemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        // Example with itemHeight 60 (half 30), item 3 and offset 20: delta 25 makes offset 45,
        // which is past 30, so the item becomes 4 and offset -15. A large delta can step several
        // items in one call.
        offset += delta;
        int old = currentItem;
        int half = itemHeight / 2;
        while (offset > half && currentItem < count - 1) {
            currentItem++;
            offset -= itemHeight;
        }
        while (offset < -half && currentItem > 0) {
            currentItem--;
            offset += itemHeight;
        }
        // At the first or last item the wheel cannot be pulled past the end, so any offset in that
        // direction is dropped.
        if ((currentItem == 0 && offset < 0) || (currentItem == count - 1 && offset > 0)) {
            offset = 0;
        }
        if (old != currentItem) {
            notifyChanged(old, currentItem);
        }
        invalidate();
    }

    /**
     * Settles on the nearest whole item.
     */
    private void settle() {
        if (offset != 0) {
            lastScrollY = 0;
            // Scrolls by -offset starting from 0, so computeScroll brings offset back to 0 through
            // scrollByPixels. For example, an offset of -15 is undone by scrolling 15 px toward
            // later items.
            scroller.startScroll(0, 0, 0, -offset, SETTLE_MS);
            invalidate();
        } else {
            // Listeners hear the end only once the wheel rests on a whole item.
            finishScrolling();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // scrollByPixels may step the current item here, so changing listeners are notified
            // during flings and snaps too.
            scrollByPixels(y - lastScrollY);
            lastScrollY = y;
            // A fling that has run into an end stops there.
            if (!scroller.isFinished() && offset == 0 && isAtEnd(scroller.getFinalY() - y)) {
                scroller.forceFinished(true);
            }
            if (scroller.isFinished()) {
                // When a fling ends, settle either starts the snap, whose own end returns here
                // with offset 0, or reports the finish.
                settle();
            } else {
                invalidate();
            }
        }
    }

    /**
     * remaining is the distance the Scroller still has to go; negative means toward earlier items.
     * The wheel is at an end when that direction is blocked.
     */
    private boolean isAtEnd(int remaining) {
        return (remaining < 0 && currentItem == 0) || (remaining > 0 && currentItem == itemsCount() - 1);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or without data, touches are still consumed, so they do not fall through
        // to views behind.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A touch stops a fling on the spot. The parent is asked not to intercept, so an
            // enclosing scroll container cannot take the drag.
            scroller.forceFinished(true);
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If the release started a fling, the Scroller is running and computeScroll settles later;
        // otherwise the snap starts now.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        return true;
    }

    private void resetItems() {
        // Moves every cached view to the recycled list, so none of them shows stale data.
        for (int i = 0; i < itemViews.size(); i++) {
            recycled.add(itemViews.valueAt(i));
        }
        itemViews.clear();
    }

    /**
     * The laid-out view of item index, or an empty item above the first and below the last.
     */
    private View itemView(int index, int width) {
        View view = itemViews.get(index);
        if (view == null) {
            // The last recycled view, if any, becomes the cachedView.
            View cached = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
            boolean inRange = index >= 0 && index < itemsCount();
            // Indexes outside the data within reach of the middle row get empty items, so the
            // wheel's ends show blank rows.
            view = inRange ? viewAdapter.getItem(index, cached, itemsParent)
                    : viewAdapter.getEmptyItem(cached, itemsParent);
            if (view == null) {
                // A null view leaves a gap at that row.
                return null;
            }
            itemViews.put(index, view);
        }
        // Measured again on every call with the current width, since the wheel lays out its items
        // itself. Before itemHeight is known, the item takes its natural height.
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight > 0 ? itemHeight : 0,
                        itemHeight > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    private void measureItemHeight(int width) {
        // Runs only until a height is known, sampling the current item.
        if (itemHeight > 0 || viewAdapter == null || itemsCount() == 0) {
            return;
        }
        View sample = itemView(clamp(currentItem), Math.max(width, 1));
        int h = sample == null ? 0 : sample.getMeasuredHeight();
        // An item measuring 0 falls back to 40dp so the wheel still has a size.
        itemHeight = h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without a width limit the wheel takes 100dp.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (100 * getResources().getDisplayMetrics().density);
        }
        measureItemHeight(width);
        // Example: 60 px items with 5 visible give 300 px plus padding, and resolveSize then fits
        // that to the parent's spec.
        int height = itemHeight > 0 ? itemHeight * visibleItems
                : (int) (40 * getResources().getDisplayMetrics().density) * visibleItems;
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || itemsCount() == 0) {
            return;
        }
        int width = getWidth();
        measureItemHeight(width);
        // Top of the middle row; with a height of 300 and items of 60 it is 120.
        int center = (getHeight() - itemHeight) / 2;
        // One extra row is drawn on each side of the visible ones, so a row sliding in during a
        // scroll is already there. For example, 5 visible with current 10 draws rows 7 to 13.
        int half = visibleItems / 2 + 1;
        int first = currentItem - half;
        int last = currentItem + half;
        // Items no longer near the middle are given back for reuse.
        for (int i = itemViews.size() - 1; i >= 0; i--) {
            int key = itemViews.keyAt(i);
            if (key < first || key > last) {
                recycled.add(itemViews.valueAt(i));
                itemViews.removeAt(i);
            }
        }
        for (int index = first; index <= last; index++) {
            View view = itemView(index, width);
            if (view == null) {
                continue;
            }
            // Rows step by itemHeight from the middle and all shift up by offset. With center 120,
            // item height 60 and offset 15, the next row is drawn at 165.
            int top = center + (index - currentItem) * itemHeight - offset;
            int save = canvas.save();
            canvas.translate(0, top);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        // The two lines frame the middle row and do not move with offset.
        canvas.drawLine(0, center, width, center, linePaint);
        canvas.drawLine(0, center + itemHeight, width, center + itemHeight, linePaint);
    }
}
