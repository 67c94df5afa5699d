/*
 * Base screen for a paged list driven by RefreshWithPageLoader. onCreate finds the refresh layout
 * and the list, lets the subclass set up its views, builds the presenter with a loader and the
 * subclass's adapter, and loads the first page. The loader asks the subclass for each page's
 * request, passing the current page and page size. Results come back through onDataChange and
 * onFail, and taps on adapter items reach onItemClick and onItemChildClick.
 */
package com.qualatix.measuring.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * @desc 拥有分页列表的Activity需要继承此封装类 (the Activity counterpart of BasePageFragment). The
 * layout from getLayoutId() holds the title bar, R.id.smartRefresh and R.id.rv_list; the first page
 * loads when the screen is created.
 */
public abstract class BasePageActivity<T> extends MyBaseActivity implements RefreshWithPageLoader.OnLoadPageDataListener<T> {

    protected SmartRefreshLayout mSmartRefresh;
    protected RecyclerView mRvList;

    /**
     * 建立底层需要的分页信息
     */
    protected RefreshWithPageLoader<T> mPagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initBackImage();
        setTitle(getString(getTitleResources()));
        mSmartRefresh = findViewById(R.id.smartRefresh);
        mRvList = findViewById(R.id.rv_list);
        // Both views are found before initView, so a subclass can use them there; the presenter
        // built afterwards needs them too.
        initView();
        initPagePresenter();
        loadData(true);
    }

    /**
     * 开始读取数据
     */
    protected void loadData(boolean showLoading) {
        // The presenter is null only if a subclass overrides initPagePresenter without setting it;
        // then nothing loads.
        if (mPagePresenter != null) {
            if (showLoading) {
                // onDataChange and onRequestFail close the dialog.
                showDialog();
                mPagePresenter.smartRefresh();
            } else {
                mPagePresenter.silentRefresh();
            }
        }
    }

    /**
     * 页面布局，如：R.layout.activity_xxx
     */
    protected abstract int getLayoutId();

    /**
     * 标题文字资源
     */
    protected abstract int getTitleResources();

    /**
     * 初始化控件，在分页Presenter创建之前调用
     */
    protected abstract void initView();

    protected void initPagePresenter() {
        // 用于获取分页网络接口
        BasePageDataLoader<T> pageDataLoader = new BasePageDataLoader<T>() {
            @Override
            protected Flowable<BaseHttpBean<BaseList<T>>> getRequestFlowable(Map<String, Object> params) {
                // Page and page size come from the loader's data model, so the subclass builds its
                // request for whatever page the loader is on.
                DataModel<BaseList<T>> dataModel = getDataModel();
                return BasePageActivity.this.getRequestFlowable(params, dataModel, dataModel.getPage(), dataModel.getPageSize());
            }

            @Override
            protected void editParam(Map<String, Object> params) {
                // Subclass hook for the same params map the loader sends; the default adds
                // nothing.
                BasePageActivity.this.editRequestParams(params);
            }
        };

        // 初始化分页Adapter
        BaseQuickAdapter<T, ?> adapter = getListAdapter();
        // 初始化分页Presenter
        mPagePresenter = new RefreshWithPageLoader<>(this, mSmartRefresh, adapter, mRvList,
                new LinearLayoutManager(this), pageDataLoader);
        // 设置空数据提示文字
        mPagePresenter.setEmptyTipText(getString(com.qualatix.measuring.R.string.no_list_data));
        // Results return to onDataChange and onFail. The adapter handed to the presenter is the
        // one whose clicks are wired next, so both work on the same list.
        mPagePresenter.setOnLoadPageDataListener(this);
        // 初始化Adapter的点击事件
        initAdapterListener(adapter);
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
        // The loading dialog closes before the subclass handles the page.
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

    /**
     * Logs the error, shows its message and closes the loading dialog.
     */
    protected void onRequestFail(RxHttp.ApiException e) {
        LogUtils.e(e);
        dismissDialogs();
        showHintWarningDialog(e.getMessage());
    }

    @SuppressWarnings("unchecked")
    protected void initAdapterListener(BaseQuickAdapter<T, ?> adapter) {
        // The listener gets an untyped adapter. The item is cast to T and passed on with the typed
        // adapter, and positions for which getItem gives null are skipped.
        adapter.setOnItemChildClickListener((adapter2, view, position) -> {
            // The cast is unchecked, so the adapter must hold items of type T.
            T item = (T) adapter2.getItem(position);
            if (item != null) {
                onItemChildClick(adapter, view, item, position);
            }
        });
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            T item = (T) adapter2.getItem(position);
            if (item != null) {
                onItemClick(adapter, view, item, position);
            }
        });
    }

    /**
     * Hook for taps on child views of a row; it does nothing unless overridden.
     */
    public void onItemChildClick(BaseQuickAdapter<T, ?> adapter, View view, T item, int position) {

    }

    /**
     * Hook for taps on a whole row; it does nothing unless overridden.
     */
    public void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, T item, int position) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        if (mPagePresenter != null) {
            mPagePresenter.onDestroy();
        }
        super.onDestroy();
    }
}
