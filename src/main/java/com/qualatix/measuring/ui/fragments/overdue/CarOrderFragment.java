/*
 * Shows a pull-to-refresh list of car orders for one status and inspection type, fetched page by
 * page from CarService, and lets the user accept an order. initData reads the arguments from
 * NewInstance and loads the inspection config for the current market from the local database.
 * lazyData then creates mList, builds the adapter and fires the first request. Refresh resets page
 * to 1, load-more increments it, and a failed request steps it back. detalData merges each result
 * into mList and tells the adapter the data changed.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.base.library.utils.app.DisplayUtil;
import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.overdue.CarDetailActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.adapters.CarOrderAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class CarOrderFragment extends MyBaseFragment {

    @BindView(R.id.rv_car_list)
    RecyclerView mRvCarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rl_et_layout)
    LinearLayout mLlEtLayout;

    /**
     * Status filter sent with every list request. The value "WAITING_APPLY" also drops the
     * initiator id from the request.
     */
    String mOrderStatue;
    List<AddOrderBean> mList;
    BaseQuickAdapter mAdapter;
    /**
     * Page number, starting at 1. The page size is fixed at 10 in getRequestData.
     */
    Integer page = 1;
    boolean firstVisiable;
    String mCarType;
    String mTitle;

    String mInspectionType;

    /**
     * Filled in initData only when a market id exists and the stored config for it has data.
     * Otherwise it stays null.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    public CarOrderFragment() {
    }

    /**
     * The keys "status", "type" and "title" must match the ones initData reads back.
     */
    public static CarOrderFragment NewInstance(String status, String inspectionType, String title) {
        CarOrderFragment carOrderFragment = new CarOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("type", inspectionType);
        bundle.putString("title", title);
        carOrderFragment.setArguments(bundle);
        return carOrderFragment;
    }

    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_car_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // The refresh layout's own load-more is off. Paging is driven by the adapter's load-more
        // listener set in initAdapter.
        mRefreshLayout.setEnableLoadMore(false);
        // Pulling to refresh restarts at page 1. detalData then clears the list because the server
        // reports page 1.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getListData();
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // mCarType is set to PRE_INSPECTION whatever arguments were passed.
        mCarType = "PRE_INSPECTION";
        if (bundle != null) {
            mOrderStatue = bundle.getString("status");
            mTitle = bundle.getString("title");
            mInspectionType = bundle.getString("type");
        }
        // Without a market id only a toast is shown, and the config list is left null.
        if (ObjectUtils.isNotEmpty(getMarketId())) {
            InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            List<InspectiontConfigValue> data;
            // Only a non-null entity with non-empty data replaces the config list.
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                data = inspectionConfigEntity.getData();
                mInspectiontConfigValueList = data;
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_market));
        }

    }

    @Override
    protected void lazyData() {
        super.lazyData();
        firstVisiable = true;
        showDialog(getString(R.string.loading));
        // mList must exist before initAdapter, which hands it to the adapter. initAdapter must in
        // turn run before getListData, because getRequestData calls mAdapter.
        mList = new ArrayList<>();
        initAdapter();
        getListData();
        mLlEtLayout.setVisibility(View.GONE);
    }

    private void getListData() {
        getRequestData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getRequestData() {
        // The first argument is always null. The initiator id is sent for every status except
        // WAITING_APPLY. Results come 10 per page for the current status and inspection type.
        CarService.newInstance().getCarOrderList(null, !"WAITING_APPLY".equals(mOrderStatue) ? getInitiatorId() : null,
                getMarketId(),
                page,
                Integer.valueOf(10),
                mOrderStatue,
                mInspectionType,
                new OnBaseResultClick<BaseList<AddOrderBean>>() {
                    @Override
                    public void success(BaseHttpBean<BaseList<AddOrderBean>> baseHttpBean) {
                        dismissDialogs();
                        // The loading dialog is dismissed before the outcome is checked. A
                        // successful response with a null list still ends the refresh but leaves
                        // mList unchanged.
                        if (baseHttpBean.isSucess()) {
                            mRefreshLayout.finishRefresh(true);
                            if (baseHttpBean.getData() != null && baseHttpBean.getData().getList() != null) {
                                detalData(baseHttpBean.getData());
                            }
                        } else {
                            // A server-side failure undoes the page increment so the next
                            // load-more retries the same page. For example, load-more sets page to
                            // 3, the call fails and page returns to 2, so the next scroll asks for
                            // 3 again.
                            mRefreshLayout.finishRefresh(false);
                            mAdapter.loadMoreFail();
                            if (page > 1) {
                                page--;
                            }
                            showHintErrorDialog(baseHttpBean.getMessage());
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        LogUtils.e(error);
                        dismissDialogs();
                        // This path checks the refresh layout and adapter for null before using
                        // them. It then applies the same page rollback as a server error.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreFail();
                        }
                        if (page > 1) {
                            page--;
                        }
                        showHintWarningDialog(getString(R.string.NetWorkExcept));
                    }
                });

        // The listener is set again on every request. Only taps on bt_receivingOrder are handled,
        // and the position is used as an index into mList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_receivingOrder) {
                receivingOrder(mList.get(position));
            }
        });
    }

    //接单
    private void receivingOrder(AddOrderBean bean) {
        // Accepting an order sends its id, the current initiator as processor and the status
        // PROCESSING, with the "dispatch" operation.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("processorId", getInitiatorId());
        map.put("status", "PROCESSING");

        showDialog(getString(R.string.receivingOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "dispatch", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> resultBaseBean) {
                // After a successful accept, the list reloads from page 1 so it reflects the
                // changed order.
                if (resultBaseBean.isSucess()) {
                    showHintSucessDialog(getString(R.string.receivingOrderSuccess));
                    page = 1;
                    getListData();
                } else {
                    showHintErrorDialog(resultBaseBean.getMessage());
                }
            }

            @Override
            public void fail(Throwable error) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(error);
            }
        });
    }

    //进入检测记录
    private void gotoInspectionRecordActivity(AddOrderBean bean) {
        // Opens the web test report with the initiator, target business and market ids as query
        // parameters. bean.getExtraData() must be non-null here.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("Title", "检测详情");
        intent.putExtra("modelName", bean.getExtraData().getModelName());
        intent.putExtra("Url", "http://market.example/hccx_h5/#/pages/TestReport?initiatorId=" + getInitiatorId() + "&targetBusinessId=" + bean.getTargetBusinessId() + "&marketId=" + getMarketId());
        startActivity(intent);
    }

    //进入车辆详情
    private void gotoAddCarActivity(AddOrderBean bean) {
        // The order is passed as a Parcelable, and the car type is fixed to PRE_INSPECTION.
        Bundle bundle = new Bundle();
        bundle.putParcelable("order", bean);
        bundle.putString("carType", "PRE_INSPECTION");
        bundle.putString("title", mTitle);
        startActivityAndBundle(CarDetailActivity.class, bundle);
    }

    private void detalData(BaseList<AddOrderBean> baseHttpBean) {
        // When the server reports page 1, the old rows are dropped, so a refresh replaces the list
        // instead of appending to it.
        if (baseHttpBean.getCurrent() == 1) {
            mList.clear();
        }
        mList.addAll(baseHttpBean.getList());
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            // Load-more ends once the accumulated count reaches the server total or a page comes
            // back empty. For example, with
            // a total of 23, the pages add 10, 10, then 3, and load-more ends after the third
            // page.
            if (mList.size() >= baseHttpBean.getTotal() || baseHttpBean.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void initAdapter() {
        // The adapter is built with mList. detalData changes that list and then calls
        // notifyDataSetChanged.
        mAdapter = new CarOrderAdapter(R.layout.adapter_car_order_list, mList, getMarketId());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical spacing of 12dp between items, converted to pixels for the current display.
        BaseItemDecoration decoration = new BaseItemDecoration(LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 12f), true, ManagerType.LINEAR);
        mRvCarList.addItemDecoration(decoration);
        mRvCarList.setLayoutManager(linearLayoutManager);
        mRvCarList.setAdapter(mAdapter);

        // Load-more bumps page before requesting. The failure paths in getRequestData step it
        // back.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getListData();
        }, mRvCarList);

        // Installs the base fragment's empty view on the adapter.
        setAdapterEmptyView(mAdapter);
    }
}
