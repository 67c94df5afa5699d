package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;

/**
 * 订单状态: shown after an inspection order was taken (接单), created or marked done (审核).
 * Shows the order's car and customer; both buttons go back.
 */
public class OrderStatusResultActivity extends MyBaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;

    public static void start(Context context, AddOrderBean orderBean) {
        start(context, orderBean, false);
    }

    public static void start(Context context, Long orderId) {
        context.startActivity(new Intent(context, OrderStatusResultActivity.class).putExtra("orderId", orderId));
    }

    public static void start(Context context, AddOrderBean orderBean, boolean finishOnBack) {
        context.startActivity(new Intent(context, OrderStatusResultActivity.class)
                .putExtra("orderCard", orderBean).putExtra("finishOnBack", finishOnBack));
    }

    public static void startByAudit(Context context, AddOrderBean orderBean) {
        context.startActivity(new Intent(context, OrderStatusResultActivity.class)
                .putExtra("orderCard", orderBean).putExtra("audit", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_status_result);
        ButterKnife.bind(this);
        setTitle("订单状态");
        AddOrderBean orderBean = getIntent().getParcelableExtra("orderCard");
        tvResult.setText(getIntent().getBooleanExtra("audit", false) ? "审核完成" : "操作成功");
        if (orderBean != null) {
            tvShowName.setText(orderBean.getVehicleBrandName() + " " + orderBean.getVehicleSeriesName());
            tvInfo.setText(orderBean.getCustomerName());
        }
    }

    @OnClick({R.id.btn_order_operate, R.id.btn_view, R.id.rl_Back})
    public void onViewClicked() {
        finish();
    }
}
