/*
 * Shows a paged list of orders, filtered by a status and an inspection type passed in as
 * arguments, and sends each row's action button to the next step for that order's status. initData
 * reads the arguments and loads the market's inspection config from the local database. lazyData
 * then builds the adapter and requests page 1. Pull-to-refresh resets to page 1, the adapter's
 * load-more advances the page, and detalData merges each server reply into mList. Taking an order
 * posts a status change and reloads from page 1; other statuses open the add-car screen, an
 * inspection screen or a web report.
 */
package com.qualatix.measuring.ui.fragments.overdue;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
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
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseFragment;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.CarBaseDbEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.CarBaseDbEntityDao;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.overdue.CarDetailActivity;
import com.qualatix.measuring.ui.activitys.overdue.InspectionActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.adapters.OrderReceivedAdapter;
import com.qualatix.measuring.ui.views.BaseItemDecoration;
import com.qualatix.measuring.ui.views.ManagerType;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Deprecated
 */
@Deprecated
public class OrderReceivedFragment extends MyBaseFragment {


    @BindView(R.id.rv_car_list)
    RecyclerView mRvCarList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_et_layout)
    LinearLayout mLlEtLayout;

    boolean firstVisiable;
    /**
     * Page to request next. It starts at 1, is raised by load-more, is reset to 1 by refresh and
     * after taking an order, and is stepped back after a failed request so the same page is tried
     * again.
     */
    Integer page = 1;
    /**
     * Rows shown by the adapter; created in lazyData, filled by detalData, and read by position
     * when a row button is tapped.
     */
    List<AddOrderBean> mList;
    BaseQuickAdapter mAdapter;
    String mOrderStatue, mTitle;
    String mCarType;
    /**
     * Inspection types for the current market, loaded in initData. It stays null when there is no
     * market or no stored config, which blocks the inspection step.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;
    String mInspectionType;

    /**
     * The argument keys status, type and title are read back in initData; type becomes
     * mInspectionType, not mCarType.
     */
    public static OrderReceivedFragment newInstance(String status, String type, String title) {
        OrderReceivedFragment orderReceivedFragment = new OrderReceivedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("type", type);
        bundle.putString("title", title);
        orderReceivedFragment.setArguments(bundle);
        return orderReceivedFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Only pull-to-refresh is used on the refresh layout; paging comes from the adapter's
        // load-more listener set in initAdapter.
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getListData();
        });
    }


    @Override
    protected void initData() {

        Bundle bundle = getArguments();
        // The car type is fixed here regardless of the arguments and is passed on to the
        // inspection screen.
        mCarType = "PRE_INSPECTION";
        if (bundle != null) {
            mOrderStatue = bundle.getString("status");
            mTitle = bundle.getString("title");
            mInspectionType = bundle.getString("type");
        }

        if (ObjectUtils.isNotEmpty(getMarketId())) {
            // The config row is looked up by market id; a missing row or empty data leaves the
            // list unset.
            InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                mInspectiontConfigValueList = inspectionConfigEntity.getData();
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_market));
        }

    }

    @Override
    protected void initListener() {

    }


    @Override
    protected int setLayoutID(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_car_data;
    }


    /**
     * Order matters: mList and the adapter must exist before getListData, since the request code
     * uses mAdapter and the reply writes into mList.
     */
    @Override
    protected void lazyData() {
        super.lazyData();
        firstVisiable = true;
        showDialog(getString(R.string.loading));
        mList = new ArrayList();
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

        // Orders still waiting to be taken are fetched without an initiator id, while every other
        // status is limited to the current initiator; each page holds ten rows.
        CarService.newInstance().getCarOrderList(null, "WAITING_APPLY".equals(mOrderStatue) ? null : getInitiatorId(), getMarketId(), page, 10, mOrderStatue, mInspectionType, new OnBaseResultClick<BaseList<AddOrderBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<AddOrderBean>> entity) {
                dismissDialogs();
                // Both branches close the refresh spinner; only a successful reply with a non-null
                // list reaches detalData.
                if (entity.isSucess()) {

                    mRefreshLayout.finishRefresh(true);
                    if (entity.getData() != null && entity.getData().getList() != null) {
                        detalData(entity.getData());
                    }
                } else {
                    mRefreshLayout.finishRefresh(false);
                    // Example: load-more raised page to 3 and the reply failed, so page returns to
                    // 2 and the next load-more asks for 3 again; page 1 is never lowered.
                    if (page > 1)
                        page = page - 1;
                    mAdapter.loadMoreFail();
                    showHintErrorDialog(entity.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                LogUtils.e(e);
                if (mRefreshLayout != null)
                    mRefreshLayout.finishRefresh(false);
                if (page > 1)
                    page = page - 1;
                mAdapter.loadMoreFail();
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });

        // Chooses the action from the tapped order's own status, not from mOrderStatue; statuses
        // other than these five do nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.tv_order_add_car) {
                AddOrderBean addOrderBean = mList.get(position);
                if ("WAITING_APPLY".equals(addOrderBean.getStatus())) {
                    //接单
                    receivingOrder(addOrderBean);
                } else if ("PROCESSING".equals(addOrderBean.getStatus())) {
                    //进入加车页面
                    gotoAddCarActivity(addOrderBean);
                } else if ("INITIAL_INSPECTION".equals(addOrderBean.getStatus())) {
                    //初次检测
                    gotoInspectionActivity(addOrderBean);
                } else if ("RE_INSPECTION".equals(addOrderBean.getStatus()) || "DONE".equals(addOrderBean.getStatus())) {
                    //查看检测记录
                    gotoInspectionRecordActivity(addOrderBean);

                }

            }
        });

    }


    //接单
    private void receivingOrder(AddOrderBean addOrderBean) {

        // Taking an order sends its id with the current initiator as processor and moves it to
        // PROCESSING through the dispatch call.
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", addOrderBean.getId());
        param.put("processorId", getInitiatorId());
        param.put("status", "PROCESSING");
        showDialog(getString(R.string.receivingOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(param, "dispatch", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> entity) {
                if (entity.isSucess()) {
                    showHintSucessDialog(getString(R.string.receivingOrderSuccess));
                    // The list reloads from page 1 so the taken order shows its new status or
                    // leaves this status's list.
                    page = 1;
                    getListData();
                } else
                    showHintErrorDialog(entity.getMessage());
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });

    }


    //查看检测记录
    private void gotoInspectionRecordActivity(AddOrderBean addOrderBean) {

        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("Title", "检测详情");


        // The report page depends on the order. An order type found as a substring of the
        // VEHICLE_AUCTION string gets the auction report, and market 9 gets a second report. All
        // others get the test report built from initiator, business, market and type.
        String auctionType = getString(R.string.VEHICLE_AUCTION);

        if (ObjectUtils.isNotEmpty(addOrderBean.getType()) && auctionType.contains(addOrderBean.getType())) {
            //拍卖H5
            intent.putExtra("Url", "http://inspection.example/hccx_h5/#/pages/report_detail?id=" + addOrderBean.getTargetBusinessId());
        } else if (ObjectUtils.isNotEmpty(getMarketId()) && getMarketId() == 9) {
            intent.putExtra("Url", "http://inspection.example/#/pages/report?id=" + addOrderBean.getTargetBusinessId());
        } else {
            intent.putExtra("modelName", addOrderBean.getVehicleBrandName() + " " + addOrderBean.getVehicleSeriesName());
            // An order with no type is sent to the report as WarehousingInspection.
            intent.putExtra("Url", "http://inspection.example/hccx_h5/#/pages/TestReport?initiatorId=" + getInitiatorId() + "&targetBusinessId=" + addOrderBean.getTargetBusinessId() + "&marketId=" + getMarketId() + "&type=" + (ObjectUtils.isNotEmpty(addOrderBean.getType()) ? addOrderBean.getType() : "WarehousingInspection"));
        }
        startActivity(intent);

    }


    //进入加车页面
    private void gotoAddCarActivity(AddOrderBean addOrderBean) {

        // Picks the locally stored car record for this order whose IsUseData flag is false and
        // hands it to the add-car screen together with the order.
        CarBaseDbEntity carBaseDbEntity = DbUtils.getDbData(CarBaseDbEntity.class, CarBaseDbEntityDao.Properties.OrderId.eq(addOrderBean.getId()), CarBaseDbEntityDao.Properties.IsUseData.eq(false));

        Bundle bundle = new Bundle();
        bundle.putParcelable("order", addOrderBean);
        bundle.putString("carType", "PRE_INSPECTION");
        bundle.putString("type", addOrderBean.getType());
        bundle.putParcelable("carItemList", carBaseDbEntity);
        bundle.putString("title", mTitle);
        startActivityAndBundle(CarDetailActivity.class, bundle);

    }

    //初次检测
    private void gotoInspectionActivity(AddOrderBean addOrderBean) {


        // An order type, when present, must match a config key; with no type, the user picks from
        // the config names.
        if (mInspectiontConfigValueList != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("carBaseInfoId", addOrderBean.getVehicleBaseInfoId());
            bundle.putParcelable("order", addOrderBean);
            bundle.putString("carType", mCarType);
            bundle.putParcelable("order", addOrderBean);
            String type = addOrderBean.getType();
            //存在检测类型,直接进入检测页面,不需要选检测类型
            if (ObjectUtils.isNotEmpty(type)) {

                // Opens the first config whose key equals the type; if none matches, nothing
                // opens.
                for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {

                    InspectiontConfigValue inspectiontConfigValue = mInspectiontConfigValueList.get(i);
                    if (inspectiontConfigValue.getKey().equals(type)) {
                        bundle.putParcelable("InspectiontConfigValue", inspectiontConfigValue);
                        startActivityAndBundle(InspectionActivity.class, bundle);
                        return;
                    }
                }

            } else {
                //不存在检测类型,需要选检测类型
                String[] str = new String[mInspectiontConfigValueList.size()];
                // The menu names are built in list order, so the tapped index selects the matching
                // config entry in the handler below.
                for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
                    str[i] = mInspectiontConfigValueList.get(i).getName();
                }

                BottomMenu.build((AppCompatActivity) getActivity()).setStyle(DialogSettings.STYLE.STYLE_IOS).setMenuTextInfo(new TextInfo().setFontColor(mContext.getResources().getColor(R.color.titleBar))).setMenuTextList(str).setOnMenuItemClickListener((text, index) -> {

                    bundle.putParcelable("InspectiontConfigValue", mInspectiontConfigValueList.get(index));
                    startActivityAndBundle(InspectionActivity.class, bundle);
                }).show();
            }


        } else {
            ToastUtils.showShort(getString(R.string.no_inspection_config));
        }
    }


    private void detalData(BaseList<AddOrderBean> baseList) {

        // A page-1 reply replaces the rows; later pages append. Example: total 25 at 10 per page
        // gives sizes 10, 20, 25, and loadMoreEnd runs at 25 (or on a page that comes back empty).
        if (baseList.getCurrent() == 1) {
            mList.clear();
        }
        mList.addAll(baseList.getList());

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mList.size() >= baseList.getTotal() || baseList.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }


    private void initAdapter() {

        // The adapter is given mList and the market id; detalData edits mList and then notifies
        // the adapter.
        mAdapter = new OrderReceivedAdapter(R.layout.adapter_received_order_list, mList, getMarketId());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Rows are stacked vertically, with 12 dp of spacing converted to pixels for this device.
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 12f), true, ManagerType.LINEAR);
        mRvCarList.addItemDecoration(baseItemDecoration);
        mRvCarList.setLayoutManager(linearLayoutManager);
        mRvCarList.setAdapter(mAdapter);

        // Each load-more asks for the next page; detalData then calls loadMoreEnd or
        // loadMoreComplete to stop or allow further loads.
        mAdapter.setOnLoadMoreListener(() -> {
            page = page + 1;
            getListData();
        }, mRvCarList);

        setAdapterEmptyView(mAdapter);

    }

}
