/*
 * Base screen that loads one object through RefreshWithLoader. onCreate wires the screen up in a
 * fixed order; the presenter then calls back onDataChange or onFail, which hand the result to the
 * subclass's onRequestSuccess or onRequestFail. Subclasses supply the layout, the title, the views
 * and the request Flowable.
 */
package com.qualatix.measuring.base;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xcxcar.pdi.R;
import com.qualatix.measuring.presenter.RefreshWithLoader;
import com.qualatix.measuring.serviers.loader.normal.BaseDataLoader;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * @desc 加载单个数据并可下拉刷新的Activity需要继承此封装类. The layout from getLayoutId() holds the
 * title bar and R.id.smartRefresh; the data loads when the screen is created and again on each
 * pull or mRefreshPresenter.smartRefresh().
 */
public abstract class BaseLoadActivity<T> extends MyBaseActivity implements RefreshWithLoader.OnRefreshListener<T> {

    protected SmartRefreshLayout mSmartRefresh;

    protected RefreshWithLoader<T> mRefreshPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initIntent runs before the layout is set, the refresh layout is found
        // before initView, the presenter is made after initView, and loading starts only once the
        // presenter exists.
        initIntent(getIntent());
        setContentView(getLayoutId());
        initBackImage();
        setTitle(getString(getTitleResources()));
        mSmartRefresh = findViewById(R.id.smartRefresh);
        initView();
        initRefreshPresenter();
        loadData(true);
    }

    /**
     * 读取启动参数，在setContentView之前调用
     */
    protected void initIntent(Intent intent) {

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
     * 初始化控件，在Presenter创建之前调用
     */
    protected abstract void initView();

    protected void initRefreshPresenter() {
        // The loader gets its request from this activity's getRequestFlowable, passing its params
        // through.
        BaseDataLoader<T> dataLoader = new BaseDataLoader<T>() {
            @Override
            protected Flowable<BaseHttpBean<T>> getRequestFlowable(Map<String, Object> params) {
                return BaseLoadActivity.this.getRequestFlowable(params);
            }
        };
        // The presenter gets this activity, the refresh layout and the loader.
        // setOnRefreshListener sends results back to onDataChange and onFail.
        mRefreshPresenter = new RefreshWithLoader<>(this, mSmartRefresh, dataLoader);
        mRefreshPresenter.setOnRefreshListener(this);
    }

    /**
     * 开始读取数据
     */
    protected void loadData(boolean showLoading) {
        // The presenter is null if a subclass overrides initRefreshPresenter without setting it;
        // then nothing loads.
        if (mRefreshPresenter != null) {
            if (showLoading) {
                // onDataChange and onRequestFail close the dialog.
                showDialog();
                mRefreshPresenter.smartRefresh();
            } else {
                mRefreshPresenter.silentRefresh();
            }
        }
    }

    /**
     * 获取对应的数据请求的Flowable
     */
    protected abstract Flowable<BaseHttpBean<T>> getRequestFlowable(Map<String, Object> params);

    @Override
    public void onDataChange(SmartRefreshLayout refreshLayout, T data, BaseHttpBean<T> baseHttpBean) {
        // The dialog closes before the subclass handles the data, whichever way the load was
        // started.
        dismissDialogs();
        onRequestSuccess(refreshLayout, data, baseHttpBean);
    }

    @Override
    public void onFail(RxHttp.ApiException e) {
        onRequestFail(e);
    }

    /**
     * 请求成功的响应，应该在此方法中更新一些UI刷新
     */
    protected abstract void onRequestSuccess(SmartRefreshLayout smartRefreshLayout, T data, BaseHttpBean<T> baseHttpBean);

    /**
     * Logs the error, shows its message and closes the loading dialog.
     */
    protected void onRequestFail(RxHttp.ApiException e) {
        LogUtils.e(e);
        dismissDialogs();
        showHintWarningDialog(e.getMessage());
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down. It is null only if
        // initRefreshPresenter was overridden without setting it.
        if (mRefreshPresenter != null) {
            mRefreshPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
