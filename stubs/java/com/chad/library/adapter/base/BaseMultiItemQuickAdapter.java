// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): adapter whose row layout follows MultiItemEntity.getItemType().
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected int getLayoutIdForType(int viewType) {
        int index = layouts.indexOfKey(viewType);
        if (index < 0) {
            // An unknown type throws here; the 2.x library instead returns its TYPE_NOT_FOUND id,
            // which fails at inflation.
            throw new IllegalStateException("No layout added for item type " + viewType);
        }
        return layouts.valueAt(index);
    }
}
