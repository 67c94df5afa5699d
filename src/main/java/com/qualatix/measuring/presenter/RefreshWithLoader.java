/*
 * Connects pull-to-refresh on a SmartRefreshLayout to a BaseDataLoader. A pull or a direct call
 * asks the loader to load, and the loader reports back through the IDataChangeNotify callbacks
 * this class registers for in its constructor. Each result goes to the caller's OnRefreshListener
 * first, and then the header is finished as success or failure, so the caller never stops the
 * animation itself.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.serviers.loader.normal.BaseDataLoader;
import com.qualatix.measuring.serviers.loader.normal.IDataChangeNotify;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

//结合数据加载器使用的下拉刷新
public class RefreshWithLoader<T> implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, IDataChangeNotify<T> {
    private SmartRefreshLayout smartRefresh;
    private final BaseDataLoader<T> baseDataLoader;
    private OnRefreshListener<T> mOnRefreshListener;


    public RefreshWithLoader(android.content.Context context, SmartRefreshLayout smartRefresh, BaseDataLoader<T> baseDataLoader) {
        this.smartRefresh = smartRefresh;
        this.baseDataLoader = baseDataLoader;
        baseDataLoader.register(this);
        smartRefresh.setRefreshHeader(new ClassicsHeader(context));
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(this);
    }


    public void setOnRefreshListener(OnRefreshListener<T> mOnRefreshListener) {
        this.mOnRefreshListener = mOnRefreshListener;
    }

    public void smartRefresh() {
        if (smartRefresh != null) {
            smartRefresh.autoRefresh();
        }
    }

    /**
     * 直接刷新，不触发动画
     */
    public void silentRefresh() {
        // Calls the refresh callback directly, so the loader runs without the pull animation; the
        // header is still finished when the result arrives.
        onRefresh(smartRefresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (baseDataLoader != null) {
            baseDataLoader.loadData();
        }
    }

    private void finishRefresh(boolean success) {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh(success);
        }
    }

    @Override
    public void onDataChange(T data, BaseHttpBean<T> baseHttpBean, DataModel<T> dataModel) {
        if (mOnRefreshListener != null) {
            // The layout is passed along so the listener can use it before the header is closed
            // just below.
            mOnRefreshListener.onDataChange(smartRefresh, data, baseHttpBean);
        }
        finishRefresh(true);
    }

    @Override
    public void onFail(RxHttp.ApiException e) {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onFail(e);
        }
        e.printStackTrace();
        finishRefresh(false);
    }

    /**
     * Destroys the loader too; smartRefresh and the listener are nulled, so a late callback only
     * skips its null-checked steps.
     */
    public void onDestroy() {
        if (baseDataLoader != null) {
            baseDataLoader.destroy();
        }
        smartRefresh = null;
        mOnRefreshListener = null;
    }

    public interface OnRefreshListener<T> {
        void onDataChange(SmartRefreshLayout refreshLayout, T data, BaseHttpBean<T> baseHttpBean);

        void onFail(RxHttp.ApiException e);
    }
}
