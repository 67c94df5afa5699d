/*
 * Shows the outcome of creating or modifying an inspection order and offers next steps. The start
 * helper puts the success and create flags and the order into the launch Intent. onCreate binds
 * the views, then initData reads those extras back and loads the market's inspection config from
 * the local database. initView then sets the title, the message and which buttons are visible from
 * the two flags. A button click closes the screen, opens the order detail, or passes the order to
 * OrderUtils, which may call receivingOrder to accept the order over the network.
 */
package com.qualatix.measuring.ui.activitys.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.utils.app.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.resultinterface.OnBaseResultClick;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseActivity;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.OrderUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.HashMap;
import java.util.List;

public class InspectionResultActivity extends MyBaseActivity {

    @BindView(R.id.img_result)
    ImageView imgResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn_again)
    TextView btnAgain;
    @BindView(R.id.btn_order_operate)
    TextView btnOrderOperate;
    @BindView(R.id.btn_view)
    TextView btnView;

    /**
     * Flags read from the launch Intent; both default to true when the extra is absent.
     */
    private boolean success, create;
    private AddOrderBean mAddOrderBean;
    /**
     * Stays null when there is no market ID or no stored config with data for it; it is passed to
     * OrderUtils as is.
     */
    private List<InspectiontConfigValue> mInspectiontConfigValueList;

    /**
     * The extra keys written here must match the ones initData reads back; the order is stored
     * under "orderCard".
     */
    public static void start(Context context, boolean success, boolean create, AddOrderBean orderBean) {
        Intent intent = new Intent(context, InspectionResultActivity.class);
        intent.putExtra("success", success);
        intent.putExtra("create", create);
        intent.putExtra("orderCard", orderBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_result);
        // Views must be bound before initView touches them, and initData must run first because
        // initView reads the fields it fills.
        ButterKnife.bind(this);
        initData();
        initView(success, create);
    }

    private void initData() {
        success = getIntent().getBooleanExtra("success", true);
        create = getIntent().getBooleanExtra("create", true);
        mAddOrderBean = getIntent().getParcelableExtra("orderCard");

        // Without a market ID no config lookup is done and only a toast is shown; the screen still
        // opens.
        if (ObjectUtils.isNotEmpty(getMarketId())) {
            InspectionConfigEntity inspectionConfigEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(getMarketId()));
            if (ObjectUtils.isNotEmpty(inspectionConfigEntity) && ObjectUtils.isNotEmpty(inspectionConfigEntity.getData())) {
                mInspectiontConfigValueList = inspectionConfigEntity.getData();
            }
        } else {
            ToastUtils.showShort(getString(R.string.no_market));
        }
    }

    private void initView(boolean success, boolean create) {
        initBackImage();
        // The selected state marks the failure case, so the image can look different for success
        // and failure.
        imgResult.setSelected(!success);
        String operateType = create ? "创建" : "修改";
        // Title and result text combine the two flags, e.g. create=false and success=true give
        // 修改成功, and the result line becomes 修改成功!.
        String statusAndType = new StringBuilder().append(operateType).append(success ? "成功" : "失败").toString();
        setTitle(statusAndType);
        tvResult.setText(String.format("%s!", statusAndType));
        // On success the retry button is hidden and the operate and view buttons are shown; on
        // failure it is the reverse.
        btnAgain.setVisibility(success ? View.GONE : View.VISIBLE);
        btnOrderOperate.setVisibility(success ? View.VISIBLE : View.GONE);
        btnView.setVisibility(success ? View.VISIBLE : View.GONE);
        if (success) {
            // The operate button's label is derived from the order's status and ID, so it names
            // the next action for that order.
            btnOrderOperate.setText(FormatUtils.getOrderStatusOperate(this, mAddOrderBean.getStatus(), mAddOrderBean.getId()));
            tvInfo.setText(String.format("订单号：　%s\n订单类型：检测-%s\n车架号码：%s",
                    mAddOrderBean.getSerial(), EnumConstants.InspectionType.getEnumByType(mAddOrderBean.getType()).getAlias(), mAddOrderBean.getVin()));
            tvInfo.setGravity(Gravity.START);
        } else {
            // The failure text repeats the operation word, e.g. with create=true it asks the user
            // to go back and create the order again.
            tvInfo.setText(String.format("请返回重新%s订单", operateType));
            tvInfo.setGravity(Gravity.CENTER_HORIZONTAL);
            btnAgain.setText(String.format("返回重新%s订单", operateType));
        }
    }

    @OnClick({R.id.btn_again, R.id.btn_order_operate, R.id.btn_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_again:
                finish();
                break;
            case R.id.btn_order_operate:
                // receivingOrder is passed in as a callback; this screen closes only when
                // OrderUtils returns true.
                boolean onOrderOperateClick = OrderUtils.onOrderOperateClick(this, mAddOrderBean, getMarketId(), getInitiatorId(), mInspectiontConfigValueList, this::receivingOrder);
                if (onOrderOperateClick) {
                    finish();
                }
                break;
            case R.id.btn_view:
                InspectionOrderInfoActivity.start(this, mAddOrderBean.getId());
                // Closed after opening the detail screen so that back navigation skips this result
                // screen.
                finish();
                break;
        }
    }

    /**
     * 接单
     *
     * @param addOrderBean
     */
    private void receivingOrder(AddOrderBean addOrderBean) {
        // Accepts the order by setting its processor to the current initiator and its status to
        // WAIT_INSPECTION, sent with the "dispatch" operation.
        HashMap<String, Object> queryparam = new HashMap<>();
        queryparam.put("id", addOrderBean.getId());
        queryparam.put("processorId", getInitiatorId());
        queryparam.put("status", EnumConstants.OrderStatus.WAIT_INSPECTION.getCode());
        showDialog(getString(R.string.receivingOrderIng));
        CarService.newInstance().insertUpdateInspectionBusinessOrder(queryparam, "dispatch", new OnBaseResultClick<AddOrderBean>() {
            @Override
            public void success(BaseHttpBean<AddOrderBean> result) {
                if (result.isSucess()) {
                    showHintSucessDialog(getString(R.string.receivingOrderSuccess));
                    OrderStatusResultActivity.start(InspectionResultActivity.this, result.getData());
                    // On success the order returned by the server, not the local one, goes to the
                    // status screen and this screen closes; on a server error or network failure
                    // the screen stays open and shows a hint dialog.
                    finish();
                } else {
                    showHintErrorDialog(result.getMessage());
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
