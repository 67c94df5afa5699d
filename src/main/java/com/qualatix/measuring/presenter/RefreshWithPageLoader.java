/*
 * Binds a paged list to a RecyclerView and a SmartRefreshLayout, with the paging itself handed to
 * a BasePageDataLoader. Pull-to-refresh calls the loader's fresh, the adapter's load-more calls
 * its loadData, and the loader answers through the IDataChangeNotify callbacks this object
 * registers for. The adapter is given the loader's own list at construction, and this class never
 * adds rows on a load. Each success therefore only tells the adapter which rows appeared and
 * whether more pages remain. Successes and failures go to an optional OnLoadPageDataListener
 * before the header and the load-more footer are finished.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;

import com.base.library.views.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.serviers.loader.normal.BasePageDataLoader;
import com.qualatix.measuring.serviers.loader.normal.IDataChangeNotify;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

import java.util.List;

//分页加载使用
public class RefreshWithPageLoader<T> implements IDataChangeNotify<BaseList<T>> {
    protected SmartRefreshLayout smartRefresh;
    private final BasePageDataLoader<T> basePageDataLoader;
    protected BaseQuickAdapter<T, ?> baseQuickAdapter;
    private final RecyclerView recyclerView;
    private OnLoadPageDataListener<T> mOnLoadPageDataListener;

    public RefreshWithPageLoader(Context context,
                                 SmartRefreshLayout smartRefresh, BaseQuickAdapter<T, ?> baseQuickAdapter,
                                 RecyclerView recyclerView,
                                 RecyclerView.LayoutManager layoutManager,
                                 BasePageDataLoader<T> basePageDataLoader) {
        this.smartRefresh = smartRefresh;
        this.basePageDataLoader = basePageDataLoader;
        this.baseQuickAdapter = baseQuickAdapter;
        this.recyclerView = recyclerView;
        ClassicsHeader classicsHeader = new ClassicsHeader(context);
        classicsHeader.setFinishDuration(0);
        classicsHeader.setDrawableSize(13f);
        classicsHeader.setDrawableArrowSize(12f);
        classicsHeader.setTextSizeTime(10f);
        classicsHeader.setTextSizeTitle(12f);
        smartRefresh.setRefreshHeader(classicsHeader);

        basePageDataLoader.register(this);
        smartRefresh.setEnableLoadMore(false);
        // Pull-down asks for a fresh first page, and the adapter's load-more below asks for the
        // next one; this class keeps no page number of its own.
        smartRefresh.setOnRefreshListener(refreshLayout -> loadPageData(true));
        baseQuickAdapter.setOnLoadMoreListener(() -> loadPageData(false), recyclerView);
        // Hands the adapter the loader's list, so rows the loader puts there show up once
        // finishLoadSuccess notifies the adapter.
        baseQuickAdapter.setNewData(basePageDataLoader.getDataList());
        setAdapterEmptyAndLoadMoreView(context, baseQuickAdapter);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(baseQuickAdapter);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator SIAnim = ((SimpleItemAnimator) itemAnimator);
            SIAnim.setSupportsChangeAnimations(false);
        }
    }

    private void loadPageData(boolean refresh) {
        if (basePageDataLoader == null) {
            return;
        }
        // A fresh load scrolls to the top first, because its rows will replace the current ones.
        if (refresh) {
            scrollToTop();
            basePageDataLoader.fresh();
        } else {
            basePageDataLoader.loadData();
        }
    }

    protected void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public void smartRefresh() {
        if (smartRefresh != null) {
            // Falls back to a direct load when the layout isn't attached to a window or
            // autoRefresh declines to start the animation, so the request still goes out before
            // the view is shown.
            if (!smartRefresh.isAttachedToWindow() || !smartRefresh.autoRefresh()) {
                silentRefresh();
            }
        }
    }

    /**
     * 直接刷新，不触发动画
     */
    public void silentRefresh() {
        // Loading goes through the loader, so no listener is needed here.
        loadPageData(true);
    }


    @Override
    public void onDataChange(BaseList<T> data, BaseHttpBean<BaseList<T>> baseHttpBean, DataModel<BaseList<T>> dataModel) {
        if (mOnLoadPageDataListener != null) {
            mOnLoadPageDataListener.onDataChange(smartRefresh, data, baseHttpBean);
        }
        // The rows come from baseHttpBean rather than from the data argument, and the end flag and
        // the page come from the loader's DataModel.
        finishLoadSuccess(baseHttpBean.getData(), dataModel.getTail(), dataModel.getPage());

    }


    @Override
    public void onFail(RxHttp.ApiException e) {
        if (mOnLoadPageDataListener != null) {
            mOnLoadPageDataListener.onFail(e);
        }
        e.printStackTrace();
        finishLoadFail();
    }


    /**
     * The adapter's list already holds the new page when this runs, so beforeSize is the size
     * after the load. For 20 rows of which 10 are new, the inserted range starts at 20 - 10 = 10,
     * plus any header rows, with a count of 10.
     */
    private void finishLoadSuccess(BaseList<T> baseList, boolean isEnd, int current) {
        finishRefresh(true);
        if (baseQuickAdapter != null) {
            int beforeSize = CollUtil.isNotEmpty(baseQuickAdapter.getData()) ? baseQuickAdapter.getData().size() : 0;
            int addSize = CollectionUtil.isNotEmpty(baseList.getList()) ? baseList.getList().size() : 0;
            baseQuickAdapter.notifyItemRangeInserted(beforeSize - addSize + baseQuickAdapter.getHeaderLayoutCount(), addSize);
            // When the list holds only the new rows, e.g. a fresh first page of 10 giving 10 and
            // 10, the old rows were replaced rather than extended, so a full redraw follows the
            // insert notice.
            if (beforeSize == addSize) {
                baseQuickAdapter.notifyDataSetChanged();
            }

            // The end flag comes from the tail of the loader's DataModel rather than being worked
            // out from counts here.
            if (isEnd) {
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.loadMoreComplete();
            }
        }
    }

    private void finishLoadFail() {
        // Also puts the load-more footer into its failed state; unlike RefreshPagePresenter, there
        // is no page counter to roll back here.
        finishRefresh(false);
        if (baseQuickAdapter != null) {
            baseQuickAdapter.loadMoreFail();
        }
    }

    private void finishRefresh(boolean success) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(success);
        }
    }

    public void setOnLoadPageDataListener(OnLoadPageDataListener<T> mOnLoadPageDataListener) {
        this.mOnLoadPageDataListener = mOnLoadPageDataListener;
    }

    public BaseQuickAdapter<T, ?> getBaseQuickAdapter() {
        return baseQuickAdapter;
    }

    /**
     * Returns null once onDestroy has cleared the adapter.
     */
    public T getItem(int position) {
        return baseQuickAdapter != null ? baseQuickAdapter.getItem(position) : null;
    }

    public void notifyDataSetChanged() {
        if (baseQuickAdapter != null) {
            baseQuickAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Destroys the loader and clears the views and the listener, so later finish and notify calls
     * skip their null-checked steps.
     */
    public void onDestroy() {
        if (basePageDataLoader != null) {
            basePageDataLoader.destroy();
        }

        smartRefresh = null;
        baseQuickAdapter = null;
        mOnLoadPageDataListener = null;
    }

    /**
     * Optional observer: it gets each page result, with the layout and the raw response, before
     * the adapter is notified, and each failure before the footer is marked failed.
     */
    public interface OnLoadPageDataListener<T> {
        void onDataChange(SmartRefreshLayout refreshLayout, BaseList<T> data, BaseHttpBean<BaseList<T>> baseHttpBean);

        void onFail(RxHttp.ApiException e);
    }

    //设置没有数据时/加载更多时的布局
    protected void setAdapterEmptyAndLoadMoreView(Context context, BaseQuickAdapter<T, ?> adapter) {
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
            // is missing.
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
        // Ignores a negative position, the -1 that getIdSameIndex gives when no row matches.
        if (position < 0) return;
        baseQuickAdapter.remove(position);
    }


    /**
     * Scans linearly for the first row whose id equals the given one, comparing by long value
     * since == on two Long objects compares references. Rows with a null id never match, and a
     * null id or no match gives -1.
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
