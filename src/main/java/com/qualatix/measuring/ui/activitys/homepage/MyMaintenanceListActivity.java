/*
 * Shows a paged list of maintenance and claim query orders for the current initiator, and opens a
 * web report for a tapped row. onCreate builds the adapter and a RefreshPagePresenter in initView,
 * then shows a loading dialog and starts smartRefresh. The presenter asks getPageData for each
 * page and is told the outcome through finishLoadSuccess or finishLoadFail. A tap on a row's
 * ll_detail view reaches onItemChildClick, which fetches that order's detail by id and opens its
 * report URL. Every network callback dismisses the loading dialog before doing anything else.
 */
package com.qualatix.measuring.ui.activitys.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;

import com.base.library.utils.StatusBarUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.MaintenanceBean;
import com.qualatix.measuring.presenter.RefreshPagePresenter;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.ui.activitys.tools.NewWebViewActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MyMaintenanceListActivity extends MyBaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_maintenance)
    RecyclerView mRvMaintenance;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Shared by the presenter, which fills it page by page, and by onItemChildClick, which reads
     * the tapped item back from it.
     */
    private BaseQuickAdapter<MaintenanceBean, MyBaseViewHolder> mAdapter;
    /**
     * Created in initView, so it is null until initView has run.
     */
    private RefreshPagePresenter<MaintenanceBean> pageLoadPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this, false);
        setContentView(R.layout.activity_my_maintenance_list);
        initBackImage();
        setTitle(getString(R.string.maintenance_record));
        initView();
        // The dialog opened here is closed by dismissDialogs in getPageData's callbacks.
        showDialog();
        pageLoadPresenter.smartRefresh();
    }

    private void initView() {
        mAdapter = new BaseQuickAdapter<MaintenanceBean, MyBaseViewHolder>(R.layout.item_maintenance_layout, new ArrayList<>()) {
            @Override
            protected void convert(MyBaseViewHolder helper, MaintenanceBean item) {
                // Template whose %s is filled with the dictionary label that
                // getNewDictionaryEntity returns for the item's type.
                String status = "供应商:  %s";
                // For the model name, a null brand or series turns into the text "null" when
                // joined, and replace turns that into a space: a null brand with series "X5" gives
                // "null X5", then "  X5".
                helper.setTextOrNullGone(R.id.tv_name, item.getAccountName())
                   .setTextOrNullGone(R.id.tv_order_type, String.format(status, helper.getNewDictionaryEntity(item.getType(), "maintenance_record", "type")))
                   .setTextOrNullGone(R.id.tv_maintenance_model_name, (item.getVehicleBrandName() + " " + item.getVehicleSeriesName()).replace("null", " "))
                   .setText(R.id.tv_type, "WEIBAO".equals(item.getBusinessType()) ? "维保查询" : "出险查询")
                   .setText(R.id.tv_maintenance_title, getString(R.string.order_code) + item.getOrderNo())
                   .setText(R.id.tv_data, item.getCreateTime() != null ? ("创建时间: " + item.getCreateTime()) : "")
                   .setText(com.xcxcar.pdi.R.id.tv_vin, "VIN:  " + item.getVin())
                ;
                helper.addOnClickListener(R.id.ll_detail);
            }
        };
        mAdapter.setOnItemChildClickListener(this);
        // The presenter gets the refresh layout, adapter, list and a vertical LinearLayoutManager
        // so it can drive refresh, load-more and empty display for this list.
        pageLoadPresenter = new RefreshPagePresenter<>(this, mRefreshLayout, mAdapter, mRvMaintenance, new LinearLayoutManager(this));
        pageLoadPresenter.setEmptyTipText("暂无订单～");
        // The presenter calls getPageData with a page number and keeps the returned Disposable for
        // that request.
        pageLoadPresenter.setOnLoadPageDataListener(this::getPageData);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MaintenanceBean item = mAdapter.getItem(position);
        // Skips the click when the adapter has no item at that position.
        if (ObjectUtils.isEmpty(item)) return;
        getMaintenanceDetail(item.getId());
    }

    /**
     * 维保/出险查询列表
     */
    private Disposable getPageData(int page) {
        // Requests pages of 10 for the current initiator id and passes null for the two other
        // filters.
        return CarService.newInstance().getMaintenanceList(getInitiatorId(), null, page, 10, null, new OnBaseResultClick<BaseList<MaintenanceBean>>() {
            @Override
            public void success(BaseHttpBean<BaseList<MaintenanceBean>> baseResult) {
                dismissDialogs();
                if (baseResult.isSucess()) {
                    if (ObjectUtils.isNotEmpty(baseResult.getData()) && CollUtil.isNotEmpty(baseResult.getData().getList())){
                        // Sets 7dp of top and bottom padding on the list, but only when the page
                        // holds at least one order.
                        mRvMaintenance.setPadding(0,getResources().getDimensionPixelSize(R.dimen.dp_7),0,getResources().getDimensionPixelSize(R.dimen.dp_7));
                    }
                    // The page data is passed on even when it is null or empty, and the presenter
                    // decides how to show it.
                    pageLoadPresenter.finishLoadSuccess(baseResult.getData());
                } else {
                    // A failed server result ends the refresh or load-more first, and only then
                    // shows the server's message.
                    pageLoadPresenter.finishLoadFail();
                    showHintErrorDialog(baseResult.getMessage());
                }
            }

            @Override
            public void fail(Throwable throwable) {
                dismissDialogs();
                pageLoadPresenter.finishLoadFail();
                // Transport errors show the generic network message instead of the throwable.
                showHintWarningDialog(getString(R.string.NetWorkExcept));
            }
        });
    }

    /**
     * 跳转详情报告
     */
    private void getMaintenanceDetail(Long id) {
        // The dialog is closed in both callbacks below.
        showDialog();
        CarService.newInstance().getMaintenanceDetail(id, new OnBaseResultClick<MaintenanceBean>() {
            @Override
            public void success(BaseHttpBean<MaintenanceBean> data) {
                dismissDialogs();
                if (data.isSucess()) {
                    MaintenanceBean bean = data.getData();
                    // The report page opens only when the detail has a non-empty reportUrl, and a
                    // missing report gets its own hint.
                    if (bean != null && ObjectUtils.isNotEmpty(bean.getReportUrl())) {
                        // Opens the web page with the report URL, the fixed title "查询详情" and the
                        // false flag, and passes null for every other argument.
                        NewWebViewActivity.start(MyMaintenanceListActivity.this, null, null, bean.getReportUrl(), "查询详情", null, null, false);
                    } else {
                        showHintErrorDialog("暂无详细报告");
                    }
                } else {
                    showHintErrorDialog(data.getMessage());
                }
            }

            @Override
            public void fail(Throwable t) {
                dismissDialogs();
                // Shows the throwable's toString text, unlike the list request, which shows a
                // fixed network message.
                showHintErrorDialog(t.toString());
            }
        });
    }
}
