/*
 * Binds business orders to list rows showing vehicle details from the order's extra data, plus
 * order code, licence, VIN, times, order type and a payment status label. The constructor loads
 * the first dictionary row for colour labels. It also reads the current user id from shared
 * preferences and fetches that user's record and the inspection configuration for the given market
 * id. convert fills the fields, then replaces the default payment label from the refund,
 * settlement or payment state, checked in that order of priority.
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

public class CarOrderAdapter extends BaseQuickAdapter<AddOrderBean, MyBaseViewHolder> {
    DictionaryEntity mDictionaryEntity;
    /**
     * User id read from shared preferences under "userId" and used to fetch mDbQuaryBean.
     */
    Long initiatorId;
    Long markId;
    UserBean mDbQuaryBean;

    /**
     * Inspection configuration values for the constructor's market id. Stays null when no
     * configuration or no data is stored.
     */
    List<InspectiontConfigValue> mInspectiontConfigValueList;

    public CarOrderAdapter(int layoutResId, List<AddOrderBean> datas, Long markId) {
        super(layoutResId, datas);
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> lists = DbUtils.getDbList(DictionaryEntity.class);
            if (null != lists && lists.size() > 0) {
                mDictionaryEntity = lists.get(0);
            }
        }


        if (null == initiatorId) {
            initiatorId = Sharedpreferences_Utils.getInstance(mContext).getLong("userId");
        }
        this.markId = markId;
        mDbQuaryBean = DbUtils.getDbData(UserBean.class, UserBeanDao.Properties.Id.eq(initiatorId));
        // Looks up the stored inspection configuration whose market id equals markId, keeping its
        // data only when it is non-empty.
        InspectionConfigEntity dbData = DbUtils.getDbData(InspectionConfigEntity.class, InspectionConfigEntityDao.Properties.MarketId.eq(markId));
        if (ObjectUtils.isNotEmpty(dbData) && ObjectUtils.isNotEmpty(dbData.getData())) {
            mInspectiontConfigValueList = dbData.getData();
        }

    }

    @Override
    protected void convert(MyBaseViewHolder holder, AddOrderBean item) {
        String yearStr = null;
        String mileageStr = null;
        // Extra data may be absent, so each vehicle field checks it before reading. A registration
        // time longer than four characters gives its first four as the year.
        if (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getRegisterTime()) && item.getExtraData().getRegisterTime().length() > 4) {
            yearStr = item.getExtraData().getRegisterTime().substring(0, 4) + "年";
        }
        if (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getApparentMileage())) {
            // The mileage string is passed to TypeChangeUtils.stringChangeFloat together with
            // "10000" and 0, and the ten-thousand-kilometre suffix is appended to the result.
            mileageStr = TypeChangeUtils.stringChangeFloat(item.getExtraData().getApparentMileage(), "10000", 0) + "万公里";
        }
        // The payment label starts as the fixed pending-collection text and is replaced below when
        // a status matches. The show name goes through TextUtils.toDBC. The order type label comes
        // from the holder's getNewDictionaryEntity with the "zg_business_order" and "type" keys.
        // Only the receive-order button is registered as a click target.
        holder.setTextOrNullGone(R.id.tv_showname, (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getShowName())) ? TextUtils.toDBC(item.getExtraData().getShowName()) : null)
                .setTextOrNullGone(R.id.tv_order_code, ObjectUtils.isNotEmpty(item.getSerial()) ? mContext.getString(R.string.order_code) + item.getSerial() : null)
                .setTextOrNullGone(R.id.tv_payType, "待收款")
                .setTextOrNullGone(R.id.tv_year, yearStr)
                .setTextOrNullGone(R.id.tv_mileage, mileageStr)
                .setTextOrNullGone(R.id.tv_license, item.getVehicleLicense())
                .setTextOrNullGone(R.id.tv_color, (ObjectUtils.isNotEmpty(item.getExtraData()) && ObjectUtils.isNotEmpty(item.getExtraData().getColor()) ? DictionaryUtils.getDictionary(item.getExtraData().getColor(), ObjectUtils.isNotEmpty(mDictionaryEntity) ? mDictionaryEntity.getData() : "") : null))
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, item.getVin())
                .setTextOrNullGone(R.id.tv_creattime, ObjectUtils.isNotEmpty(item.getCreateTime()) ? item.getCreateTime() : null)
                .setTextOrNullGone(R.id.tv_updatetime, ObjectUtils.isNotEmpty(item.getModifyTime()) ? item.getModifyTime() : null)

                .setTextOrNullGone(R.id.tv_inspectionType, ObjectUtils.isNotEmpty(item.getType()) ? holder.getNewDictionaryEntity(item.getType(), "zg_business_order", "type") : null)


                .addOnClickListener(R.id.bt_receivingOrder);
        // A refund record takes priority over any settlement or payment record, even when its
        // status matches none of the three cases. An unmatched status leaves the default label.
        if (ObjectUtils.isNotEmpty(item.getBusinessOrderRefund())) {
            if (item.getBusinessOrderRefund().getStatus().equals("WAIT_CHECK")) {
                holder.setText(R.id.tv_payType, mContext.getString(R.string.APPLIED_REFUND));
            } else if (item.getBusinessOrderRefund().getStatus().equals("REJECT")) {
                holder.setText(R.id.tv_payType, mContext.getString(R.string.REFUND_REJECT));
            } else if (item.getBusinessOrderRefund().getStatus().equals("DONE")) {
                holder.setText(R.id.tv_payType, mContext.getString(R.string.REFUND_SUCCESS));
            }
        } else if (ObjectUtils.isNotEmpty(item.getBusinessOrderPaySettle())) {
            if (item.getBusinessOrderPaySettle().getStatus().equals("WAIT_CHECK")) {
                holder.setText(R.id.tv_payType, mContext.getString(R.string.APPLIED_SETTLEMENT));
            } else if (item.getBusinessOrderPaySettle().getStatus().equals("REJECT")) {
                holder.setText(R.id.tv_payType, mContext.getString(R.string.CANCELLATION_REJECT));
            } else if (item.getBusinessOrderPaySettle().getStatus().equals("DONE")) {
                holder.setText(R.id.tv_payType, mContext.getString(R.string.SETTLEMENT_SUCCESS));
            }
        } else if (ObjectUtils.isNotEmpty(item.getBusinessOrderPay()) && item.getBusinessOrderPay().getStatus().equals("PAY_SUCCESS")) {
            holder.setText(R.id.tv_payType, mContext.getString(R.string.PAY_SUCCESS));
        }
    }
}
