/*
 * Loads a RecyclerView list page by page behind a SmartRefreshLayout. Pull-to-refresh resets the
 * counter to page 1, and the adapter's load-more asks for the next page. Both hand the page number
 * to an OnLoadPageDataListener, which starts the request and returns its Disposable. The caller
 * reports the outcome through finishLoadSuccess or finishLoadFail, which stop the header, merge
 * rows into the adapter and set the load-more footer state. The page counter and the single live
 * Disposable are shared by these paths, and each new request cancels the one before it.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.hutool.core.collection.CollUtil;

import com.base.library.views.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;

import io.reactivex.disposables.Disposable;

import java.util.List;

//分页加载使用
public class RefreshPagePresenter<T> {

    /**
     * Page numbers start at 1, and finishLoadSuccess compares the page reported by the response
     * with this value to decide whether to replace the list.
     */
    public static final int FirstPage = 1;
    /**
     * Handle of the request in flight, kept so that the next load or onDestroy can cancel it.
     */
    private Disposable disposable;
    protected SmartRefreshLayout smartRefresh;

    protected BaseQuickAdapter<T, ?> baseQuickAdapter;
    private final RecyclerView recyclerView;
    private OnLoadPageDataListener mOnLoadPageDataListener;
    /**
     * Last page requested: load-more raises it before asking, and a failed load lowers it again.
     */
    private int page = FirstPage;

    public RefreshPagePresenter(Context context, SmartRefreshLayout smartRefresh, BaseQuickAdapter<T, ?> baseQuickAdapter, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        this.smartRefresh = smartRefresh;
        this.baseQuickAdapter = baseQuickAdapter;
        this.recyclerView = recyclerView;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setFinishDuration(0);
        classicsHeader.setDrawableSize(13f);
        classicsHeader.setDrawableArrowSize(12f);
        classicsHeader.setTextSizeTime(10f);
        classicsHeader.setTextSizeTitle(12f);
        smartRefresh.setRefreshHeader(classicsHeader);
        // SmartRefreshLayout handles only the pull-down here; paging comes from the adapter's own
        // load-more listener, bound to the RecyclerView on the next line.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> refresh());
        baseQuickAdapter.setOnLoadMoreListener(this::loadMore, recyclerView);
        setAdapterEmptyAndLoadMoreView(context, baseQuickAdapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(baseQuickAdapter);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off on the default item animator, so updated rows redraw in
        // place instead of animating.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator SIAnim = ((SimpleItemAnimator) itemAnimator);
            SIAnim.setSupportsChangeAnimations(false);
        }
    }

    private void loadMore() {
        // The counter moves before the request, e.g. from 2 to 3; if that load fails,
        // finishLoadFail steps it back to 2, so the next attempt asks for page 3 again.
        loadPageData(++page);
    }

    private void loadPageData(int page) {
        // Only a first-page load scrolls to the top, because its rows will replace the current
        // list.
        if (page == FirstPage) {
            scrollToTop();
        }
        if (mOnLoadPageDataListener != null) {
            // Cancelling first means a refresh started during a load-more drops the older request
            // before its handle is overwritten.
            closeDisposable();
            disposable = mOnLoadPageDataListener.loadPageData(page);
        }
    }

    protected void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public void smartRefresh() {
        if (smartRefresh != null) {
            // autoRefresh returns false when the layout won't start the animated refresh, so the
            // load runs directly instead; when it does start, the refresh listener calls refresh.
            if (!smartRefresh.autoRefresh()) {
                silentRefresh();
            }
        }
    }

    /**
     * 直接刷新，不触发动画
     */
    public void silentRefresh() {
        // Without a listener there is nothing to load, so the page counter is left unchanged as
        // well.
        if (mOnLoadPageDataListener != null) {
            refresh();
        }
    }

    /**
     * 刷新
     */
    protected void refresh() {
        // Resetting the counter here is what lets loadPageData see page 1 and scroll to the top.
        page = FirstPage;
        loadPageData(page);
    }

    /**
     * 需要手动的finishRefresh finishLoadFail finishLoadSuccess
     *
     * @param success true表示刷新成功；false表示刷新失败
     */
    public void finishRefresh(boolean success) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(success);
        }
    }

    /**
     * Merges one page into the adapter's own list: a response for page 1 replaces the rows, and
     * any other page appends. The decision uses the page that the response reports, not the
     * counter kept here.
     */
    public void finishLoadSuccess(BaseList<T> baseList) {
        finishRefresh(true);
        if (baseQuickAdapter != null) {
            List<T> data = baseQuickAdapter.getData();
            if (baseList.getCurrent() == FirstPage) {
                data.clear();
            }
            data.addAll(baseList.getList());
            baseQuickAdapter.notifyDataSetChanged();
            // Paging ends when the count reaches total, e.g. 10 + 10 + 5 items against a total of
            // 25, or when a page comes back empty.
            if (CollUtil.isEmpty(baseList.getList()) || data.size() >= baseList.getTotal()) {
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.loadMoreComplete();
            }
        }
    }

    public void finishLoadFail() {
        // The counter never drops below FirstPage, so a failed refresh leaves it at 1, while a
        // failed page 3 returns it to 2.
        if (page > FirstPage) {
            page--;
        }
        finishRefresh(false);
        if (baseQuickAdapter != null) {
            baseQuickAdapter.loadMoreFail();
        }
    }


    public void setOnLoadPageDataListener(OnLoadPageDataListener mOnLoadPageDataListener) {
        this.mOnLoadPageDataListener = mOnLoadPageDataListener;
    }

    /**
     * Cancels the pending request and drops the views and the listener; the null checks then turn
     * later refresh, load and finish calls into no-ops.
     */
    public void onDestroy() {
        closeDisposable();
        smartRefresh = null;
        baseQuickAdapter = null;
        mOnLoadPageDataListener = null;
    }

    /**
     * Implemented by the caller to start loading the given page and return the subscription, so
     * that it can be cancelled.
     */
    public interface OnLoadPageDataListener {
        Disposable loadPageData(int page);
    }

    //设置没有数据时/加载更多时的布局
    protected void setAdapterEmptyAndLoadMoreView(Context context, BaseQuickAdapter<?, ?> adapter) {
        if (adapter == null) {
            return;
        }
        // The empty view is inflated without a parent, so no container applies the layout
        // attributes of its root.
        adapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_adapter_empty_custom, null));
        adapter.setLoadMoreView(new CustomLoadMoreView());

    }

    public void setEmptyTipText(String text) {
        if (baseQuickAdapter != null) {
            // Looks up tv_tip in the empty view set in the constructor, and does nothing if either
            // the view or that id is absent.
            View view = baseQuickAdapter.getEmptyView();
            if (view != null) {
                TextView tv_tip = view.findViewById(R.id.tv_tip);
                if (tv_tip != null) {
                    tv_tip.setText(text);
                }
            }
        }
    }


    // TODO: 增 删 查 改 的方法需要规划封装
    protected void addDataToAdapter(T item, Func1<T, Long> getIdFunction) {
        // Inserts at index 0 and scrolls there, so the new row is in view.
        baseQuickAdapter.addData(0, item);
        scrollToTop();
    }

    protected void updateAdapterData(int position, T obj) {
        baseQuickAdapter.setData(position, obj);
    }

    protected void removeDataFromAdapter(int position) {
        // A negative position, such as the -1 that getIdSameIndex returns when nothing matches, is
        // ignored.
        if (position < 0) return;
        baseQuickAdapter.remove(position);
    }


    /**
     * Scans linearly for the first row whose id equals the given one. Ids are compared as long
     * values because == on two Long objects compares references. Rows with a null id never match,
     * and a null id or no match gives -1.
     */
    protected int getIdSameIndex(Long id, Func1<T, Long> getIdFunction) {
        if (id == null) return -1;
        List<T> dataList = baseQuickAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            Long itemId = getIdFunction.call(dataList.get(i));
            if (itemId != null && id.longValue() == itemId.longValue()) {
                return i;
            }
        }
        return -1;
    }

    protected int getIdAddIndex(Long id, Func1<T, Long> getIdFunction) {
        // A null id goes to the end and an empty list gives 0. The scan runs from the start,
        // returns the index of the first item with a smaller id, and returns the size when no
        // item has a smaller id.
        if (id == null) return baseQuickAdapter.getData().size();
        List<T> dataList = baseQuickAdapter.getData();
        if (CollUtil.isEmpty(dataList)) return 0;
        for (int i = 0; i < dataList.size(); i++) {
            Long itemId = getIdFunction.call(dataList.get(i));
            if (itemId != null && id > itemId) {
                return i;
            }
        }
        return baseQuickAdapter.getData().size();
    }
}
