/*
 * Fills one row per financial vehicle check: the VIN, model name and licence come from the item's
 * vehicle base info, and the review status code picks both the status label and its colour and
 * which action buttons appear. Taps on the absent, check and edit buttons reach the host through
 * BaseQuickAdapter's child-click callback, which addOnClickListener registers.
 */
package com.qualatix.measuring.ui.adapters.risk;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.beans.risk.RiskFinancialVehicleCheckBean;
import com.qualatix.measuring.utils.ContextUtils;

import java.util.List;

public class RiskFinancialVehicleListAdapter extends BaseQuickAdapter<RiskFinancialVehicleCheckBean, MyBaseViewHolder> {


    public RiskFinancialVehicleListAdapter(List<RiskFinancialVehicleCheckBean> data) {
        super(R.layout.risk_recycle_item_financial_vehicle_im, data);
    }

    @Override
    protected void convert(@NonNull MyBaseViewHolder helper, @NonNull RiskFinancialVehicleCheckBean item) {
        CarBean carBean = item.getVehicleBaseInfo();
        Integer reviewStatus = item.getReviewStatus();
        int statusColor;
        String statusText;
        // Only codes 100 and 200 get their own colour and label. Any other code, 0 included, falls
        // to the default branch and shows the "wait" colour with "未盘点".
        switch (reviewStatus) {
            case 100:
                statusColor = ContextUtils.getColor(R.color.risk_fv_review_status_in);
                statusText = "在场";
                break;
            case 200:
                statusColor = ContextUtils.getColor(R.color.risk_fv_review_status_absent);
                statusText = "未在场";
                break;
            default:
                statusColor = ContextUtils.getColor(R.color.risk_fv_review_status_wait);
                statusText = "未盘点";
                break;
        }
        // The flag given to setGone keeps the view visible when true and hides it when false. For
        // code 0, check and absent are shown. For 200, only check is shown. For 100, only edit is
        // shown. Any other code hides all three buttons.
        helper.setTextOrNullGone(R.id.tv_risk_fv_vin, carBean.getVin())
                .setTextOrNullGone(R.id.tv_risk_fv_vehicle_model, carBean.getShowName())
                .setTextOrNullGone(R.id.tv_risk_fv_vehicle_licence, carBean.getLicense())
                .setTextOrNullGone(R.id.tv_risk_fv_check_status, statusText)
                .addOnClickListener(R.id.tv_risk_fv_absent)
                .addOnClickListener(R.id.tv_risk_fv_do_check)
                .addOnClickListener(R.id.tv_risk_fv_do_edit)
                .setGone(R.id.tv_risk_fv_do_check, reviewStatus==0|| reviewStatus==200 )
                .setGone(R.id.tv_risk_fv_absent, reviewStatus==0 )
                .setGone(R.id.tv_risk_fv_do_edit, reviewStatus==100 )
                .setTextColor(R.id.tv_risk_fv_check_status, statusColor);
    }
}
