/*
 * Fills each order row from an AddOrderBean: the name, codes, times and fees, a status line, and
 * the label and visibility of the pay button. The constructor reads the first dictionary row and
 * the inspection config for the given market id from the local database. convert first sets
 * default texts, then overrides the status line and pay button from whichever record is present on
 * the order: refund first, then settlement, then payment. At the end, the chosen pay-button text
 * is stored on the order as payTypeString, so the label stays with the order data.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

public class CarOrderManageAdapter extends BaseQuickAdapter<AddOrderBean, MyBaseViewHolder> {

    DictionaryEntity mDictionaryEntity;
    List<AddOrderBean> mList;
    List<InspectiontConfigValue> mInspectiontConfigValueList;
    Long mMarkId;

    public CarOrderManageAdapter(int layoutResId, List<AddOrderBean> data, Long markId) {
        super(layoutResId, data);
        mList = data;
        if (mDictionaryEntity == null) {
            // Takes the first dictionary row when the table has any rows; otherwise the field
            // stays null.
            List mDbList = DbUtils.getDbList(DictionaryEntity.class);
            if (mDbList != null && mDbList.size() > 0) {
                mDictionaryEntity = (DictionaryEntity) mDbList.get(0);
            }
        }
        mMarkId = markId;

        // The config is looked up by market id. The list stays null when no row matches or the
        // row's data is empty.
        InspectionConfigEntity lastEntity = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(mMarkId));
        if (ObjectUtils.isNotEmpty(lastEntity) && ObjectUtils.isNotEmpty(lastEntity.getData())) {
            mInspectiontConfigValueList = lastEntity.getData();
        }

    }

    @Override
    protected void convert(MyBaseViewHolder helper, AddOrderBean item) {
        // The name from extraData is preferred, with the vehicle base info's name as the fallback.
        // It stays "" when neither has one.
        String shownName = "";

        if (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getShowName())) {
            shownName = item.getExtraData().getShowName();
        }

        if (ObjectUtils.isEmpty(shownName) && ObjectUtils.isNotEmpty(item.getVehicleBaseInfo())) {
            shownName = item.getVehicleBaseInfo().getShowName();
        }

        String order_type = "";
        // Type and status codes are turned into labels through the zg_business_order dictionary.
        // Without a code the label stays empty.
        if (ObjectUtils.isNotEmpty(item.getType())) {
            order_type = helper.getNewDictionaryEntity(item.getType(), "zg_business_order", "type");
        }

        String order_status = "";
        if (ObjectUtils.isNotEmpty(item.getStatus())) {
            order_status = helper.getNewDictionaryEntity(item.getStatus(), "zg_business_order", "status");
        }
        // Each optional field passes null when its source value is empty. Fees go through
        // TypeChangeUtils.stringChangeFloat with "100" and 2 before the currency text is added
        // around them. The edit/look button reads 编辑 only while the status is WAITING_APPLY.
        helper.setTextOrNullGone(R.id.tv_order_code, ObjectUtils.isNotEmpty(item.getSerial()) ? mContext.getString(R.string.order_code) + item.getSerial() : null)
                .setTextOrNullGone(R.id.tv_showname, shownName)
                .setTextOrNullGone(R.id.tv_license, ObjectUtils.isNotEmpty(item.getVehicleLicense()) ? item.getVehicleLicense() : null)
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, ObjectUtils.isNotEmpty(item.getVin()) ? item.getVin() : null)
                .setTextOrNullGone(R.id.tv_creattime, ObjectUtils.isNotEmpty(item.getCreateTime()) ? item.getCreateTime() : null)
                .setTextOrNullGone(R.id.tv_updatetime, ObjectUtils.isNotEmpty(item.getModifyTime()) ? item.getModifyTime() : null)
                .setTextOrNullGone(R.id.tv_payableFee, ObjectUtils.isNotEmpty(item.getPayableFee()) ? "应收￥" + TypeChangeUtils.stringChangeFloat("" + item.getPayableFee(), "100", 2) + "元" : null)
                .setTextOrNullGone(R.id.tv_actualFee, ObjectUtils.isNotEmpty(item.getActualFee()) ? "实收￥" + TypeChangeUtils.stringChangeFloat("" + item.getActualFee(), "100", 2) + "元" : null)
                .setText(R.id.tv_order_et, "WAITING_APPLY".equals(item.getStatus()) ? "编辑" : mContext.getResources().getString(R.string.look))
                .setGone(R.id.tv_pay, !"CANCEL".equals(item.getStatus()))
                .addOnClickListener(R.id.tv_order_et)
                .addOnClickListener(R.id.tv_cancle)
                .addOnClickListener(R.id.rl_car_detail)
                .addOnClickListener(R.id.tv_pay);

        // These are the defaults, with a fixed third status segment and the plain pay label. The
        // branches below replace them.
        helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + "待收款");
        helper.setText(R.id.tv_pay, mContext.getString(R.string.pay));

        // A cancelled order turns the cancel button into the add-again action and removes the pay
        // button.
        helper.setText(R.id.tv_cancle, "CANCEL".equals(item.getStatus()) ? mContext.getString(R.string.againAddOrder) : mContext.getString(R.string.tvCancleOrder));
        helper.setGone(R.id.tv_pay, !"CANCEL".equals(item.getStatus()));


        // Only one record decides the result: settlement is checked only when there is no refund,
        // and payment only when there is neither. A record status that no branch lists keeps the
        // defaults. For example, a refund in REJECT shows the refund-rejected text and relabels
        // the pay button to apply for a refund, leaving it visible.
        if (ObjectUtils.isNotEmpty(item.getBusinessOrderRefund())) {

            // The record's status is assumed to be non-null here, because equals is called on it
            // directly.
            if (item.getBusinessOrderRefund().getStatus().equals("WAIT_CHECK")) {

                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.APPLIED_REFUND))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_REFUND))
                        .setVisible(R.id.tv_pay, false);

            } else if (item.getBusinessOrderRefund().getStatus().equals("REJECT")) {

                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.REFUND_REJECT))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_REFUND));
            } else if (item.getBusinessOrderRefund().getStatus().equals("DONE")) {
                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.REFUND_SUCCESS))
                     .setVisible(R.id.tv_pay,false);
            }
        } else if (ObjectUtils.isNotEmpty(item.getBusinessOrderPaySettle())) {//有结算单

            if (item.getBusinessOrderPaySettle().getStatus().equals("WAIT_CHECK")) {//APPLY_SETTLEMENT 申请中待审核

                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.APPLIED_SETTLEMENT))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_SETTLEMENT))
                        .setVisible(R.id.tv_pay, false);
            } else if (item.getBusinessOrderPaySettle().getStatus().equals("REJECT")) {//APPLY_SETTLEMENT 取消被拒
                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.CANCELLATION_REJECT))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_SETTLEMENT));

            } else if (item.getBusinessOrderPaySettle().getStatus().equals("DONE")) {
                // After a settlement is done, the pay button offers a refund and is hidden only
                // for cancelled orders.
                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.SETTLEMENT_SUCCESS))
                        .setText(R.id.tv_pay, mContext.getString(R.string.APPLY_REFUND))
                        .setGone(R.id.tv_pay, "CANCEL".equals(item.getStatus()));

            }
        } else if (ObjectUtils.isNotEmpty(item.getBusinessOrderPay())) {
            // Only a successful payment changes the row. It relabels the pay button to apply for
            // settlement.
            if (item.getBusinessOrderPay().getStatus().equals("PAY_SUCCESS")) {
                helper.setText(R.id.tv_all_status, order_type + " | " + order_status + " | " + mContext.getString(R.string.PAY_SUCCESS));
                helper.setText(R.id.tv_pay, mContext.getString(R.string.APPLY_SETTLEMENT));
            }
        }

        // Reads back whatever label the branches above left on the button and stores it on the
        // order at this adapter position.
        mList.get(helper.getAdapterPosition()).setPayTypeString(helper.getText(R.id.tv_pay));
    }
}
