/*
 * Keeps a list of inspection orders in step with order edits posted on EventBus as this class's
 * DataChangeEvent. Only updates are acted on: the changed order is found by id, then either
 * replaced or removed. It is replaced when it matches both the status filter and the filter view's
 * vin and car code fields, and removed otherwise. The filter view is read at the time of each
 * event, so the filter currently on screen decides. Registration happens in the constructor and
 * ends in onDestroy.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.ui.views.InspectionOrderFilterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验车订单列表
 */
public class InspectionOrderListPresenter extends RefreshPagePresenter<AddOrderBean> {
    /**
     * May be null, in which case every order passes isMatchFilter.
     */
    private InspectionOrderFilterView filterView;
    /**
     * Compared with the order's status as text, so 2 matches a status of "2".
     */
    private Integer orderStatus;

    /**
     * A null orderStatus means the list is not filtered by status, so updated rows are kept
     * unless they fail the vin or car code filter.
     */
    public InspectionOrderListPresenter(Context context, SmartRefreshLayout refresh, BaseQuickAdapter<AddOrderBean, ?> adapter, RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, Integer orderStatus, InspectionOrderFilterView filterView) {
        super(context, refresh, adapter, recyclerView, layoutManager);
        this.orderStatus = orderStatus;
        this.filterView = filterView;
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
     * Delivered on the main thread because the handler edits adapter data. Change types other than
     * UPDATE fall out of the switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInspectionOrderChanged(DataChangeEvent event) {
        AddOrderBean addOrderBean = event.getAddOrderBean();
        if (addOrderBean == null) {
            return;
        }
        switch (event.getChangeType()) {
            case UPDATE:
                //如果数据过滤前，当前项在列表中
                int index = getIdSameIndex(addOrderBean.getId(), AddOrderBean::getId);
                // Orders that are not already in this list yield no old row and are not added.
                final AddOrderBean oldData = baseQuickAdapter.getItem(index);
                if (oldData != null) {
                    // With orderStatus 2, an order now in status "3" is removed even if it matches
                    // the vin and car code filters.
                    if (orderStatus != null) {
                        if (StrUtil.equals(String.valueOf(orderStatus), addOrderBean.getStatus()) && isMatchFilter(addOrderBean)) {
                            updateAdapterData(index, addOrderBean);
                        } else {
                            removeDataFromAdapter(index);
                        }
                    } else if (isMatchFilter(addOrderBean)) {
                        updateAdapterData(index, addOrderBean);
                    } else {
                        removeDataFromAdapter(index);
                    }
                }
                break;
        }
    }

    /**
     * Each non-empty filter field must match: the vin filter as a substring of the order's vin,
     * and the car code exactly against the vehicle license. With a vin filter of "123", an order
     * vin of "ABC1234" matches, while an order with no vin fails. Empty filter fields match any
     * order.
     */
    private boolean isMatchFilter(AddOrderBean orderBean) {
        if (filterView == null) {
            return true;
        }
        boolean isMatchVin = true;
        boolean isMatchCarCode = true;
        final String vin = filterView.getVin();
        if (StrUtil.isNotEmpty(vin)) {
            isMatchVin = StrUtil.isNotEmpty(orderBean.getVin()) && orderBean.getVin().contains(vin);
        }
        final String carCode = filterView.getCarCode();
        if (StrUtil.isNotEmpty(carCode)) {
            isMatchCarCode = StrUtil.isNotEmpty(orderBean.getVehicleLicense()) && TextUtils.equals(carCode, orderBean.getVehicleLicense());
        }

        return isMatchVin && isMatchCarCode;
    }

    /**
     * Also consumed by NewAuctionReviewPresenter, which reacts only to orders that reach the done
     * status.
     */
    public static class DataChangeEvent {
        private EnumConstants.DataChangeType changeType;
        private AddOrderBean addOrderBean;

        public DataChangeEvent(EnumConstants.DataChangeType changeType, AddOrderBean addOrderBean) {
            this.changeType = changeType;
            this.addOrderBean = addOrderBean;
        }

        public EnumConstants.DataChangeType getChangeType() {
            return changeType;
        }

        public AddOrderBean getAddOrderBean() {
            return addOrderBean;
        }
    }
}
