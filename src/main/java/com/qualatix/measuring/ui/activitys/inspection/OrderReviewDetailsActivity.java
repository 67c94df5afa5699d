/*
 * Review variant of the inspection order info screen. It opens by order id and rewrites the bottom
 * buttons so that only the operate button shows, labelled for review when the order is waiting for
 * a check and for the report otherwise. Clicks on that button always go to
 * OrderUtils.gotoCheckActivity, whatever its label; every other click falls through to the
 * parent's handling.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.utils.OrderUtils;

public class OrderReviewDetailsActivity extends InspectionOrderInfoActivity {

    public static void start(Context context,Long inspectionId) {
        // A null context or a null id starts nothing.
        if(context == null || inspectionId == null){
            return;
        }
        Intent intent = new Intent(context, OrderReviewDetailsActivity.class);
        intent.putExtra("INSPECTION_ORDER_ID", inspectionId);
        context.startActivity(intent);
    }

    @Override
    protected void updateOperateBtnUI(AddOrderBean orderBean, EnumConstants.OrderStatus orderStatus) {
        tvInspection.setVisibility(View.GONE);

        //根据订单状态 WAIT_CHECK(待审核状态) 显示审核 其余状态均显示检测报告
        String operate = EnumConstants.OrderStatus.WAIT_CHECK.equals(orderStatus) ? "审核" : "检测报告";
        tvOrderOperate.setText(operate);
        // operate is always one of two non-empty strings here, so the button always ends up
        // visible.
        tvOrderOperate.setVisibility(ObjectUtils.isEmpty(operate) ? View.GONE : View.VISIBLE);
        // The cancel button's text still depends on the order status, but the button is hidden
        // immediately afterwards.
        String bottomBtn2 = getString(EnumConstants.OrderStatus.CANCEL.equals(orderStatus) ? R.string.againAddOrder : R.string.tvCancleOrder);
        tvCancel.setText(bottomBtn2);
        tvCancel.setVisibility(View.GONE);
        tvPay.setVisibility(View.GONE);
    }

    @Override
    protected void dealViewClick(View view) {
        if(view.getId() == R.id.tv_order_operate){
            //处理去审核
            OrderUtils.gotoCheckActivity(this,mAddOrderBean,getMarketId(),getInitiatorId());
        }else {
            super.dealViewClick(view);
        }

    }
}
