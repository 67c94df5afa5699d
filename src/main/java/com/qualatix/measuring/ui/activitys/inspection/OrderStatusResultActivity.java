package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.serviers.CarService;

/**
 * 订单状态: shown after an inspection order was taken (接单), created or marked done (审核).
 * Shows the order's car and customer, from the order the caller passes or, given its id, read
 * from the backend.
 */
public class OrderStatusResultActivity extends MyBaseActivity {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;

    private Long mOrderId;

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
        setTitle("订单状态");
        tvResult.setText(getIntent().getBooleanExtra("audit", false) ? "审核完成" : "操作成功");
        AddOrderBean orderBean = getIntent().getParcelableExtra("orderCard");
        if (orderBean != null) {
            showOrder(orderBean);
        } else if (getIntent().hasExtra("orderId")) {
            // Callers that only hold the order's id: the order is read from the backend.
            CarService.newInstance().getCarOrderBase(getIntent().getLongExtra("orderId", 0), new OnBaseResultClick<AddOrderBean>() {
                @Override
                public void success(BaseHttpBean<AddOrderBean> bean) {
                    if (bean.isSucess() && bean.getData() != null) {
                        showOrder(bean.getData());
                    } else {
                        showHintErrorDialog(bean.getMessage());
                    }
                }

                @Override
                public void fail(Throwable e) {
                    LogUtils.e(e);
                    showHintWarningDialog(getString(R.string.NetWorkExcept));
                }
            });
        }
    }

    private void showOrder(AddOrderBean orderBean) {
        mOrderId = orderBean.getId();
        // An order placed by its VIN alone names no brand: the VIN names the car then.
        tvShowName.setText(orderBean.getVehicleBrandName() == null ? orderBean.getVin()
                : orderBean.getVehicleBrandName() + " " + orderBean.getVehicleSeriesName());
        tvInfo.setText(orderBean.getCustomerName());
    }

    /** 查看订单 opens the order's details; 完成 and the back arrow close this screen. */
    @OnClick({R.id.btn_order_operate, R.id.btn_view, R.id.rl_Back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_view && mOrderId != null) {
            InspectionOrderInfoActivity.start(this, mOrderId);
        }
        finish();
    }
}
