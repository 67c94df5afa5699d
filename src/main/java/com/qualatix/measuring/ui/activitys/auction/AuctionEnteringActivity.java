/*
 * Shows a confirmation screen for a car that was just entered, with its VIN, series name and
 * license taken from the CarBaseBean passed in the intent. Each value sits in its own row, and the
 * row is hidden when the value is empty. One button closes the screen; the other opens a new
 * pre-inspection order for the same car and then closes the screen.
 */
package com.qualatix.measuring.ui.activitys.auction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.carresultbean.CarBaseBean;
import com.qualatix.measuring.ui.activitys.inspection.NewAddInspectionOrderActivity;

/**
 * @Description:车辆录入成功
 */
@Deprecated
public class AuctionEnteringActivity extends MyBaseActivity {
    @BindView(R.id.ll_vin)
    LinearLayout llVin;
    @BindView(com.xcxcar.pdi.R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.ll_show_name)
    LinearLayout llShowName;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.tv_license)
    TextView tvLicense;

    /**
     * Read from the intent in onCreate and reused by the create-order button.
     */
    private CarBaseBean carBaseBean;

    public static void start(Context context, CarBaseBean bean) {
        Intent intent = new Intent(context, AuctionEnteringActivity.class);
        intent.putExtra("carBaseDetail", bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_entering);
        ButterKnife.bind(this);

        // Read under the key that start writes; initView uses the bean without a null check, so
        // the screen must be opened through start.
        carBaseBean = getIntent().getParcelableExtra("carBaseDetail");

        //返回按钮
        initBackImage();
        setTitle("车辆录入成功");

        initView(carBaseBean);
    }

    private void initView(CarBaseBean bean) {
        showInfo(llVin, tvVin, bean.getVin());
        // Uses the series name only when both the model and its series name are non-empty;
        // otherwise the empty string hides the name row.
        String vehicleName = ObjectUtils.isNotEmpty(bean.getVehicleModel()) && ObjectUtils.isNotEmpty(bean.getVehicleModel().getSeriesName()) ? bean.getVehicleModel().getSeriesName() : "";
        showInfo(llShowName, tvShowName,vehicleName);
        showInfo(llLicense, tvLicense, bean.getLicense());
    }

    private void showInfo(LinearLayout view, TextView tv, String info) {
        tv.setText(info);
        // GONE rather than INVISIBLE, so hidden rows take up no space in the layout.
        view.setVisibility(ObjectUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_back_list, R.id.btn_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_list:
                finish();
                break;
            case R.id.btn_create_order:
                // The order screen opens only when a bean was received, but the screen finishes in
                // either case.
                if (null != carBaseBean)
                    NewAddInspectionOrderActivity.startWithVin(this, "PRE_INSPECTION", carBaseBean, getString(R.string.add_inspection_order));
                finish();
                break;
        }
    }
}
