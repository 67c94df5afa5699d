/*
 * Shows a confirmation screen after a vehicle has been entered. start puts a CarBaseBean into the
 * Intent under "carBaseDetail", and onCreate reads it back and fills three label rows, hiding any
 * row whose text is empty. Each of the two buttons posts an EventBus event and then closes this
 * screen; the back-to-list button also opens the inventory details of the same vehicle when a bean
 * was received.
 */
package com.qualatix.measuring.ui.activitys.inventory;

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
import com.qualatix.measuring.domain.beans.customer.EventData;

import org.greenrobot.eventbus.EventBus;

/*
* 车辆录入成功
* */
public class InventoryEnteringActivity extends MyBaseActivity {


    @BindView(com.xcxcar.pdi.R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.ll_vin)
    LinearLayout llVin;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;
    @BindView(R.id.ll_show_name)
    LinearLayout llShowName;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;

    private CarBaseBean carBaseBean;

    /**
     * The extra key must match the one read in onCreate, and the bean must be parcelable for
     * putExtra to accept it.
     */
    public static void start(Context mContext, CarBaseBean carBaseBean) {
        Intent intent = new Intent(mContext, InventoryEnteringActivity.class);
        intent.putExtra("carBaseDetail", carBaseBean);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_entering);
        ButterKnife.bind(this);
        // The bean is kept in a field so the click handler can later read its business type and
        // id.
        carBaseBean = getIntent().getParcelableExtra("carBaseDetail");
        initBackImage();
        setTitle("车辆录入成功");
        initView(carBaseBean);
    }

    /**
     * The series name comes from the nested vehicle model; when the model or its series name is
     * empty the row receives "" and showInfo hides it.
     */
    private void initView(CarBaseBean carBaseBean) {
        showInfo(llVin, tvVin, carBaseBean.getVin());
        String showName = "";
        if (ObjectUtils.isNotEmpty(carBaseBean.getVehicleModel()) &&
                ObjectUtils.isNotEmpty(carBaseBean.getVehicleModel().getSeriesName())) {
            showName = carBaseBean.getVehicleModel().getSeriesName();
        }
        showInfo(llShowName, tvShowName, showName);
        showInfo(llLicense, tvLicense, carBaseBean.getLicense());
    }

    /**
     * Sets the text, then hides the whole enclosing row with GONE so it takes no space when the
     * content is null or empty; a vehicle without a license, for example, leaves no blank license
     * line.
     */
    private void showInfo(LinearLayout mLayuot, TextView mTv_name, String mContent) {
        mTv_name.setText(mContent);
        //字符串为空时隐藏整行
        mLayuot.setVisibility(ObjectUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_back_list, R.id.btn_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_list://列表
                // Posts CLOSE_PAGE for subscribed screens, then opens details by business type and
                // id; the details screen is skipped when no bean arrived, and this screen closes
                // either way.
                EventBus.getDefault().post(new EventData(EventData.CLOSE_PAGE));
                if (carBaseBean != null) {
                    InventoryDetailsActivity.start(InventoryEnteringActivity.this, carBaseBean.getBusinessType(), carBaseBean.getId());
                }
                finish();
                break;
            case R.id.btn_create_order://创建订单
                // Posts REFRESH_PAGE and only closes; no new screen is started from here.
                EventBus.getDefault().post(new EventData(EventData.REFRESH_PAGE));
                finish();
                break;
        }
    }
}
