/*
 * Shows maintenance and claim query records for one vehicle and lets the user place a new query
 * order. initData reads the vehicle details from intent extras, getListData fetches a page of up
 * to 10 records, and detalData merges the page into mList, which the adapter shares. When no
 * records come back, the user is prompted to order a query; requestMaintenanceOrder submits it and
 * reloads from page 1. Tapping a row's detail area fetches that record's report and opens it in a
 * web view.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carrequestbean.MaintenanceOrderBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.MaintenanceBean;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.tools.NewWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceListActivity extends MyBaseActivity {
    @BindView(R.id.rv_maintenance)
    RecyclerView mRvMaintenance;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.bt_againAddOrder)
    TextView btAgainAddOrder;
    //保养适配器
    BaseQuickAdapter mAdapter;

    private String vin;
    private String engineNum;
    private String businessType;
    private String drivingLicense;
    /**
     * Page number sent with the list request; it is reset to 1 on refresh and after a new order.
     */
    private int page = 1;
    /**
     * The adapter is given this same list object, so it must be changed in place with clear and
     * addAll, never replaced, or the adapter would keep showing the old list.
     */
    private List<MaintenanceBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_list);
        initBackImage();
        setTitle(getResources().getString(R.string.maintenance_find_result));
        // initData must come first, because it creates mList and the adapter that getListData's
        // result is written into.
        initData();
        initLister();
        getListData();
    }

    private void initLister() {
        // Pull-to-refresh restarts from page 1, so detalData replaces the list instead of
        // appending to it.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getListData();
        });
    }

    private void initData() {
        mList = new ArrayList<>();
        Intent intent = getIntent();
        vin = intent.getStringExtra("vin");
        engineNum = intent.getStringExtra("engineNum");
        businessType = intent.getStringExtra("businessType");
        drivingLicense = intent.getStringExtra("drivingLicense");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMaintenance.setLayoutManager(layoutManager);
        mAdapter = new BaseQuickAdapter<MaintenanceBean, MyBaseViewHolder>(R.layout.item_maintenance_layout, mList) {
            @Override
            protected void convert(MyBaseViewHolder helper, MaintenanceBean item) {
                // Brand and series are joined, and any "null" text is replaced by spaces, so a
                // missing series shows as blank. A business type of "WEIBAO" gets one type label
                // and any other value gets the other. The creation-time line is empty when the
                // time is null.
                helper.setTextOrNullGone(R.id.tv_name, item.getAccountName())
                        .setTextOrNullGone(R.id.tv_order_type, String.format("供应商:  %s", helper.getNewDictionaryEntity(item.getType(), "maintenance_record", "type")))
                        .setTextOrNullGone(R.id.tv_maintenance_model_name, (item.getVehicleBrandName() + " " + item.getVehicleSeriesName()).replace("null", " "))
                        .setText(R.id.tv_type, ("WEIBAO".equals(item.getBusinessType())) ? "维保查询" : "出险查询")
                        .setText(R.id.tv_maintenance_title, getString(R.string.order_code) + item.getOrderNo())
                        .setText(R.id.tv_data, (item.getCreateTime() != null ? "创建时间:  " + item.getCreateTime() : ""))
                        .setText(com.xcxcar.pdi.R.id.tv_vin, "VIN:  " + item.getVin())
                        .setOnClickListener(R.id.ll_detail, v -> getMaintenanceDetail(item.getId()));
            }
        };

        setAdapterEmptyAndLoadMoreView(mAdapter);
        mRvMaintenance.setAdapter(mAdapter);
    }

    /**
     * Fetches one record's detail by id. The web view opens only when the request succeeds and
     * returns a non-empty report URL; a success without a URL shows nothing.
     */
    private void getMaintenanceDetail(Long id) {
        showDialog();
        CarService.newInstance().getMaintenanceDetail(id, new OnBaseResultClick<MaintenanceBean>() {
            @Override
            public void success(BaseHttpBean<MaintenanceBean> args) {
                dismissDialogs();
                if (args.isSucess()) {
                    MaintenanceBean data =  args.getData();
                    if (data != null && ObjectUtils.isNotEmpty(data.getReportUrl())) {
                        NewWebViewActivity.start(MaintenanceListActivity.this, null, null, data.getReportUrl(), "查询详情", null, null, false);
                    }
                } else {
                    showHintErrorDialog(args.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                showHintErrorDialog(e.toString());
            }
        });
    }

    private void getListData() {
        showDialog();
        // Requests the current page, with a size of 10, for this VIN and business type, passing
        // null as the first argument. Both callbacks end the refresh, marking it as successful or
        // failed.
        CarService.newInstance().getMaintenanceList(null, vin, page, 10, businessType, new OnBaseResultClick<BaseList<MaintenanceBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<MaintenanceBean>> args) {
                dismissDialogs();
                mRefreshLayout.finishRefresh(true);
                if (args.isSucess()) {
                    detalData(args.getData());
                } else {
                    showHintErrorDialog(args.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                mRefreshLayout.finishRefresh(false);
                showHintErrorDialog(e.toString());
            }
        });
    }

    private void requestMaintenanceOrder() {
        // Builds the order from the initiator id, the upper-cased VIN, the engine number, the
        // business type, the market id and the driving license.
        MaintenanceOrderBean requestBean = new MaintenanceOrderBean(getInitiatorId(), vin.toUpperCase(), engineNum, businessType, getMarketId(), drivingLicense);
        showDialog();
        CarService.newInstance().maintenanceOrder(requestBean, new OnBaseResultClick<Object>() {
            @Override
            public void success(BaseHttpBean<Object> args) {
                // On success the dialog is not dismissed here; getListData shows it again and
                // dismisses it in its own callbacks. On an error result it is dismissed here.
                if (args.isSucess()) {
                    showHintSucessDialog(getString(R.string.order_sucess));
                    page = 1;
                    getListData();
                } else {
                    dismissDialogs();
                    showHintErrorDialog(args.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                dismissDialogs();
                showHintErrorDialog(e.toString());
            }
        });
    }

    /**
     * 解析数据
     *
     * @param data
     */
    private void detalData(BaseList<MaintenanceBean> data) {
        // Page 1 replaces the list and later pages append. For example, with a total of 25, the
        // list holds 10, 20, then 25 items, and only then (or on an empty page) does load-more end.
        if (data.getCurrent() == 1) {
            mList.clear();
        }
        mList.addAll(data.getList());
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            if (mList.size() >= data.getTotal() || data.getList().isEmpty()) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }

        // If the list is still empty after merging, whether on a first load or a refresh, the user
        // is asked to confirm a query order; confirming calls requestMaintenanceOrder, which
        // reloads the list.
        if (mList.size() == 0) {
            hintDialogSureAndCancle("没有查询数据，确认下单？", "确认下单后，约几分钟后出查询结果", (baseDialog, v) -> {
                requestMaintenanceOrder();
                return false;
            });
        }
    }

    /**
     * The reorder button always offers a new order, even when records are already listed.
     */
    @OnClick(R.id.bt_againAddOrder)
    public void onClick() {
        hintDialogSureAndCancle("确认下单？", "确认下单后，约几分钟后出查询结果", (baseDialog, v) -> {
            requestMaintenanceOrder();
            return false;
        });
    }
}
