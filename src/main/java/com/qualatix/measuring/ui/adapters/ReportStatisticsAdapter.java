/*
 * Fills one statistics row per CarStatisticsBean in a BaseQuickAdapter list. Each bind writes the
 * bean's date text and six counts into the row's text views through chained setTextOrNullGone
 * calls on MyBaseViewHolder.
 */
package com.qualatix.measuring.ui.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarStatisticsBean;

import java.util.List;

public class ReportStatisticsAdapter extends BaseQuickAdapter<CarStatisticsBean,MyBaseViewHolder> {

    List<CarStatisticsBean> mList;

    public ReportStatisticsAdapter(int layoutResId, List<CarStatisticsBean> data) {
        super(layoutResId, data);
        mList=data;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarStatisticsBean item) {
        // A count is shown as its decimal text when nonzero and as "—" when zero, so orderTotal 12
        // shows "12" and disputeNum 0 shows "—". The order-total view id comes from another R
        // class than the other views.
        helper.setTextOrNullGone(R.id.tv_date,item.getDateShowString())
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_order_num,item.getOrderTotal()!=0?item.getOrderTotal()+"":"—")
                .setTextOrNullGone(R.id.tv_order_WarehousingInspection,item.getWarehousingInspectionNum()!=0?item.getWarehousingInspectionNum()+"":"—")
                .setTextOrNullGone(R.id.tv_order_CarCondition,item.getCarConditionNum()!=0?item.getCarConditionNum()+"":"—")
                .setTextOrNullGone(R.id.tv_order_FINANCE_INSPECTION,item.getFINANCE_INSPECTIONNum()!=0?item.getFINANCE_INSPECTIONNum()+"":"—")
                .setTextOrNullGone(R.id.tv_order_VEHICLE_AUCTION,item.getVEHICLE_AUCTIONNum()!=0?item.getVEHICLE_AUCTIONNum()+"":"—")
                .setTextOrNullGone(R.id.tv_order_statistics_dispute,item.getDisputeNum()!=0?item.getDisputeNum()+"":"—")
        ;
    }
}
