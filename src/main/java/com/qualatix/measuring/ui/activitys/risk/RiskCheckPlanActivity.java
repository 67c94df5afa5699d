/*
 * Shows a pull-to-refresh, paged list of risk check plans for the market id the base activity
 * supplies. The adapter and loader are built once in onCreate. Loading starts in onResume, and
 * results come back through onDataChange or onFail, which close any open dialog. A tag-bind cache
 * keyed by this class and RiskCheckPlanCountBean is cleared on setup, on each first-page result
 * and on destroy.
 */
package com.qualatix.measuring.ui.activitys.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.risk.RiskCheckPlanCountBean;
import com.qualatix.measuring.domain.beans.risk.RiskPlanBean;
import com.qualatix.measuring.presenter.RefreshWithPageLoader;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.normal.BasePageDataLoader;
import com.qualatix.measuring.serviers.loader.normal.model.DataModel;
import com.qualatix.measuring.ui.adapters.risk.RiskPlanListAdapter;
import com.qualatix.measuring.utils.FormatUtils;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Map;

public class RiskCheckPlanActivity extends MyBaseActivity implements RefreshWithPageLoader.OnLoadPageDataListener<RiskPlanBean>{

    @BindView(R.id.rv_risk_check_plan_list)
    RecyclerView mRvRiskPlanList;
    @BindView(R.id.smart_refresh_risk_check_plan_list)
    SmartRefreshLayout mSmartRefreshRiskPlanList;

    private RiskPlanListAdapter mRiskPlanListAdapter;
    private RefreshWithPageLoader<RiskPlanBean> mLoader;
    /**
     * Stays true until the first onResume, so only the first load shows the blocking dialog.
     */
    private boolean isFirstResume = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, RiskCheckPlanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_check_plan);

        initBackImage();
        setTitle(getString(R.string.risk_vehicle_check_plan_list_title));

        initLoader();
    }

    private void initLoader() {
        // Clears entries cached under this class name, so counts held by an earlier instance are
        // not shown for this list.
        FormatUtils.clearTagBindIdDataCache(getClass().getName(), RiskCheckPlanCountBean.class);

        mRiskPlanListAdapter = new RiskPlanListAdapter(new ArrayList<>());
        // The tapped position indexes the adapter's data, and that plan's id opens its vehicle
        // list.
        mRiskPlanListAdapter.setOnItemClickListener((adapter, view, position) ->
                RiskFinancialVehicleListActivity.start(this, mRiskPlanListAdapter.getItem(position).getId()));

        // The request map is ignored. Page and page size come from the loader's own DataModel, so
        // paging state stays inside the loader.
        mLoader = new RefreshWithPageLoader<>(this, mSmartRefreshRiskPlanList, mRiskPlanListAdapter, mRvRiskPlanList, new LinearLayoutManager(this), new BasePageDataLoader<RiskPlanBean>() {
            @Override
            protected Flowable<BaseHttpBean<BaseList<RiskPlanBean>>> getRequestFlowable(Map<String, Object> request) {
                DataModel<BaseList<RiskPlanBean>> dataModel = getDataModel();
                return CarService.newInstance().getRiskCheckPlanListFlowable(RiskCheckPlanActivity.this.getMarketId(), dataModel.getPage(), dataModel.getPageSize());
            }
        });
        // Without this registration, onDataChange and onFail are never called here, and the dialog
        // shown on first load stays open.
        mLoader.setOnLoadPageDataListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume comes right after onCreate and shows a dialog. Later resumes, such as
        // returning from the vehicle list, refresh the list quietly.
        if (isFirstResume) {
            loadData(true);
            isFirstResume = false;
        } else {
            loadData(false);
        }
    }

    private void loadData(boolean isShow) {
        // Returns without loading if the loader has not been built.
        if (null != mLoader) {
            if (isShow) {
                showDialog();
                mLoader.smartRefresh();
            } else {
                mLoader.silentRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (mRiskPlanListAdapter != null) {
            mRiskPlanListAdapter = null;
        }

        if (null != mRvRiskPlanList) {
            this.mRvRiskPlanList = null;
        }

        if (null != mSmartRefreshRiskPlanList) {
            this.mSmartRefreshRiskPlanList = null;
        }

        // The loader is released before super.onDestroy, while the activity is still valid.
        if (null != mLoader) {
            mLoader.onDestroy();
        }

        FormatUtils.clearTagBindIdDataCache(getClass().getName(), RiskCheckPlanCountBean.class);

        super.onDestroy();
    }

    @Override
    public void onDataChange(SmartRefreshLayout refreshLayout, BaseList<RiskPlanBean> entityBaseList, BaseHttpBean<BaseList<RiskPlanBean>> entityBaseHttpBean) {
        dismissDialogs();

        // A current page of 0 or 1 means a fresh first page, as after a refresh, so the cache is
        // cleared. Pages 2, 3 and so on keep it while more items are appended.
        if (entityBaseList.getCurrent() <= 1) {
            FormatUtils.clearTagBindIdDataCache(getClass().getName(), RiskCheckPlanCountBean.class);
        }
    }

    @Override
    public void onFail(RxHttp.ApiException exception) {
        dismissDialogs();
        // Shows the API error's message to the user after the loading dialog is closed.
        showHintWarningDialog(exception.getMessage());
    }
}
