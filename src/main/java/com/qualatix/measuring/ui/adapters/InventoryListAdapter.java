/*
 * Renders one inventory vehicle card for each InventoryItemEntity in the list. convert first
 * resolves the item's combined status into an InventoryStatus and reads labels and flags from
 * FormatUtils. It then fills the fields every card shares: cover image, name, VIN, in-stock age
 * and merchant. Finally it switches on the status to show, hide and relabel the action buttons and
 * the status header. Holders are recycled, so each status branch sets the visibility of the shared
 * views again instead of relying on layout defaults, and clicks on the action views reach the
 * adapter's child-click listener.
 */
package com.qualatix.measuring.ui.adapters;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.utils.app.image.ImageLoadRequest;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.PdiApplication;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView;
import com.qualatix.measuring.utils.FormatUtils;
import com.qualatix.measuring.utils.others.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 销车管理 列表适配器
 */
public class InventoryListAdapter extends BaseQuickAdapter<InventoryItemEntity, MyBaseViewHolder> {

    public InventoryListAdapter(ArrayList<InventoryItemEntity> data) {
        super(R.layout.fragment_inventory_list_item_v2, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, InventoryItemEntity itemEntity) {
        // Status is derived from both the status code and the register status; if no enum value
        // matches, Objects.requireNonNull in the switch below throws NullPointerException.
        final EnumConstants.InventoryStatus statusEnum = EnumConstants.InventoryStatus.getEnumByCode(itemEntity.getStatus(), itemEntity.getRegisterStatus());
        String statusName = FormatUtils.getInventoryStatusName(statusEnum); //状态名称
        String operateText = FormatUtils.getInventoryOperateText(statusEnum); //操作文本
        boolean allowAdd = FormatUtils.isInventoryAllowMore(statusEnum);    //是否允许更多操作

        String brandName = ObjectUtils.isNotEmpty(itemEntity.getVehicleModel()) && ObjectUtils.isNotEmpty(itemEntity.getVehicleModel().getSeriesName()) ? itemEntity.getVehicleModel().getSeriesName() : ""; //车系

        boolean isPutaway = TextUtils.equals(itemEntity.getPutawayStatus(), EnumConstants.InventoryPutawayStatus.AVAILABLE.getStatus());//上架?
        boolean isStorage = TextUtils.equals(itemEntity.getWareHouseStatus(), EnumConstants.InventoryWareHouseStatus.INSIDE.getStatus());//入库?
        boolean isLock = TextUtils.equals(itemEntity.getLockStatus(), EnumConstants.InventoryLockStatus.LOCK.getStatus()); //锁车?

        // A null or empty fragile label counts as unbound; any other text counts as bound.
        boolean isFragile  = !TextUtils.isEmpty(itemEntity.getFragileLabel()); //绑定易碎贴


        // Loading and error placeholders are the same cover image, so a missing or failed front-45
        // picture still leaves a cover on the card.
        ImageLoadRequest.newOnlineRequest(mContext, itemEntity.getPicLeftFront45())
                .errorImage(R.mipmap.img_auction_car_cover)
                .loadingImage(R.mipmap.img_auction_car_cover)
                .into((ImageView) helper.itemView.findViewById(com.xcxcar.pdi.R.id.iv_car_img));

        //设置车辆名称和VIN
        helper.setText(R.id.tv_car_name,itemEntity.getShowName())
                .setText(R.id.tv_car_vin, String.format("VIN:%s", itemEntity.getVin()));

        RoundTextView mWarehouseTimeRtv = ((RoundTextView) helper.getView(R.id.tv_warehous_time));
        // With no create time the car is not yet in stock, so the chip is drawn selected with 待入库
        // instead of a day count.
        if (TextUtils.isEmpty(itemEntity.getCreateTime())) {
            mWarehouseTimeRtv.setViewSelected(true);
            mWarehouseTimeRtv.setText("待入库");
        } else {
            mWarehouseTimeRtv.setViewSelected(false);
            // Day difference between today and the create time, parsed as yyyy-MM-dd HH:mm:ss; a
            // difference of 3 reads 在库3天. For WAIT_CHECK the audit branch later replaces this
            // text.
            int days = TimeFormatUtils.differentDaysByMillisecond(TimeFormatUtils.getCurrentDay(), TimeFormatUtils.formatToDate(itemEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            mWarehouseTimeRtv.setText(String.format("在库%s天", days));
        }

        // A null or empty merchant name shows as a dash.
        helper.setText(com.xcxcar.pdi.R.id.tv_car_showname, TextUtils.isEmpty(itemEntity.getMerchantName()) ? "-" : itemEntity.getMerchantName());

        //展示不同状态数据
        switch (Objects.requireNonNull(statusEnum)) {
            // In-storage cards hide the license change, show the tag row and the more-operations
            // button, and offer the stock-out, fragile and edit actions.
            case IN_STORAGE:
                helper.setGone(com.xcxcar.pdi.R.id.tv_change_license, false);
                helper.setGone(R.id.ll_car_tag, true);
                //标签状态布局显示状态
                helper.setGone(R.id.tv_warehous_time_2, false)
                        .setVisible(R.id.tv_car_more_operation, true);

                //绑定易碎贴文本显示
                helper.setGone(R.id.tv_fragile_opt, true);
                // The chip text and its selected state both follow isFragile; a bound label gives
                // 已绑定易碎贴 drawn selected.
                helper.setText(R.id.tv_fragile_opt, isFragile ? "已绑定易碎贴" : "未绑定易碎贴"); //是否绑定贴纸
                ((RoundTextView) helper.getView(R.id.tv_fragile_opt)).setViewSelected(isFragile);

                // tv_stock_status and tv_fragile carry different actions per status (出库 here, 出场
                // and 入库 for OUT_STORAGE), so each label is also stored as the view's tag.
                helper.setGone(R.id.tv_stock_status, true).setText(R.id.tv_stock_status, "出库").setTag(R.id.tv_stock_status, "出库");
                // In BaseQuickAdapter the setGone flag means visible, so the bind button appears
                // only while no fragile label is bound.
                helper.setGone(R.id.tv_fragile,!isFragile).setText(R.id.tv_fragile, "绑定易碎贴").setTag(R.id.tv_fragile, "绑定易碎贴");
                helper.setGone(R.id.tv_edit_car, true).setText(R.id.tv_edit_car, "编辑").setTag(R.id.tv_edit_car, "编辑");

                //显示状态头部布局
                helper.setGone(R.id.ll_car_state, true)
                        .setGone(R.id.tv_upper_and_lower, true)
                        .setGone(R.id.tv_lock, true)
                        .setGone(R.id.tv_detection, true)
                        .setText(R.id.tv_appear, String.format("·%s", EnumConstants.InventoryWareHouseStatus.getEnumByStatus(itemEntity.getWareHouseStatus()).getAlias()))
                        .setText(R.id.tv_upper_and_lower, String.format("·%s", EnumConstants.InventoryPutawayStatus.getEnumByStatus(itemEntity.getPutawayStatus()).getAlias()))
                        .setText(R.id.tv_lock, String.format("·%s", EnumConstants.InventoryLockStatus.getEnumByStatus(itemEntity.getLockStatus()).getAlias()))
                        .setText(R.id.tv_detection, itemEntity.getCbsDetectionStatus() == 0 ? "·未检测" : String.format("·已检测（%s）", itemEntity.getCbsDetectionLabel()));

                // Sets the detection text again after the chain above, adding the showReportFlag
                // check: a detected car shows its label in brackets only when showReportFlag is
                // non-zero, otherwise plain 已检测.
                TextView tvDetection = helper.getView(R.id.tv_detection);
                if (itemEntity.getCbsDetectionStatus() == 0) {
                    tvDetection.setText("·未检测");
                } else {
                    tvDetection.setText(itemEntity.getShowReportFlag() == 0 ? "·已检测" : String.format("·已检测（%s）", itemEntity.getCbsDetectionLabel()));
                }

                // Clears any foreground that an OUT_STORAGE row left on this recycled holder.
                helper.getView(R.id.cl_content).setForeground(null);
                break;
            // Cards awaiting review hide the stock, fragile and status-header views;
            // setVisible(false) keeps the more-operations button's space, unlike setGone. The
            // audit status decides the edit button and overwrites the chip text.
            case WAIT_CHECK:
                helper.setGone(com.xcxcar.pdi.R.id.tv_change_license, false);
                helper.setGone(R.id.ll_car_tag, true);
                //标签状态布局显示状态
                helper.setGone(R.id.tv_warehous_time_2, false)
                        .setVisible(R.id.tv_car_more_operation, false);
                helper.setGone(R.id.tv_fragile_opt, false);
                helper.setGone(R.id.tv_stock_status, false);
                helper.setGone(R.id.tv_fragile,false);

                // A null or empty audit status skips the switch and leaves the edit button and
                // chip untouched. pass and invalid hide editing; apply and refuse show it as 去审核
                // and differ only in chip text.
                if (!TextUtils.isEmpty(itemEntity.getAuditStatus())) {
                    switch (itemEntity.getAuditStatus()) {
                        case "pass":
                            helper.setGone(R.id.tv_edit_car, false);
                            helper.setGone(R.id.tv_car_more_operation, false);
                            mWarehouseTimeRtv.setText("已通过");
                            break;

                        case "apply":
                            helper.setGone(R.id.tv_edit_car, true).setText(R.id.tv_edit_car, "去审核").setTag(R.id.tv_edit_car, "去审核");
                            mWarehouseTimeRtv.setText("待审核");
                            break;

                        case "refuse":
                            helper.setGone(R.id.tv_edit_car, true).setText(R.id.tv_edit_car, "去审核").setTag(R.id.tv_edit_car, "去审核");
                            mWarehouseTimeRtv.setText("已拒绝");
                            break;

                        case "invalid":
                            helper.setGone(R.id.tv_edit_car, false);
                            mWarehouseTimeRtv.setText("已失效");
                            helper.setGone(R.id.tv_car_more_operation, false);
                            break;
                    }
                }

                helper.setGone(R.id.ll_car_state, false);

                helper.getView(R.id.cl_content).setForeground(null);
                break;
            // Out-of-storage cards show the license-change action, hide the tag row and the edit
            // button, and offer 出场 and 入库.
            case OUT_STORAGE:
                helper.setGone(com.xcxcar.pdi.R.id.tv_change_license, true);
                helper.setGone(R.id.ll_car_tag, false);

                //标签状态布局显示状态
                int days = TimeFormatUtils.differentDaysByMillisecond(TimeFormatUtils.getCurrentDay(), TimeFormatUtils.formatToDate(itemEntity.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                // Here the day count goes into the second time view, while the first chip keeps
                // the text set above.
                helper.setGone(R.id.tv_warehous_time_2, true).setText(R.id.tv_warehous_time_2, String.format("在库%s天", days));
                helper.setVisible(R.id.tv_car_more_operation, false);
                helper.setGone(R.id.tv_fragile_opt, false);

                helper.setGone(R.id.tv_stock_status, true).setText(R.id.tv_stock_status, "出场").setTag(R.id.tv_stock_status, "出场");
                helper.setGone(R.id.tv_fragile, true).setText(R.id.tv_fragile, "入库").setTag(R.id.tv_fragile, "入库");
                helper.setGone(R.id.tv_edit_car, false);

                //显示状态头部布局
                helper.setGone(R.id.ll_car_state, true)
                        .setGone(R.id.tv_upper_and_lower, false)
                        .setGone(R.id.tv_lock, false)
                        .setGone(R.id.tv_detection, false)
                        .setText(R.id.tv_appear, String.format("出库时间：%s", itemEntity.getCancelTime()));

                // The header shows only the cancel time through tv_appear. A foreground drawable
                // is laid over the whole card, which the other branches reset to null.
                helper.getView(R.id.cl_content).setForeground(PdiApplication.getMContext().getDrawable(R.drawable.drawable_foreground_66ffffff));
                break;
        }

        // Listeners are registered on every bind for all five action ids, whether visible or not;
        // BaseQuickAdapter passes their clicks, with the position, to its item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_car_more_operation)
                .addOnClickListener(R.id.tv_stock_status)
                .addOnClickListener(R.id.tv_fragile)
                .addOnClickListener(R.id.tv_edit_car)
                .addOnClickListener(com.xcxcar.pdi.R.id.tv_change_license);
    }
}
