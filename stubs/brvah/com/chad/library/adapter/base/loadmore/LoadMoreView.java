// Stand-in for com.chad.library.adapter.base.loadmore.LoadMoreView (BaseRecyclerViewAdapterHelper
// 2.x): the last row of a paged list, showing "loading", "failed" or "no more". A subclass gives
// its layout and the ids of the three parts; without one a plain built-in row is used.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

public class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;
    private int loadingId, failId, endId;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** The row layout; 0 for the built-in row. */
    public int getLayoutId() {
        // This stub returns a fixed 0, so createView builds the plain row below. In the library
        // this method is abstract, and the default load-more row is SimpleLoadMoreView with its
        // own layout.
        return 0;
    }

    protected int getLoadingViewId() {
        return loadingId;
    }

    protected int getLoadFailViewId() {
        return failId;
    }

    protected int getLoadEndViewId() {
        return endId;
    }

    public View createView(ViewGroup parent) {
        if (getLayoutId() != 0) {
            return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        }
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar loading = new ProgressBar(parent.getContext());
        TextView fail = new TextView(parent.getContext());
        fail.setText("\u21bb");
        TextView end = new TextView(parent.getContext());
        end.setText("\u2014");
        View[] parts = {loading, fail, end};
        for (View part : parts) {
            part.setId(View.generateViewId());
            row.addView(part, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingId = loading.getId();
        failId = fail.getId();
        endId = end.getId();
        return row;
    }

    /** Shows the part that matches the status. */
    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        show(holder, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        show(holder, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        View view = id == 0 ? null : holder.getView(id);
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
