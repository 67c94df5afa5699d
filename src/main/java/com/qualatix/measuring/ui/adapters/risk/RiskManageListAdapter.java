/*
 * Binds risk order rows. The status code becomes an enum whose alias and colour label the row, and
 * the same enum decides which of the check, recheck and tidy buttons show. The linked inspection
 * order serial and the linked transfer number each come from one of two paths. If the order
 * already carries a matching embedded object, its value is written at once. Otherwise the value is
 * fetched by id through TagBindIdDataRequest, using one of the two provider fields that every row
 * shares.
 */
package com.qualatix.measuring.ui.adapters.risk;

import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.VehicleBusinessOrder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants.RiskOrderStatus;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.domain.beans.risk.TransferInfoEntity;
import com.qualatix.measuring.serviers.CarService;
import com.qualatix.measuring.serviers.loader.id.TagBindIdDataRequest;
import com.qualatix.measuring.serviers.loader.id.listener.NetworkFlowableProvider;
import com.qualatix.measuring.ui.fragments.risk.RiskManageListFragment;
import com.qualatix.measuring.utils.others.TimeFormatUtils;

import java.util.ArrayList;

/**
 * 风控订单列表适配器
 */
public class RiskManageListAdapter extends BaseQuickAdapter<RiskOrderEntity, MyBaseViewHolder> {
    /**
     * Turns an inspection order id into the CarService getCarOrderBase request. The needLocation
     * argument is ignored. This provider is built once and shared by every row.
     */
    private final NetworkFlowableProvider<AddOrderBean> inspectionFlowableProvider=(id, needLocation) -> CarService.newInstance().getServerImp().getCarOrderBase(id);
    /**
     * Same as the inspection provider, but for transfer details.
     */
    private final NetworkFlowableProvider<TransferInfoEntity> transferFlowableProvider=(id, needLocation) -> CarService.newInstance().getServerImp().transferDetails(id);
    public RiskManageListAdapter(ArrayList<RiskOrderEntity> data) {
        super(R.layout.fragment_risk_manage_list_item, data);
    }

    @Override
    protected void convert(@NonNull MyBaseViewHolder helper, @NonNull RiskOrderEntity item) {
        // An unknown code can leave status null. Both the alias and the colour below check for
        // this, and the colour then falls back to 0xFF333333.
        RiskOrderStatus status = RiskOrderStatus.getEnumByCode(item.getStatus());
        InventoryItemEntity vehicleBaseInfo;
        // The empty entity stands in for a missing vehicle, so the show name, licence and car-info
        // checks need no null guards. The VIN line still reads the raw field and passes null in
        // that case.
        if (item.getVehicleBaseInfo() != null) {
            vehicleBaseInfo = item.getVehicleBaseInfo();
        } else {
            vehicleBaseInfo = new InventoryItemEntity();
        }
        // Each flag shows one action button, and the ll_operate row stays visible if any of the
        // three is true.
        boolean canDoCheck = RiskOrderStatus.WAIT_FIRST_CHECK.equals(status);
        boolean canDoRecheck = RiskOrderStatus.WAIT_RECHECK.equals(status);
        boolean canTidy = RiskOrderStatus.WAIT_TIDY.equals(status);
        String time = "";
        // Drops the seconds from the create time. For an empty or null value the time stays "", so
        // the label reads "下单时间:" with nothing after it.
        if (!StrUtil.isEmpty(item.getCreateTime())) {
            time = TimeFormatUtils.formatConvert(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }
        // The rows of inspection order and transfer serial appear only when the order has the
        // matching id. Their text is filled in after this chain.
        helper.setTextOrNullGone(R.id.tv_order_status, status != null ? status.getAlias() : null)
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, item.getVehicleBaseInfo() != null ? item.getVehicleBaseInfo().getVin() : null)
                .setTextOrNullInvisible(R.id.tv_show_name, vehicleBaseInfo.getShowName())
                .setTextOrNullGone(R.id.tv_license, vehicleBaseInfo.getLicense())
                .setText(R.id.tv_order_code, String.format("订单号:%s", item.getNo() != null ? item.getNo() : ""))
                .setText(com.xcxcar.pdi.R.id.tv_create_time, String.format("下单时间:%s", time))
                .setGone(R.id.tv_inspection_order, ObjectUtils.isNotEmpty(item.getVehicleBusinessOrderId()))
                .setGone(R.id.tv_transfer_serial, ObjectUtils.isNotEmpty(item.getVehicleTransferInfoId()))
                .setGone(R.id.tv_check, canDoCheck)
                .setGone(R.id.tv_recheck, canDoRecheck)
                .setGone(R.id.tv_save, canTidy)
                .setGone(R.id.ll_operate, canDoCheck || canDoRecheck || canTidy)
                //当车型和牌照都没有,隐藏车信息控件
                .setGone(R.id.ll_car_info, StrUtil.isNotEmpty(vehicleBaseInfo.getShowName()) || StrUtil.isNotEmpty(vehicleBaseInfo.getLicense()))
                .setTextColor(R.id.tv_order_status, status != null ? status.getColor() : 0xFF333333)
                .addOnClickListener(R.id.tv_check)
                .addOnClickListener(R.id.tv_recheck)
                .addOnClickListener(R.id.tv_save);
        //关联检测订单号:已带数据时直接显示,否则按id请求
        VehicleBusinessOrder vehicleBusinessOrder = item.getVehicleBusinessOrder();
        // The embedded order is used only when both ids are present and equal. They are compared
        // as long values, so two distinct Long objects holding the same number still match. In
        // every other case the serial is requested by id.
        if (item.getVehicleBusinessOrderId() != null &&
                vehicleBusinessOrder != null &&
                vehicleBusinessOrder.getId() != null &&
                item.getVehicleBusinessOrderId().longValue() == vehicleBusinessOrder.getId().longValue()) {
            // Holders are reused across rows, and the else branch binds this same view to a
            // TagBindIdDataRequest. So the view is unbound before its text is set directly.
            TagBindIdDataRequest.unbindViewTag(helper.getView(R.id.tv_inspection_order));
            helper.setText(R.id.tv_inspection_order, String.format("关联检测订单号:%s",
                    vehicleBusinessOrder.getSerial() != null ? vehicleBusinessOrder.getSerial() : ""));
        } else {
            // While loading, the label shows "--". On success it shows the serial, or nothing if
            // the serial is missing. On failure the label is left with no value. The fragment's
            // class name goes in with the id and the result type.
            TagBindIdDataRequest
                    .newInstance((TextView) helper.getView(R.id.tv_inspection_order),
                            item.getVehicleBusinessOrderId(),
                            RiskManageListFragment.class.getName(),
                            AddOrderBean.class)
                    .setNetworkFlowableProvider(inspectionFlowableProvider)
                    .setSuccess((view, id, addOrderBean) ->
                            view.setText(String.format("关联检测订单号:%s",
                                    addOrderBean != null && addOrderBean.getSerial() != null ? addOrderBean.getSerial() : "")))
                    .setLoading((view, id) -> view.setText(String.format("关联检测订单号:%s", "--")))
                    .setFail((view, id, throwable) -> view.setText("关联检测订单号:"))
                    .start();
        }
        //关联过户编号
        TransferInfoEntity vehicleTransferInfo = item.getVehicleTransferInfo();
        // Uses the same rule as the inspection order. The embedded transfer info counts only if
        // its id equals vehicleTransferInfoId; otherwise the number is fetched.
        if (item.getVehicleTransferInfoId() != null &&
                vehicleTransferInfo != null &&
                vehicleTransferInfo.getId() != null &&
                item.getVehicleTransferInfoId().longValue() == vehicleTransferInfo.getId().longValue()) {
            // Unbinds the reused view before writing the number directly, for the same reason as
            // the inspection serial.
            TagBindIdDataRequest.unbindViewTag(helper.getView(R.id.tv_transfer_serial));
            helper.setText(R.id.tv_transfer_serial, String.format("关联过户编号:%s",
                    vehicleTransferInfo.getTransferNumber() != null ? vehicleTransferInfo.getTransferNumber() : ""));
        } else {
            // Loading, success and failure mirror the inspection request. The only differences are
            // the transfer provider and the transfer number field.
            TagBindIdDataRequest
                    .newInstance((TextView) helper.getView(R.id.tv_transfer_serial),
                            item.getVehicleTransferInfoId(),
                            RiskManageListFragment.class.getName(),
                            TransferInfoEntity.class)
                    .setNetworkFlowableProvider(transferFlowableProvider)
                    .setSuccess((view, id, transferInfoEntity) ->
                            view.setText(String.format("关联过户编号:%s",
                                    transferInfoEntity != null && transferInfoEntity.getTransferNumber() != null ? transferInfoEntity.getTransferNumber() : "")))
                    .setLoading((view, id) -> view.setText(String.format("关联过户编号:%s", "--")))
                    .setFail((view, id, throwable) -> view.setText("关联过户编号:"))
                    .start();
        }
    }
}
