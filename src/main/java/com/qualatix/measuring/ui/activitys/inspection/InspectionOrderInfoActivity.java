/*
 * Shows one inspection order loaded from the server by id, and offers actions on it: start the
 * inspection, run the status-dependent operation (such as taking the order), and cancel or
 * re-create the order. The id comes from the start intent; the base load activity requests it
 * through getRequestFlowable and passes the result to onRequestSuccess, which keeps it in
 * mAddOrderBean and fills the order, client, car and button sections through dealCarOrderBase. The
 * market's inspection config is read once from the local database in initView. Clicks do nothing
 * until an order has loaded. After a take or cancel request succeeds, the page reloads and opens a
 * result screen, and every resume after the first also reloads.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.utils.baseactivityutils.BaseTimeClick;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.BaseLoadActivity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.OrderStatus;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inspection order detail
 */
public class InspectionOrderInfoActivity extends BaseLoadActivity<AddOrderBean> {

    @BindView(R.id.tv_inspection_type)
    TextView tvInspectionType;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.ll_update_time)
    LinearLayout llUpdateTime;
    @BindView(com.xcxcar.pdi.R.id.tv_create_time)
    TextView tvCreatTime;
    @BindView(R.id.ll_creat_time)
    LinearLayout llCreatTime;
    @BindView(com.xcxcar.pdi.R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.ll_pay_fee)
    LinearLayout llPayFee;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_client)
    LinearLayout llClient;
    @BindView(R.id.rl_client)
    RelativeLayout rlClient;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(com.xcxcar.pdi.R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.ll_vin)
    LinearLayout llVin;
    @BindView(R.id.tv_license)
    TextView tvLicense;
    @BindView(R.id.ll_license)
    LinearLayout llLicense;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_inspection)
    TextView tvInspection;
    @BindView(R.id.tv_order_operate)
    TextView tvOrderOperate;
    @BindView(com.xcxcar.pdi.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Read from the intent in initIntent; it is 0 when the extra is missing, and that 0 is still
     * sent as the request id.
     */
    private long orderId;
    /**
     * The last order loaded. It stays null until the first successful load, and onViewClicked
     * returns early while it is null.
     */
    protected AddOrderBean mAddOrderBean;
    /**
     * Lets only the resumes after the first one reload the order. Coming back from a screen opened
     * here, such as the inspection or result screen, therefore shows the updated status.
     */
    private boolean firstResume = true;
    /**
     * Maps each config entry's key to its display name, as built in initLocalData. When a key
     * appears twice, the later entry's name wins.
     */
    private Map<String, String> mStatusMap;
    /**
     * Stays null when the market has no config row or the row's list is empty.
     */
    private List<InspectiontConfigValue> mInspectionConfigValueList;

    /**
     * Returns without launching when the context or the id is null, so the page never opens
     * without an order id.
     */
    public static void start(Context context, Long value) {
        if (null == context || value == null) {
            return;
        }
        Intent intent = new Intent(context, InspectionOrderInfoActivity.class);
        intent.putExtra("INSPECTION_ORDER_ID", value);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected int getTitleResources() {
        return R.string.ORDER_DEATIL;
    }

    @Override
    protected void initIntent(Intent intent) {
        orderId = intent.getLongExtra("INSPECTION_ORDER_ID", 0);
    }

    @Override
    protected void initView() {
        initLocalData();
        // The content stays hidden until onRequestSuccess shows it, so empty rows are not visible
        // before the order arrives.
        llContent.setVisibility(View.GONE);
    }

    @Override
    protected void onRequestSuccess(SmartRefreshLayout smartRefresh, AddOrderBean addOrderBean, BaseHttpBean<AddOrderBean> addOrderBeanBaseHttpBean) {
        mAddOrderBean = addOrderBean;
        dealCarOrderBase(addOrderBean);
        llContent.setVisibility(View.VISIBLE);
        dismissDialogs();
    }

    @Override
    protected Flowable<BaseHttpBean<AddOrderBean>> getRequestFlowable(Map<String, Object> params) {
        return CarService.newInstance().getCarOrderBaseFlowable(orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only clears the flag. Later resumes ask the refresh presenter to
        // reload, and the result arrives again through onRequestSuccess.
        if (!firstResume) {
            mRefreshPresenter.smartRefresh();
        } else {
            firstResume = false;
        }
    }

    /**
     * Looks up the config entity whose MarketId equals getMarketId(). Its list is copied only when
     * both the entity and the list are non-empty, and then each entry's key is mapped to its name.
     */
    private void initLocalData() {
        mStatusMap = new HashMap<>();
        InspectionConfigEntity data = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
        if (ObjectUtils.isNotEmpty(data) && ObjectUtils.isNotEmpty(data.getData())) {
            mInspectionConfigValueList = data.getData();
        }
        if (ObjectUtils.isNotEmpty(mInspectionConfigValueList)) {
            for (int i = 0; i < mInspectionConfigValueList.size(); i++) {
                mStatusMap.put(mInspectionConfigValueList.get(i).getKey(), mInspectionConfigValueList.get(i).getName());
            }
        }
    }

    /**
     * Converts the status code to OrderStatus once and shares it with the order section and the
     * button section. updateOrderInfoUI shows an empty status name when the result is null.
     */
    protected void dealCarOrderBase(AddOrderBean addOrderBean) {
        OrderStatus orderStatus = OrderStatus.getEnumByCode(addOrderBean.getStatus());
        updateOrderInfoUI(addOrderBean, orderStatus);
        updateClientInfoUI(addOrderBean);
        updateCarInfoUI(addOrderBean);
        updateOperateBtnUI(addOrderBean, orderStatus);
    }

    /**
     * The inspect button appears only when OrderUtils allows inspection for this status. The
     * operate button takes its label from FormatUtils and is hidden when that label is empty. The
     * cancel button reads as re-create for a cancelled order and as cancel otherwise. The pay
     * button is always hidden.
     */
    protected void updateOperateBtnUI(AddOrderBean addOrderBean, OrderStatus orderStatus) {
        boolean isAllowOrderInspection = OrderUtils.allowOrderInspectionOnCheck(orderStatus);
        tvInspection.setVisibility(isAllowOrderInspection ? View.VISIBLE : View.GONE);
        String operateName = FormatUtils.getOrderStatusOperate(this, addOrderBean.getStatus(), addOrderBean.getId());
        tvOrderOperate.setText(operateName);
        tvOrderOperate.setVisibility(ObjectUtils.isEmpty(operateName) ? View.GONE : View.VISIBLE);
        tvCancel.setText(getString(OrderStatus.CANCEL.equals(orderStatus) ? R.string.againAddOrder : R.string.tvCancleOrder));
        tvPay.setVisibility(View.GONE);
    }

    /**
     * The car name prefers extraData's seriesName. It falls back to vehicleSeriesName when that
     * value is empty or the literal text "null". Each row is hidden when its value is empty.
     */
    private void updateCarInfoUI(AddOrderBean addOrderBean) {
        String carName = "";
        if (ObjectUtils.isNotEmpty(addOrderBean.getExtraData()) && ObjectUtils.isNotEmpty(addOrderBean.getExtraData().getSeriesName())) {
            carName = addOrderBean.getExtraData().getSeriesName();
        }
        if (ObjectUtils.isEmpty(carName) || "null".equals(carName)) {
            carName = addOrderBean.getVehicleSeriesName();
        }
        updateItemContent(tvCarInfo, llCarInfo, carName, ObjectUtils.isNotEmpty(carName));
        updateItemContent(tvVin, llVin, addOrderBean.getVin(), ObjectUtils.isNotEmpty(addOrderBean.getVin()));
        updateItemContent(tvLicense, llLicense, addOrderBean.getVehicleLicense(), ObjectUtils.isNotEmpty(addOrderBean.getVehicleLicense()));
        // Must run after the three rows are updated, because it decides the car card's visibility
        // from their current visibility.
        updateContainerParentVisible(rlCar, llCar);
    }

    /**
     * Hides the client card when both name and phone are empty.
     */
    private void updateClientInfoUI(AddOrderBean addOrderBean) {
        tvName.setText(getNotNullString(addOrderBean.getCustomerName()));
        updateItemContent(tvName, llName, addOrderBean.getCustomerName(), ObjectUtils.isNotEmpty(addOrderBean.getCustomerName()));
        updateItemContent(tvPhone, llPhone, addOrderBean.getCustomerPhone(), ObjectUtils.isNotEmpty(addOrderBean.getCustomerPhone()));
        updateContainerParentVisible(rlClient, llClient);
    }

    /**
     * The type label is looked up in the dictionary under "zg_business_order" / "type" only when
     * the order has a type; otherwise it is set to null. The type and the status share the color
     * that FormatUtils derives from the status code.
     */
    private void updateOrderInfoUI(AddOrderBean addOrderBean, OrderStatus orderStatus) {
        String orderType = null;
        if (ObjectUtils.isNotEmpty(addOrderBean.getType())) {
            orderType = getNewDictionaryEntity(addOrderBean.getType(), "zg_business_order", "type");
        }
        String orderStatusName = orderStatus != null ? orderStatus.getAlias() : "";
        int statusColor = FormatUtils.getOrderStatusColor(addOrderBean.getStatus());
        tvInspectionType.setText(orderType);
        tvInspectionType.setTextColor(statusColor);
        tvOrderStatus.setText(orderStatusName);
        tvOrderStatus.setTextColor(statusColor);
        updateItemContent(tvOrderNo, llOrderNo, addOrderBean.getSerial(), ObjectUtils.isNotEmpty(addOrderBean.getSerial()));
        updateItemContent(tvCreatTime, llCreatTime, addOrderBean.getCreateTime(), ObjectUtils.isNotEmpty(addOrderBean.getCreateTime()));
        updateItemContent(tvUpdateTime, llUpdateTime, addOrderBean.getModifyTime(), ObjectUtils.isNotEmpty(addOrderBean.getModifyTime()));
        // The fee text is always formatted, even when the fee is missing. Visibility follows
        // payFee, not the text, so a missing fee hides the whole row.
        String payFee = ObjectUtils.isNotEmpty(addOrderBean.getPayableFee()) ? String.valueOf(addOrderBean.getPayableFee()) : null;
        String payFeeText = String.format("￥%s元", TypeChangeUtils.stringChangeFloat(payFee, "100", 2));
        updateItemContent(tvPayFee, llPayFee, payFeeText, ObjectUtils.isNotEmpty(payFee));
    }

    /**
     * Hides parent only when no direct child of container is VISIBLE. For example, if name and
     * phone are both empty, both rows are GONE and rlClient becomes GONE; if either row is
     * visible, the card stays visible.
     */
    private void updateContainerParentVisible(ViewGroup parent, ViewGroup container) {
        boolean isContainerGone = true;
        for (int i = 0, count = container.getChildCount(); i < count; i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                isContainerGone = false;
                break;
            }
        }
        parent.setVisibility(isContainerGone ? View.GONE : View.VISIBLE);
    }

    /**
     * The text is set whether or not the row is shown. Visibility applies to the row container,
     * not to the text view.
     */
    private void updateItemContent(TextView textView, ViewGroup container, String content, boolean isVisible) {
        textView.setText(getNotNullString(content));
        container.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignores clicks before an order has loaded and clicks that BaseTimeClick reports as too fast.
     */
    @OnClick({R.id.tv_pay, R.id.tv_inspection, R.id.tv_order_operate, com.xcxcar.pdi.R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (null == this.mAddOrderBean || BaseTimeClick.isFastClick()) {
            return;
        }
        dealViewClick(view);
    }

    /**
     * tv_pay has no case here, so its clicks do nothing. The method is protected, so subclasses
     * can route clicks differently.
     */
    protected void dealViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_inspection:
                OrderUtils.checkGotoInspectionActivity(this, mAddOrderBean, getInspectiontConfigValueList());
                break;
            case com.xcxcar.pdi.R.id.tv_cancel:
                onOrderCancelClick(mAddOrderBean);
                break;
            case R.id.tv_order_operate:
                // receivingOrder is passed as a callback, so OrderUtils decides when to send the
                // take-order request.
                OrderUtils.onOrderOperateClick(this, mAddOrderBean, getMarketId(), getInitiatorId(), getInspectiontConfigValueList(), this::receivingOrder);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order id, the current initiator as processor, and the WAIT_INSPECTION status with
     * the "dispatch" action. On success it reloads this page and opens the result screen. A
     * server-side failure shows the server's message, and a network failure shows a warning and
     * logs the error.
     */
    private void receivingOrder(final AddOrderBean addOrderBean) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", addOrderBean.getId());
        maps.put("processorId", getInitiatorId());
        maps.put("status", OrderStatus.WAIT_INSPECTION.getCode());
        showDialog(getString(R.string.receivingOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(maps, "dispatch", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> data) {
                if (data.isSucess()) {
                    mRefreshPresenter.smartRefresh();
                    OrderStatusResultActivity.start(InspectionOrderInfoActivity.this, data.getData(), true);
                } else {
                    showHintErrorDialog(data.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

    /**
     * A cancelled order is re-created rather than cancelled. It is copied through a JSON round
     * trip so the loaded order is not changed, and its id is cleared before it opens the new-order
     * screen with "PRE_INSPECTION".
     */
    private void onOrderCancelClick(final AddOrderBean orderBean) {
        if (TextUtils.equals(String.valueOf(OrderStatus.CANCEL.getCode()), orderBean.getStatus())) {
            String jsonString = GsonUtils.toJson(orderBean);
            AddOrderBean addOrderBean = GsonUtils.fromJson(jsonString, AddOrderBean.class);
            addOrderBean.setId(null);
            NewAddInspectionOrderActivity.start(this, "PRE_INSPECTION", addOrderBean, getString(R.string.add_inspection_order));
        } else {
            // Any other status asks for confirmation first, and the cancel request runs only from
            // the confirm callback.
            hintDialogSureAndCancle("提示", "确认取消订单", (baseDialog, v) -> {
                cancelOrder(orderBean);
                return false;
            });
        }
    }

    /**
     * Returns when no order is given. Otherwise it sends the order id with an empty remark and the
     * "cancel" action, and handles the result the same way as receivingOrder.
     */
    private void cancelOrder(AddOrderBean orderBean) {
        if (ObjectUtils.isEmpty(orderBean)) {
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", orderBean.getId());
        maps.put("remark", "");
        showDialog(getString(R.string.tvCancleOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(maps, "cancel", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> data) {
                if (data.isSucess()) {
                    mRefreshPresenter.smartRefresh();
                    OrderStatusResultActivity.start(InspectionOrderInfoActivity.this, data.getData(), true);
                } else {
                    showHintErrorDialog(data.getMessage());
                }
            }

            @Override
            public void fail(Throwable e) {
                showHintWarningDialog(getString(R.string.NetWorkExcept));
                LogUtils.e(e);
            }
        });
    }

}
