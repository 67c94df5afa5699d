/*
 * Shows one inspection order's base details and, depending on the title passed in, lets the user
 * cancel the order or apply for settlement or a refund. initData builds a key-to-name map from the
 * market's cached inspection config, reads the order and title from the extras, and fills the
 * views through dealCarOrderBase. The bound button asks for confirmation and then dispatches on
 * the title string to cancelOrder or applySettleOrRefund. Each of those sends the remark text to
 * CarService and finishes the screen on success. When the title equals the order-detail string,
 * the button is hidden and the screen is read-only.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.orderbean.ApplyOrderPayTypeBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 质检订单基础详情页面
 */
public class OrderCancleActivity extends MyBaseActivity {

    @BindView(R.id.tv_inspection_type)
    TextView mTvInspectionType;
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_payableFee)
    TextView mTvPayableFee;
    @BindView(R.id.tv_actualFee)
    TextView mTvActualFee;
    @BindView(com.xcxcar.pdi.R.id.tv_create_time)
    TextView mTvCreatTime;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(com.xcxcar.pdi.R.id.tv_car_showname)
    TextView mTvCarShowname;
    @BindView(com.xcxcar.pdi.R.id.tv_vin)
    TextView mTvVin;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.bt_cancle_order)
    Button mBtCancleOrderr;

    /**
     * The order shown and acted on. It is null when the "orderCard" extra is absent; the views
     * then stay unfilled and both request methods return early.
     */
    AddOrderBean mAddOrderBean;
    /**
     * The "title" extra. It is used as the screen title, as the button label suffix and as the
     * selector for which request onClick sends.
     */
    String payType;
    /**
     * Maps config keys to display names, so the order's type code can be shown as a readable
     * label.
     */
    Map<String, String> mStasusMap;
    List<InspectiontConfigValue> mInspectiontConfigValueList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancle);
        initData();
    }

    private void initData() {
        initBackImage();
        mStasusMap = new HashMap<>();
        // Config is read from the local database for the current market. If there is none, or its
        // data is empty, the map stays empty and the type lookup in dealCarOrderBase finds
        // nothing.
        InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
            mInspectiontConfigValueList = inspectionConfigEntity.getData();
        }
        if (ObjectUtils.isNotEmpty(mInspectiontConfigValueList)) {
            for (int i = 0; i < mInspectiontConfigValueList.size(); i++) {
                // When a key repeats, the later entry overwrites the earlier one.
                mStasusMap.put(mInspectiontConfigValueList.get(i).getKey(), mInspectiontConfigValueList.get(i).getName());
            }
        }
        Bundle bundle = getIntent().getExtras();
        if (ObjectUtils.isNotEmpty(bundle)) {
            mAddOrderBean = bundle.getParcelable("orderCard");
            payType = bundle.getString("title");
        }
        setTitle(payType);
        // The button label repeats the title after the confirm prefix, matching the confirmation
        // message shown in onClick.
        mBtCancleOrderr.setText("确认" + payType);
        if (getString(R.string.ORDER_DEATIL).equals(payType)){
            mBtCancleOrderr.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(mAddOrderBean)) {
            dealCarOrderBase(mAddOrderBean);
        }
    }

    /**
     * 处理车源基础信息
     *
     * @param addOrderBean
     */
    private void dealCarOrderBase(AddOrderBean addOrderBean) {
        mTvInspectionType.setText(mStasusMap.get(addOrderBean.getType()));
        mTvOrderNo.setText(addOrderBean.getSerial());
        // The fee is turned into text and passed with "100" and 2 to the conversion helper; the
        // result is wrapped in the currency sign and unit.
        mTvPayableFee.setText("￥" + TypeChangeUtils.stringChangeFloat("" + addOrderBean.getPayableFee(), "100", 2) + "元");
        // The actual fee is written only when present; otherwise the view keeps whatever the
        // layout gave it.
        if (ObjectUtils.isNotEmpty(addOrderBean.getActualFee())) {
            mTvActualFee.setText("￥" + TypeChangeUtils.stringChangeFloat("" + addOrderBean.getActualFee(), "100", 2) + "元");
        }
        mTvCreatTime.setText(addOrderBean.getCreateTime());
        mTvName.setText(addOrderBean.getCustomerName());
        mTvPhone.setText(addOrderBean.getCustomerPhone());
        String carShowname = "";
        // The show name comes from extraData first, and vehicleBaseInfo is used only when that
        // yields nothing. If extraData has none and vehicleBaseInfo is absent, the view gets an
        // empty string.
        if (ObjectUtils.isNotEmpty(addOrderBean.getExtraData()) && ObjectUtils.isNotEmpty(addOrderBean.getExtraData().getShowName())) {
            carShowname = addOrderBean.getExtraData().getShowName();
        }
        if (ObjectUtils.isEmpty(carShowname) && ObjectUtils.isNotEmpty(addOrderBean.getVehicleBaseInfo())) {
            carShowname = addOrderBean.getVehicleBaseInfo().getShowName();
        }
        mTvCarShowname.setText(carShowname);
        mTvVin.setText(addOrderBean.getVin());
        mTvLicense.setText(addOrderBean.getVehicleLicense());
        // The stored remark is loaded into the editable field, so whatever the user leaves there
        // is sent with any request.
        mEtRemarks.setText(addOrderBean.getRemark());
    }

    /**
     * 取消订单
     *
     * @param addOrderBean
     */
    private void cancelOrder(AddOrderBean addOrderBean) {
        if (ObjectUtils.isEmpty(addOrderBean)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only the order id and the current remark text are sent with the "cancel" action.
        map.put("id", addOrderBean.getId());
        map.put("remark", mEtRemarks.getText().toString());
        showDialog(getString(R.string.tvCancleOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(map, "cancel", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> resultStr) {
                // A rejection from the server shows the server's own message. A transport failure,
                // handled in fail below, shows the generic network warning and is logged.
                if (resultStr.isSucess()) {

                    showHintSucessDialog(getString(R.string.cancleSucess));
                    finishActivityDelayed();
                } else {
                    showHintErrorDialog(resultStr.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }

    @OnClick(R.id.bt_cancle_order)
    public void onClick() {
        // The callback compares the title with three string resources. A title that matches none
        // of them sends no request at all.
        hintDialogSureAndCancle("提示", "确认" + payType, (dialog, v) -> {
            if (payType.equals(getString(R.string.tvCancleOrder))) {
                cancelOrder(mAddOrderBean);
            } else if (payType.equals(getString(R.string.APPLY_SETTLEMENT))) {
                applySettleOrRefund("pay_settle");
            } else if (payType.equals(getString(R.string.APPLY_REFUND))) {
                applySettleOrRefund("refund");
            }
            return false;
        });

    }

    /**
     * 申请结算或退款
     */
    private void applySettleOrRefund(String type) {
        if (ObjectUtils.isEmpty(mAddOrderBean)) {
            return;
        }
        // Both request types share the order id and a payload bean that names the applicant and
        // carries the remark.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mAddOrderBean.getId());
        ApplyOrderPayTypeBean payTypeBean = new ApplyOrderPayTypeBean();
        payTypeBean.setApplyAccountId(getInitiatorId());
        payTypeBean.setApplyAccountName(getUserName());
        payTypeBean.setApplyAccountName(getUserName());
        payTypeBean.setRemark(mEtRemarks.getText().toString());
        // Only the key under which the payload is stored differs: "businessOrderPaySettle" for
        // "pay_settle" and "businessOrderRefund" for "refund".
        if ("pay_settle".equals(type)) {//申请结算
            params.put("businessOrderPaySettle", payTypeBean);
        } else if ("refund".equals(type)) {//申请退款
            params.put("businessOrderRefund", payTypeBean);
        }
        showDialog(getString(R.string.APPLYING));
        // The same type string that chose the parameter key is also passed to the service call.
        CarService.newInstance().applySettleOrRefund(params, type, new OnBaseResultClick<String>() {
            @Override
            public void success(BaseHttpBean<String> resultStr) {
                if (resultStr.isSucess()) {
                    showHintSucessDialog(getString(R.string.APPLY_SUCCESS));
                    finishActivityDelayed();
                } else {
                    showHintErrorDialog(resultStr.getMessage());
                }
            }

            @Override
            public void fail(Throwable ex) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(ex);
            }
        });
    }


}
