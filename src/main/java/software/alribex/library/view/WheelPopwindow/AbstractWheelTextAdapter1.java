/*
 * Turns indexes into item views for a wheel. getItem inflates the item layout, or reuses a cached
 * view, finds its TextView and fills in text, colour and size. getEmptyItem gives a blank view for
 * rows outside the data. Subclasses supply getItemsCount and getItemText, and call
 * notifyDataChangedEvent when their data changes, which reaches every DataSetObserver the wheels
 * registered.
 */
package software.alribex.library.view.WheelPopwindow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter that shows text items from an item layout. The item at currentItem is drawn at
 * maxsize sp, the others at minsize sp. Subclasses give the count and the text of each item.
 */
public abstract class AbstractWheelTextAdapter1 implements WheelViewAdapter {

    /**
     * Opaque grey applied to every item, so only the size marks the current one.
     */
    private static final int TEXT_COLOR = 0xFF585858;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * Fixed at construction; getItem compares each index with it to choose the text size.
     */
    private final int currentItem;
    private final int maxsize;
    private final int minsize;
    private final List<DataSetObserver> observers = new ArrayList<>();

    /**
     * @param itemResource     layout of one item
     * @param itemTextResource id of the item's TextView, or 0 when the layout is the TextView
     */
    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource,
                                        int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * Text of the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // An index outside the data yields null; the wheel asks getEmptyItem for those rows
        // instead.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        // A cached view is reused as it is, so it must come from the same item layout.
        View view = cachedView != null ? cachedView : inflater.inflate(itemResourceId, parent, false);
        TextView tv = textView(view);
        if (tv != null) {
            CharSequence text = getItemText(index);
            // null text is shown as empty, so a reused view never keeps the text of its previous
            // item.
            tv.setText(text == null ? "" : text);
            tv.setTextColor(TEXT_COLOR);
            // Sizes are in sp. For example, maxsize 18 and minsize 14 make the current item 18sp
            // and all others 14sp. Both are set every time because a reused view may have held the
            // current item before.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxsize : minsize);
        }
        return view;
    }

    @Override
    public View getEmptyItem(View cachedView, ViewGroup parent) {
        View view = cachedView != null ? cachedView : inflater.inflate(itemResourceId, parent, false);
        TextView tv = textView(view);
        if (tv != null) {
            // Only the text is cleared; a reused view keeps its colour and size, which do not show
            // without text.
            tv.setText("");
        }
        return view;
    }

    private TextView textView(View view) {
        // Id 0 means the inflated root is itself the TextView. A root of any other type gives
        // null, and the item is left unfilled.
        if (itemTextResourceId == 0) {
            return view instanceof TextView ? (TextView) view : null;
        }
        View tv = view.findViewById(itemTextResourceId);
        return tv instanceof TextView ? (TextView) tv : null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    /**
     * Tells the wheels showing this adapter that the items changed.
     */
    protected void notifyDataChangedEvent() {
        // Iterating over a copy lets an observer register or unregister during onChanged without a
        // ConcurrentModificationException.
        for (DataSetObserver observer : new ArrayList<>(observers)) {
            observer.onChanged();
        }
    }
}
