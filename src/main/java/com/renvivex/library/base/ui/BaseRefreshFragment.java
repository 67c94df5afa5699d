/*
 * Brings the paged pull-to-refresh list of BaseRefreshActivity to fragments.
 * BaseFragment.onCreateView calls initPullRefresh right after inflating v, so the refresh layout,
 * the multi-state view and the RecyclerView are looked up inside v. Paging works the same way:
 * refresh and retry restart at page 1, load-more advances page, and the subclass's getList answers
 * with loadingSuccess or loadingError, which update list and mAdapter and switch the state view.
 * Unlike the Activity version, every result also calls the dismissLoadingView hook, the empty
 * layout exposes a button view, and the three-argument loadingSuccess never disables load-more
 * outright.
 */
package com.renvivex.library.base.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvivex.library.R;
import com.renvivex.library.base.adapter.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public abstract class BaseRefreshFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Found in v by id refreshLayout; the result methods call it without checks, so layouts that
     * use them must contain it.
     */
    protected SmartRefreshLayout refreshLayout;

    protected BaseQuickAdapter mAdapter;

    protected RecyclerView rcvList;

    /**
     * Rows shown by mAdapter; the subclass must assign both before the first result arrives.
     */
    protected List list;

    protected ImageView imageViewEmpty;
    protected TextView textViewEmpty;
    protected TextView textViewEmptyButton;
    protected MultiStateView multiStateView;

    /**
     * Current page; onLoadMore raises it before requesting, and loadingError lowers it when a
     * later page fails.
     */
    protected int page = 1;

    protected int PAGE_SIZE = 10;

    /**
     * Protected here, so a subclass can set it to make the next result replace the rows.
     */
    protected boolean isRefresh = false;

    ;

    public RecyclerView getRecyclerView() {
        return rcvList;
    }


    @Override
    protected abstract int getLayoutResId();

    ;

    @Override
    protected void initPullRefresh() {
        // v is non-null here because BaseFragment calls this hook only after inflating a non-zero
        // layout.
        refreshLayout = v.findViewById(R.id.refreshLayout);

        //设置经典风格的 Header
        ClassicsHeader header = new ClassicsHeader(mContext);
        // A finish duration of 0 hides the header and footer as soon as loading ends.
        header.setFinishDuration(0);
        header.setDrawableSize(13);
        header.setDrawableArrowSize(12);
        header.setTextSizeTime(10);
        header.setTextSizeTitle(12);
        //设置经典风格的 Footer
        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setFinishDuration(0);
        footer.setTextSizeTitle(12);
        footer.setDrawableSize(13);

        if (refreshLayout != null) {
            refreshLayout.setRefreshHeader(header);
            refreshLayout.setRefreshFooter(footer);
            refreshLayout.setReboundDuration(500);
            refreshLayout.setOnRefreshListener(BaseRefreshFragment.this);
            refreshLayout.setOnLoadMoreListener(BaseRefreshFragment.this);
            refreshLayout.setHeaderHeight(50);
            refreshLayout.setFooterHeight(50);
        }
        multiStateView = v.findViewById(R.id.multiStateView);
        if (multiStateView != null) {
            initMultiStateView();
        }
        // No item animator is set here, so the RecyclerView keeps whatever its layout or a
        // subclass gives it.
        rcvList = v.findViewById(R.id.rcv_list);


    }

    /**
     * 初始化多状态布局
     */
    private void initMultiStateView() {

        multiStateView.setViewForState(R.layout.module_layout_view_loading, MultiStateView.VIEW_STATE_LOADING);
        multiStateView.setViewForState(R.layout.module_layout_view_error, MultiStateView.VIEW_STATE_ERROR);
        multiStateView.setViewForState(R.layout.module_layout_view_empty, MultiStateView.VIEW_STATE_EMPTY);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        if (errorView == null) {
            return;
        }

        errorView.findViewById(R.id.retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoadData();
            }
        });

        View emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        textViewEmpty = emptyView.findViewById(R.id.tv_empty);
        imageViewEmpty = emptyView.findViewById(R.id.img_empty);
        // Extra action view in the empty layout; null when the layout lacks tv_empty_button.
        textViewEmptyButton = emptyView.findViewById(R.id.tv_empty_button);
    }


    /**
     * 数据加载成功
     */
    protected void loadingSuccess(int pageIndex, List data) {

        // Only a pull-refresh clears the rows in this overload; pageIndex plays no part.
        if (isRefresh) {
            list.clear();
            isRefresh = false;
        }
        if (data == null || data.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.finishRefreshWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            list.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // The empty view is chosen from the whole list, so an empty later page after earlier rows
        // still shows content.
        if (list == null || list.size() == 0) {
            loadingEmpty();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Called after every outcome so that a loading indicator shown by the subclass is closed.
        dismissLoadingView();
    }

    /**
     * 数据加载成功
     */
    protected void loadingSuccess(int pageIndex, int pageSize, List data) {
        // Page 1 also clears, which makes a retry replace the rows rather than append to them.
        if (isRefresh || pageIndex == 1) {
            list.clear();
            isRefresh = false;
        }
        if (data == null || data.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.finishRefreshWithNoMoreData();
            // Only an empty first page shows the empty view; an empty later page keeps the rows
            // already loaded.
            if (pageIndex == 1) {
                loadingEmpty();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            refreshLayout.resetNoMoreData();
            list.addAll(data);
            // With pageSize 10, a page of 7 rows marks no more data, while a full page of 10
            // leaves load-more open.
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        mAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoadingView();
    }

    /**
     * 空数据
     */
    protected void loadingEmpty() {

    }

    /**
     * 加载错误
     */
    protected void loadingError() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        isRefresh = false;
        // A first-page failure shows the error view; otherwise page is stepped back so the same
        // page is requested again on the next load-more.
        if (page == 1) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            page--;
        }
        dismissLoadingView();
    }

    /**
     * Empty hooks for subclasses; this class calls only dismissLoadingView, never showLoadingView.
     */
    protected void showLoadingView() {
    }
    ;

    protected void dismissLoadingView() {
    }

    ;

    private void retryLoadData() {
        // Retry restarts at page 1 and clears the no-more-data mark before asking the subclass
        // again.
        page = 1;
        refreshLayout.resetNoMoreData();
        getList(page);
        if (list != null && list.isEmpty()) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        // page is reset before getList so the answer for page 1 replaces the rows.
        page = 1;
        getList(page);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: from page 2 this requests page 3 and leaves page at 3.
        getList(++page);
    }


    /**
     * 获取列表
     */
    protected abstract void getList(int page);

    /**
     * 刷新列表
     */
    protected void refreshList() {
        onRefresh(refreshLayout);
    }

    /**
     * 开始加载列表
     */
    protected void startLoadList() {
        // Shows the loading view only when list is still empty, so rows already shown stay visible
        // while reloading.
        onRefresh(refreshLayout);
        if (list != null && list.isEmpty()) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    public void setRecyclerViewNestedScrollingEnabled(boolean enabled) {
        // Requires rcv_list to exist in the layout.
        rcvList.setNestedScrollingEnabled(enabled);
    }
}
