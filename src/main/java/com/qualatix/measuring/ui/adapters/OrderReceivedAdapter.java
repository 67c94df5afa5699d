/*
 * Binds AddOrderBean orders to rows of a BaseQuickAdapter list. The constructor reads lookup data
 * from the local database and shared preferences: the first dictionary entity, the current user by
 * stored id, and the inspection config for the given market. convert then formats each order's
 * fields into row texts and labels the action button from the order status. It sets the payment
 * label from the refund, settlement or payment record, in that order of priority. The action
 * button is registered for child-click callbacks.
 */
package com.qualatix.measuring.ui.adapters;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.base.library.utils.app.TextUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.inspection.InspectiontConfigValue;
import com.qualatix.measuring.domain.beans.orderbean.AddOrderBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.domain.entity.InspectionConfigEntity;
import com.qualatix.measuring.domain.greendao.InspectionConfigEntityDao;
import com.qualatix.measuring.domain.greendao.UserBeanDao;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

/**
 * Function:我的订单列表adapter
 */
public class OrderReceivedAdapter extends BaseQuickAdapter<AddOrderBean, MyBaseViewHolder> {

    /**
     * Id of the current user, read from shared preferences under "userId" and used as the key for
     * the UserBean lookup.
     */
    Long initiatorId;
    UserBean mDbQuaryBean;
    /**
     * Inspection config values for the constructor's market; this stays null when there is no
     * config row or its data is empty.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;
    Long markId;
    /**
     * First stored DictionaryEntity. Its data is the lookup source for colour codes in convert,
     * which passes an empty string when this field is null.
     */
    DictionaryEntity mDictionaryEntity;


    public OrderReceivedAdapter(int layoutResId, List<AddOrderBean> data, Long marketId) {
        super(layoutResId, data);

        if (null == mDictionaryEntity) {
            List<DictionaryEntity> dbList = DbUtils.getDbList(DictionaryEntity.class);
            if (dbList != null && dbList.size() > 0) {
                mDictionaryEntity = dbList.get(0);
            }
        }

        if (null == initiatorId) {
            initiatorId = Sharedpreferences_Utils.getInstance(mContext).getLong("userId");
        }

        // The market id is kept on the adapter; the config query below uses the same value as its
        // key.
        markId = marketId;

        mDbQuaryBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(initiatorId));
        InspectionConfigEntity dbData = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(marketId));
        if (ObjectUtils.isNotEmpty(dbData) && ObjectUtils.isNotEmpty(dbData.getData())) {
            mInspectiontConfigValueList = dbData.getData();
        }

    }

    @Override
    protected void convert(MyBaseViewHolder helper, AddOrderBean item) {

        // All four derived texts start as null, so a missing source field reaches
        // setTextOrNullGone as null.
        String type = null;
        String status = null;
        String year = null;
        String mileage = null;

        if (ObjectUtils.isNotEmpty(item.getType())) {
            // Type and status codes become display text through the holder's dictionary lookup,
            // under group "zg_business_order" with the field "type" or "status".
            type = helper.getNewDictionaryEntity(item.getType(), "zg_business_order", "type");
        }

        if (ObjectUtils.isNotEmpty(item.getStatus())) {
            status = helper.getNewDictionaryEntity(item.getStatus(), "zg_business_order", "status");
        }

        // The year is the first four characters of the register time plus 年, and only when the
        // value is longer than four characters. "2019-05-01" gives "2019年", while a bare "2019" is
        // skipped.
        if (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getRegisterTime()) && item.getExtraData().getRegisterTime().length() > 4) {
            year = item.getExtraData().getRegisterTime().substring(0, 4) + "年";
        }

        // The mileage passes the raw value with "10000" and 0 decimals to stringChangeFloat and
        // appends the unit 万公里.
        if (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getApparentMileage()))
            mileage = TypeChangeUtils.stringChangeFloat(item.getExtraData().getApparentMileage(), "10000", 0) + "万公里";

        // The inspection label shows "type | status" when both exist, otherwise whichever one
        // exists, or null when neither does. Fees go through stringChangeFloat with "100" and two
        // decimals and are wrapped as 应收￥…元 or 实收￥…元. The payment label starts as 待收款 and
        // tv_actualFee is hidden on every bind, so a recycled row never keeps an earlier row's
        // fee. The record checks below may relabel the payment and reveal the fee.
        helper
                //车款名
                .setTextOrNullGone(R.id.tv_showname, ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getShowName()) ? TextUtils.toDBC(item.getExtraData().getShowName()) : null)
                //订单编号
                .setTextOrNullGone(R.id.tv_order_code, ObjectUtils.isNotEmpty(item.getSerial()) ? mContext.getString(R.string.order_code) + item.getSerial() : null)
                //支付方式
                .setTextOrNullGone(R.id.tv_payType, "待收款")
                //年份
                .setTextOrNullGone(R.id.tv_year, year)
                //车牌号
                .setTextOrNullGone(R.id.tv_license, item.getVehicleLicense())
                //公里量
                .setTextOrNullGone(R.id.tv_mileage, mileage)
                //检测类型
                .setTextOrNullGone(R.id.tv_inspectionType, type == null ? status : status == null ? type : type + " | " + status)
                //车色
                .setTextOrNullGone(R.id.tv_color, ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getColor()) ? DictionaryUtils.getDictionary(item.getExtraData().getColor(),ObjectUtils.isNotEmpty(mDictionaryEntity) ? mDictionaryEntity.getData() : "") : null)
                //车架号
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, item.getVin())
                //创建时间
                .setTextOrNullGone(R.id.tv_creattime, ObjectUtils.isNotEmpty(item.getCreateTime()) ? item.getCreateTime() : null)
                //更新时间
                .setTextOrNullGone(R.id.tv_updatetime, ObjectUtils.isNotEmpty(item.getModifyTime()) ? item.getModifyTime() : null)
                //应收费用
                .setTextOrNullGone(R.id.tv_payableFee, ObjectUtils.isNotEmpty(item.getPayableFee()) ? "应收￥"+TypeChangeUtils.stringChangeFloat(item.getPayableFee() + "", "100", 2)  +"元" : null)
                //实收费用
                .setTextOrNullGone(R.id.tv_actualFee, ObjectUtils.isNotEmpty(item.getActualFee()) ? "实收￥"+TypeChangeUtils.stringChangeFloat(item.getActualFee() + "", "100", 2) +"元" : null)

                .addOnClickListener(R.id.tv_order_add_car)
                .setVisible(R.id.tv_actualFee,false)
        ;

        //待完善  "PROCESSING"
        //初检   "INITIAL_INSPECTION"
        //复检 "RE_INSPECTION
        //完成 "DONE"
        if ("PROCESSING".equals(item.getStatus())) {
            // The button text follows the order status. RE_INSPECTION and DONE share the same
            // label, and any other status passes null.
            helper.setTextOrNullGone(R.id.tv_order_add_car, mContext.getString(R.string.perfectcar));
        } else if ("INITIAL_INSPECTION".equals(item.getStatus())) {
            helper.setTextOrNullGone(R.id.tv_order_add_car, mContext.getString(R.string.inspection));
        } else if ("RE_INSPECTION".equals(item.getStatus())) {
            helper.setTextOrNullGone(R.id.tv_order_add_car, mContext.getString(R.string.look));
        } else if ("DONE".equals(item.getStatus())) {
            helper.setTextOrNullGone(R.id.tv_order_add_car, mContext.getString(R.string.look));
        }else {
            helper.setTextOrNullGone(R.id.tv_order_add_car, null);
        }

        //业务订单支付状态（1.退款审核 2.撤销审核3.支付成功 ）
        if (ObjectUtils.isNotEmpty(item.getBusinessOrderRefund())){
            // Records are checked in priority order: refund, then settlement, then payment. Only
            // the first non-empty one is used, even if its status matches none of its branches.
            // Each matched status replaces the payment label and shows the actual fee.
            if (item.getBusinessOrderRefund().getStatus().equals("WAIT_CHECK")){
                helper.setText(R.id.tv_payType, mContext.getString(R.string.APPLIED_REFUND)).setVisible(R.id.tv_actualFee,true);
            }else if (item.getBusinessOrderRefund().getStatus().equals("REJECT")){
                helper.setText(R.id.tv_payType, mContext.getString(R.string.REFUND_REJECT)).setVisible(R.id.tv_actualFee,true);
            }else if (item.getBusinessOrderRefund().getStatus().equals("DONE")){
                helper.setText(R.id.tv_payType, mContext.getString(R.string.REFUND_SUCCESS)).setVisible(R.id.tv_actualFee,true);
            }
        }else if (ObjectUtils.isNotEmpty(item.getBusinessOrderPaySettle())){
            if (item.getBusinessOrderPaySettle().getStatus().equals("WAIT_CHECK")){
                helper.setText(R.id.tv_payType, mContext.getString(R.string.APPLIED_SETTLEMENT)).setVisible(R.id.tv_actualFee,true);
            }else if (item.getBusinessOrderPaySettle().getStatus().equals("REJECT")){
                // A rejected settlement is labelled with the CANCELLATION_REJECT string.
                helper.setText(R.id.tv_payType, mContext.getString(R.string.CANCELLATION_REJECT)).setVisible(R.id.tv_actualFee,true);
            }else if (item.getBusinessOrderPaySettle().getStatus().equals("DONE")){
                helper.setText(R.id.tv_payType, mContext.getString(R.string.SETTLEMENT_SUCCESS)).setVisible(R.id.tv_actualFee,true);
            }
        }else if (ObjectUtils.isNotEmpty(item.getBusinessOrderPay())){
            // Only PAY_SUCCESS changes the row; any other payment status leaves 待收款 and the fee
            // hidden.
            if (item.getBusinessOrderPay().getStatus().equals("PAY_SUCCESS")){
                helper.setText(R.id.tv_payType, mContext.getString(R.string.PAY_SUCCESS)).setVisible(R.id.tv_actualFee,true);
            }
        }


    }

}
