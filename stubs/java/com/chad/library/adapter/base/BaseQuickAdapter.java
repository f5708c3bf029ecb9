// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): the quick adapter (live data list, empty view, clicks, load-more, multi-type).
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the single row that shows the empty view. */
    private static final int EMPTY_VIEW = 0x00000555;

    private final int layoutResId;
    /** The caller's own list: changes made to it show after notifyDataSetChanged(). */
    private final List<T> data;

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private View emptyView;
    private FrameLayout emptyLayout;

    private RequestLoadMoreListener requestLoadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled;
    private boolean loading;
    private boolean loadMoreEnded;

    private MultiTypeDelegate<T> multiTypeDelegate;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return data;
    }

    public void addData(Collection<? extends T> newData) {
        boolean emptyShown = isEmptyViewShown();
        int start = data.size();
        data.addAll(newData);
        if (emptyShown) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    // ---- empty view ----

    /** While the data list is empty, the adapter shows one row holding this view. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams own = emptyView.getLayoutParams();
        if (own != null) {
            layoutParams.width = own.width;
            layoutParams.height = own.height;
        }
        emptyLayout.setLayoutParams(layoutParams);
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        this.emptyView = emptyView;
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    private boolean isEmptyViewShown() {
        return emptyView != null && data.isEmpty();
    }

    // ---- load more ----

    /**
     * Binding the last row asks the listener for the next page, until loadMoreEnd(). The request
     * is posted to the RecyclerView, so it runs after the current layout pass.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.requestLoadMoreListener = listener;
        this.loadMoreRecyclerView = recyclerView;
        this.loadMoreEnabled = true;
        this.loading = false;
        this.loadMoreEnded = false;
    }

    /** The page arrived: the next time the last row binds, another page is requested. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There are no more pages: no further requests. */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnded = true;
    }

    /** The page failed: the request is made again the next time the last row binds. */
    public void loadMoreFail() {
        loading = false;
    }

    /**
     * The library's adapter adds a footer row for load-more that shows loading, failed and
     * no-more-data states, and after a failure it waits for a tap on that footer before asking
     * again; this stub adds no footer row and asks again the next time the last data row binds.
     */
    private void autoLoadMore(int position) {
        if (requestLoadMoreListener == null || !loadMoreEnabled || loading || loadMoreEnded) {
            return;
        }
        if (data.isEmpty() || position != data.size() - 1) {
            return;
        }
        loading = true;
        final RequestLoadMoreListener listener = requestLoadMoreListener;
        if (loadMoreRecyclerView != null) {
            loadMoreRecyclerView.post(listener::onLoadMoreRequested);
        } else {
            listener.onLoadMoreRequested();
        }
    }

    // ---- multi-type ----

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    /** View type of a data row. */
    protected int getDefItemViewType(int position) {
        if (multiTypeDelegate != null) {
            return multiTypeDelegate.getDefItemViewType(data, position);
        }
        return 0;
    }

    /** Layout inflated for a data row of the given view type. */
    protected int getLayoutIdForType(int viewType) {
        if (multiTypeDelegate != null) {
            return multiTypeDelegate.getLayoutId(viewType);
        }
        return layoutResId;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        return getDefItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == EMPTY_VIEW) {
            holder = new BaseViewHolder(emptyLayout);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(getLayoutIdForType(viewType), parent, false);
            final BaseViewHolder rowHolder = new BaseViewHolder(view);
            view.setOnClickListener(v -> {
                if (onItemClickListener == null) {
                    return;
                }
                int position = rowHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            });
            holder = rowHolder;
        }
        holder.setAdapter(this);
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) {
            return;
        }
        convert(holder, data.get(position));
        autoLoadMore(position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
