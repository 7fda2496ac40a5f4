/*
 * Feeds a RecyclerView from mData through three kinds of rows: data rows filled by the subclass's
 * convert, a single empty row wrapping the view from setEmptyView, and a TextView footer for
 * paging. getItemCount and getItemViewType both work from the same counters, getEmptyViewCount and
 * getLoadMoreViewCount. So every state change must pair a counter change with a notify call at the
 * right position. The footer status moves from default to loading when the footer is bound, then
 * back to default, or to fail, or to end, as its owner reports.
 */
package com.example.mylibrary.adapter.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, one layout per row filled by convert. Data rows
 * sit at the same positions as their indexes in getData(). Besides the data rows it can show an
 * empty view (one full row while the data is empty) and a load-more footer after the last row:
 * when the footer is bound while load-more is on and neither loading nor ended, it asks the
 * RequestLoadMoreListener once for the next page, and waits for loadMoreComplete (ready for the
 * next), loadMoreEnd (no more) or loadMoreFail (a tap on the footer retries).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type ids for the two special rows. Data rows use 0, so these only need to differ from 0
     * and from each other.
     */
    private static final int LOADING_VIEW = 0x00000222;
    private static final int EMPTY_VIEW = 0x00000555;

    /**
     * Footer states: default and loading both show the loading text, while fail and end each show
     * their own text.
     */
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is made.
     */
    protected Context mContext;
    protected int mLayoutResId;
    /**
     * The list is used as given, not copied, so changes made to it from outside must be followed
     * by a notify call.
     */
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private RecyclerView mRecyclerView;
    /** Switched by setEnableLoadMore. */
    private boolean mLoadMoreEnable = false;
    /** false after loadMoreEnd until setNewData or loadMoreComplete. */
    private boolean mNextLoadEnable = false;
    /** true from a request until loadMoreComplete, loadMoreEnd or loadMoreFail. */
    private boolean mLoading = false;
    /** loadMoreEnd(true) removes the footer instead of showing "no more". */
    private boolean mLoadMoreEndGone = false;
    /**
     * Only the default status lets autoLoadMore send a request.
     */
    private int mLoadMoreStatus = STATUS_DEFAULT;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        // null becomes a new empty list, so mData is never null.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills one data row.
     */
    protected abstract void convert(K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Child views are registered per row with BaseViewHolder.addOnClickListener.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---------------------------------------------------------------- data

    public List<T> getData() {
        return mData;
    }

    /**
     * The item at this position, or null when the position holds no data row.
     */
    public T getItem(int position) {
        // Positions at or past the data size belong to the empty row or the footer.
        if (position >= 0 && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    /**
     * Replaces the whole list (null counts as empty) and makes load-more ready again.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        // Without a listener there is no footer, so the paging flags are left as they are.
        if (mRequestLoadMoreListener != null) {
            // Also undoes a loadMoreEnd, so a replaced list starts paging again.
            mNextLoadEnable = true;
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = STATUS_DEFAULT;
        }
        // A full refresh, since the row count, the empty row and the footer may all change.
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the last data row, before the footer.
     */
    public void addData(Collection<? extends T> newData) {
        // Taken before addAll because it is where the new rows start: 20 rows plus 10 new ones
        // inserts positions 20 to 29 and pushes the footer from 20 to 30.
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            // The empty view (if shown) gives way to the rows.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    // ---------------------------------------------------------------- empty view

    /**
     * Shown as a single full row while the data is empty.
     */
    public void setEmptyView(View emptyView) {
        // The wrapper is made once and reused, so later calls only swap its child. Its size
        // follows the first empty view's own layout params if it has them; otherwise it fills the
        // list.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
        }
        // A view can have only one parent, so it is taken out of any earlier parent before being
        // added.
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Refreshes only when the empty row is actually showing, that is, while the data is empty.
        if (getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    private int getEmptyViewCount() {
        // No empty row until a view is set, and none while there is data.
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        return mData.size() == 0 ? 1 : 0;
    }

    // ---------------------------------------------------------------- load more

    /**
     * Turns load-more on; the footer appears once there is data.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        // No notify here: the footer appears at the next refresh or data change.
        mRequestLoadMoreListener = requestLoadMoreListener;
        mNextLoadEnable = true;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    /**
     * As setOnLoadMoreListener(listener); the request is posted on this RecyclerView.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener, RecyclerView recyclerView) {
        setOnLoadMoreListener(requestLoadMoreListener);
        // A RecyclerView already known, for example from onAttachedToRecyclerView, is kept.
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    /**
     * false removes the footer and stops requests until it is switched on again.
     */
    public void setEnableLoadMore(boolean enable) {
        // Counts taken before and after the switch tell whether the footer appeared or vanished,
        // so only that one position is notified.
        int oldCount = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        int newCount = getLoadMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (oldCount == 0 && newCount == 1) {
            // A footer that reappears starts from default, so it asks for a page when it is bound.
            mLoadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /**
     * The page arrived and more may follow: the footer asks again when it is next bound.
     */
    public void loadMoreComplete() {
        // With no footer there is nothing to update, for example after setEnableLoadMore(false).
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = true;
        mLoadMoreStatus = STATUS_DEFAULT;
        // Rebinding the footer runs autoLoadMore again, so if the footer is still on screen the
        // next page is asked for right away.
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /**
     * There is no more data: no further requests. gone true removes the footer, false shows "no
     * more" in it.
     */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mNextLoadEnable = false;
        mLoadMoreEndGone = gone;
        if (gone) {
            // getLoadMoreViewCount is already 0 here (next load off and end gone), while the
            // removed footer sat at position mData.size().
            notifyItemRemoved(getLoadMoreViewPosition());
        } else {
            mLoadMoreStatus = STATUS_END;
            notifyItemChanged(getLoadMoreViewPosition());
        }
    }

    /**
     * The request failed: the footer says so, and a tap on it asks again.
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        // mNextLoadEnable stays true, so the retry tap set up in createLoadMoreView can start a
        // new request.
        mLoadMoreStatus = STATUS_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        // The footer needs a listener, load-more switched on, no ended-and-gone state, and at
        // least one data row. An empty list shows the empty row instead.
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable) {
            return 0;
        }
        if (!mNextLoadEnable && mLoadMoreEndGone) {
            return 0;
        }
        if (mData.size() == 0) {
            return 0;
        }
        return 1;
    }

    private int getLoadMoreViewPosition() {
        // The footer always follows the last data row: with 15 items it sits at position 15.
        return mData.size();
    }

    /**
     * Called when the footer is bound: asks for the next page once.
     */
    private void autoLoadMore() {
        // Rebinding a loading, failed or ended footer sends nothing.
        if (getLoadMoreViewCount() == 0 || mLoadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        // Set before the call, so a rebind while the request runs is turned away by the check
        // above.
        mLoadMoreStatus = STATUS_LOADING;
        // If a request is still out, only the status changes, and no second request goes out.
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                // Posted so the listener never runs in the middle of a layout pass.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequestLoadMoreListener.onLoadMoreRequested();
                    }
                });
            } else {
                // Without a RecyclerView, the listener runs right inside onBindViewHolder.
                mRequestLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---------------------------------------------------------------- RecyclerView.Adapter

    @Override
    public int getItemCount() {
        // While the empty row shows, it is the only row. No footer is counted, since load-more
        // needs data anyway.
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With the empty row showing, position 0 is the only one, so every position maps to it.
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        if (position < mData.size()) {
            return 0;
        }
        return LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case EMPTY_VIEW:
                // The shared empty wrapper may still sit in an earlier parent, and a view can hold
                // only one parent.
                if (mEmptyLayout.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
                }
                holder = createBaseViewHolder(mEmptyLayout);
                break;
            case LOADING_VIEW:
                // Each holder gets a new footer view; its text is set on bind.
                holder = createBaseViewHolder(createLoadMoreView(parent));
                break;
            default:
                View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
                holder = createBaseViewHolder(view);
                // Only data rows get the item click; the empty row and the footer do not.
                bindItemClick(holder);
                break;
        }
        // Every holder gets the adapter so that addOnClickListener can reach the child-click
        // listener.
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // Returns a plain BaseViewHolder, so a subclass whose K is a narrower holder type must
        // override this; the cast is not checked here.
        return (K) new BaseViewHolder(view);
    }

    private void bindItemClick(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the position stays right after rows are inserted or
                // removed above. NO_POSITION, given while the row has no current place, is
                // ignored.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                // Called before the text is set, so a request started here shows the loading text
                // at once.
                autoLoadMore();
                bindLoadMoreView(holder);
                break;
            default:
                // The position equals the data index, since data rows come first.
                convert(holder, getItem(position));
                break;
        }
    }

    /**
     * Special rows take a whole line in a grid.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A RecyclerView given through setOnLoadMoreListener takes priority.
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // Replaces any span lookup already set on this manager.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == EMPTY_VIEW || type == LOADING_VIEW) {
                        // With 3 spans, the footer or the empty row fills a line of its own while
                        // each data row takes one third.
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // 14 dp on each side, which is 28 px at density 2.0.
        int padding = (int) (14 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        view.setTextColor(0xff999999);
        // RecyclerView params are set by hand because this view is not inflated against the
        // parent.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a failed footer reacts: it becomes ready and asks again once rebound.
                if (mLoadMoreStatus == STATUS_FAIL) {
                    mLoadMoreStatus = STATUS_DEFAULT;
                    notifyItemChanged(getLoadMoreViewPosition());
                }
            }
        });
        return view;
    }

    private void bindLoadMoreView(K holder) {
        TextView view = (TextView) holder.itemView;
        // Loading and default share the loading text.
        switch (mLoadMoreStatus) {
            case STATUS_FAIL:
                view.setText("加载失败，点击重试");
                break;
            case STATUS_END:
                view.setText("没有更多数据了");
                break;
            default:
                view.setText("正在加载中...");
                break;
        }
    }
}
