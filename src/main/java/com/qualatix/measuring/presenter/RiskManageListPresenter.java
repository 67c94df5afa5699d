/*
 * Keeps a paged risk-order list in step with order changes posted on the default EventBus. The
 * constructor subscribes and onDestroy unsubscribes. onRiskOrderChanged handles UPDATE events by
 * finding the row with the same id. It then either merges the new fields into that row, or removes
 * the row when the order's status no longer fits this list's filter.
 */
package com.qualatix.measuring.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.BaseParamsBean;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.utils.FormatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 风险订单列表处理
 */
public class RiskManageListPresenter  extends RefreshPagePresenter<RiskOrderEntity> {

    /**
     * Status filter for this list; null means any status is shown, so updates never remove rows.
     */
    private Integer status;

    public RiskManageListPresenter(Context context, SmartRefreshLayout smartRefreshLayout, BaseQuickAdapter<RiskOrderEntity, MyBaseViewHolder> baseQuickAdapter, RecyclerView recyclerview, RecyclerView.LayoutManager layoutManager,Integer status) {
        super(context, smartRefreshLayout, baseQuickAdapter, recyclerview, layoutManager);
        this.status = status;
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the adapter is changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRiskOrderChanged(DataChangeEvent event) {
        RiskOrderEntity riskOrderEntity = event.getRiskOrder();
        if(riskOrderEntity==null) return;
        switch (event.getChangeType()) {
            case UPDATE:
                int u_pos = getIdSameIndex(riskOrderEntity.getId(),BaseParamsBean::getId);
                RiskOrderEntity u_item_info = baseQuickAdapter.getItem(u_pos);
                if(u_item_info!=null){
                    // Example: in a list filtered to status 2, an order arriving with status 3 has
                    // its row removed. With status 2, or with a null filter, the new fields are
                    // merged into the existing row and that row is refreshed.
                    if(isCurrentStatusEmpty() || isSameStatus(riskOrderEntity))
                    {
                        RiskOrderEntity updateInfo = FormatUtils.updateRiskOrderProperties(riskOrderEntity,u_item_info);
                        updateAdapterData(u_pos,updateInfo);
                    }
                    else
                    {
                        removeDataFromAdapter(u_pos);
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean isCurrentStatusEmpty() { return (status==null); }

    /**
     * Compares intValue rather than using == on Integer, which compares object identity; a null
     * order status never matches.
     */
    private boolean isSameStatus(RiskOrderEntity riskOrderEntity) { return (status!=null && riskOrderEntity.getStatus()!=null && status.intValue()==riskOrderEntity.getStatus().intValue()); }

    /**
     * Payload posted to the bus; a null order makes the handler return without changes.
     */
    public static class DataChangeEvent {
        private EnumConstants.DataChangeType changeType;
        private RiskOrderEntity riskOrder;

        public DataChangeEvent(EnumConstants.DataChangeType changeType, RiskOrderEntity riskOrder) {
            this.changeType = changeType;
            this.riskOrder = riskOrder;
        }

        public EnumConstants.DataChangeType getChangeType() {
            return changeType;
        }

        public RiskOrderEntity getRiskOrder() {
            return riskOrder;
        }
    }
}
