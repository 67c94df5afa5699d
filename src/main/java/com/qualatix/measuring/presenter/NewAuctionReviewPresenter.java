/*
 * Keeps an inspection monitoring list in step with inspection order updates posted as
 * InspectionOrderListPresenter.DataChangeEvent. Each row is matched through its nested
 * VehicleBusinessOrder id. Only an update whose status equals the DONE code changes anything: the
 * row's nested order takes that status and the same row is refreshed in place. Rows are never
 * removed here. Registration happens in the constructor and ends in onDestroy.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleBusinessOrder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验车监控列表
 */
public class NewAuctionReviewPresenter extends RefreshPagePresenter<CarInspectionListBean> {
    public NewAuctionReviewPresenter(Context context, SmartRefreshLayout refresh, BaseQuickAdapter<CarInspectionListBean, ?> adapter, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        super(context, refresh, adapter, recyclerView, layoutManager);
        // This guard prevents a second registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Runs on the main thread because it edits adapter data. Change types other than UPDATE are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspectionOrderChanged(InspectionOrderListPresenter.DataChangeEvent event) {
        AddOrderBean addOrderBean = event.getAddOrderBean();
        if (addOrderBean == null) {
            return;
        }
        switch (event.getChangeType()) {
            case UPDATE:
                //如果数据过滤前，当前项在列表中
                int index =
                        getIdSameIndex(addOrderBean.getId(),
                                bean -> bean.getVehicleBusinessOrder() != null ? bean.getVehicleBusinessOrder().getId() : null);
                // Rows without a VehicleBusinessOrder are compared by a null id. An order that is
                // absent from the list gives no old row and is ignored.
                final CarInspectionListBean oldData = baseQuickAdapter.getItem(index);
                if (oldData != null) {
                    //验车完成
                    if (StrUtil.equals(String.valueOf(EnumConstants.OrderStatus.DONE.getCode()), addOrderBean.getStatus())) {
                        // The existing row object is modified and passed back to
                        // updateAdapterData, so its other fields stay as loaded. Statuses other
                        // than DONE leave the row untouched.
                        final VehicleBusinessOrder vehicleBusinessOrder = oldData.getVehicleBusinessOrder();
                        if (vehicleBusinessOrder != null) {
                            vehicleBusinessOrder.setStatus(addOrderBean.getStatus());
                        }
                        updateAdapterData(index, oldData);
                    }

                }
                break;
        }
    }

}
