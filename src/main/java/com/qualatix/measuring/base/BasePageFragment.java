/*
 * Base for fragments that show a paged list in a SmartRefreshLayout and RecyclerView. onCreateView
 * inflates the subclass layout, binds views and runs the init hooks in a fixed order, ending with
 * the page presenter. The presenter is built around an anonymous loader that hands request
 * building and parameter editing to subclass methods. The first load runs from lazyData, and
 * results return through onDataChange and onFail, which close dialogs and call subclass hooks.
 * onDestroy releases the presenter.
 */
package com.qualatix.measuring.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.base.library.utils.app.ALog;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.presenter.RefreshWithPageLoader;
import com.qualatix.measuring.serviers.loader.normal.BasePageDataLoader;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * @desc 拥有列表的Fragment需要继承此封装类
 */
public abstract class BasePageFragment<T> extends MyBaseFragment implements RefreshWithPageLoader.OnLoadPageDataListener<T> {

    /**
     * Both views are looked up by the fixed ids smartRefresh and rv_list, so the layout from
     * getLayoutId must contain them or the presenter receives null views.
     */
    protected SmartRefreshLayout mSmartRefresh;
    protected RecyclerView mRvList;

    /**
     * 建立底层需要的分页信息
     */
    protected RefreshWithPageLoader<T> mPagePresenter;

    /**
     * 已经做了一些基础操作
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ALog.i(String.format("Page-FragmentName-%s", TAG));
        rootView = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        isCreatView = true;
        mSmartRefresh = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefresh);
        mRvList = (RecyclerView) rootView.findViewById(R.id.rv_list);
        // Arguments are read before initView so views can be set up from them.
        initArguments(getArguments());
        initView(savedInstanceState);
        initData();
        initListener();
        // The presenter is created last, so mPagePresenter is still null inside initView and
        // initData, while getListAdapter can use state those hooks set.
        initPagePresenter();
        return rootView;
    }

    @Override
    protected void lazyData() {
        super.lazyData();
        // Starts the first load with a loading dialog. loadData does nothing while mPagePresenter
        // is null.
        loadData(true);
    }

    /**
     * 开始读取数据
     */
    protected void loadData(boolean showLoading) {
        if (mPagePresenter != null) {
            // A visible load opens a dialog that onDataChange or onRequestFail closes;
            // silentRefresh reloads without one.
            if (showLoading) {
                showDialog();
                mPagePresenter.smartRefresh();
            } else {
                mPagePresenter.silentRefresh();
            }
        }
    }

    /**
     * 获取页面fragment设置的id，如：R.layout.main
     */
    protected abstract int getLayoutId();

    @Override
    @Deprecated
    protected int setLayoutID(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns 0 because inflation is done in onCreateView from getLayoutId.
        return 0;
    }

    /**
     * 初始化数据
     */
    @Override
    @Deprecated
    protected void initData() {

    }

    /**
     * 初始化监听器
     */
    @Override
    @Deprecated
    protected void initListener() {

    }

    /**
     * 初始化参数
     */
    protected void initArguments(Bundle arguments) {

    }


    /**
     * Logs the failure, shows its message in a warning dialog and closes any loading dialog.
     */
    protected void onRequestFail(RxHttp.ApiException e) {
        LogUtils.e(e);
        showHintWarningDialog(e.getMessage());
        dismissDialogs();
    }

    protected void initPagePresenter() {
        // 用于获取分页网络接口
        BasePageDataLoader<T> pageDataLoader = new BasePageDataLoader<T>() {
            @Override
            protected Flowable<BaseHttpBean<BaseList<T>>> getRequestFlowable(Map<String, Object> params) {
                // The loader's data model supplies the current page and page size, so each
                // subclass request asks for the page the loader is on.
                DataModel<BaseList<T>> dataModel = getDataModel();
                return BasePageFragment.this.getRequestFlowable(params, dataModel, dataModel.getPage(), dataModel.getPageSize());
            }

            @Override
            protected void editParam(Map<String, Object> params) {
                // Lets subclasses add optional filters to the request parameters before each
                // request.
                BasePageFragment.this.editRequestParams(params);
            }
        };

        // 初始化分页Adapter
        BaseQuickAdapter<T, ?> adapter = getListAdapter();
        // 初始化分页Presenter
        mPagePresenter = getPagePresenter(mSmartRefresh, adapter, mRvList, pageDataLoader);
        // 初始化Adapter的点击事件
        initAdapterListener(adapter);
    }


    /**
     * Overridable factory. The default uses a LinearLayoutManager and the shared empty-list text.
     */
    protected RefreshWithPageLoader<T> getPagePresenter(SmartRefreshLayout smartRefreshLayout,
                                                        BaseQuickAdapter<T, ?> adapter,
                                                        RecyclerView rvList,
                                                        BasePageDataLoader<T> pageDataLoader) {

        RefreshWithPageLoader<T> pagePresenter = new RefreshWithPageLoader<>(getContext(), smartRefreshLayout,
                adapter, rvList,
                new LinearLayoutManager(getContext()),
                pageDataLoader);
        // 设置空数据提示文字
        pagePresenter.setEmptyTipText(getString(com.qualatix.measuring.R.string.no_list_data));
        // Registers this fragment so presenter results reach onDataChange and onFail.
        pagePresenter.setOnLoadPageDataListener(this);

        return pagePresenter;
    }

    /**
     * 获取对应的数据请求的Flowable，并且把对应的参数传递过来给对方使用
     */
    protected abstract Flowable<BaseHttpBean<BaseList<T>>> getRequestFlowable(Map<String, Object> params, DataModel<BaseList<T>> dataModel, Integer page, Integer pageSize);

    /**
     * 获取列表适配器
     */
    protected abstract BaseQuickAdapter<T, ?> getListAdapter();

    /**
     * 编辑可有可无的请求参数，如筛选数据列表的参数，可在子类重写使用
     */
    protected void editRequestParams(Map<String, Object> params) {

    }


    @Override
    public void onDataChange(SmartRefreshLayout smartRefreshLayout, BaseList<T> datas, BaseHttpBean<BaseList<T>> respVo) {
        // The dialog is closed before onRequestSuccess, so subclass UI updates run after loading
        // ends.
        dismissDialogs();
        onRequestSuccess(smartRefreshLayout, datas, respVo);
    }

    @Override
    public void onFail(RxHttp.ApiException e) {
        onRequestFail(e);
    }

    /**
     * 请求成功的响应，应该在此方法中更新一些UI刷新
     */
    protected abstract void onRequestSuccess(SmartRefreshLayout smartRefreshLayout, BaseList<T> datas, BaseHttpBean<BaseList<T>> respVo);

    @SuppressWarnings("unchecked")
    protected void initAdapterListener(BaseQuickAdapter<T, ?> adapter) {
        // Clicks on child views inside a row go to onItemChildClick with the typed item.
        adapter.setOnItemChildClickListener((adapter2, view, position) -> {
            // The listener's adapter is untyped, so the item is cast back to T. A click whose
            // position gives no item is dropped.
            T item = (T) adapter2.getItem(position);
            if (item != null) {
                onItemChildClick(adapter2, view, item, position);
            }
        });
        // A click on a whole row goes to onItemClick in the same way.
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            T item = (T) adapter2.getItem(position);
            if (item != null) {
                onItemClick(adapter2, view, item, position);
            }
        });
    }

    /**
     * Empty by default; subclasses override to handle child-view clicks with an item that is never
     * null.
     */
    public void onItemChildClick(BaseQuickAdapter<T, ?> adapter, View view, T item, int position) {

    }

    public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, T item, int position) {

    }

    /**
     * The null check covers a fragment destroyed before onCreateView built the presenter. The
     * presenter is released before the parent's teardown.
     */
    @Override
    public void onDestroy() {
        if (mPagePresenter != null) {
            mPagePresenter.onDestroy();
        }
        super.onDestroy();
    }
}
