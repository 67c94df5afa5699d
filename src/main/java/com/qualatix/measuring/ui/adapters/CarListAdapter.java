/*
 * Binds vehicle records to list rows showing name, VIN, creation and update times, registration
 * year, mileage, licence plate and colour. The constructor stores the car type and the first
 * stored dictionary row. convert uses that row to label colours and the car type to decide whether
 * the inspect button appears.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarBean, MyBaseViewHolder> {
    DictionaryEntity mDictionaryEntity;
    String mCarType;

    public CarListAdapter(int layoutResId, List<CarBean> datas, String carType) {
        super(layoutResId, datas);
        mCarType = carType;
        if (mDictionaryEntity == null) {
            // Only the first stored dictionary row is kept. With none stored, the colour label is
            // looked up against an empty dictionary string.
            List<DictionaryEntity> lists = DbUtils.getDbList(DictionaryEntity.class);
            if (null != lists && lists.size() > 0) {
                mDictionaryEntity = lists.get(0);
            }
        }
    }

    @Override
    protected void convert(MyBaseViewHolder holder, CarBean item) {
        String yearStr = null;
        String mileageStr = null;
        // The registration time must be strictly longer than four characters, so "2019-05-01"
        // gives "2019年".
        if (ObjectUtils.isNotEmpty(item.getRegisterTime()) && item.getRegisterTime().length() > 4) {
            yearStr = item.getRegisterTime().substring(0, 4) + "年";
        }
        // Mileage is divided by 10000 as a double, so 35000 shows as "3.5万公里". A mileage of zero
        // passes null for that field.
        if (item.getApparentMileage() != 0) {
            mileageStr = (item.getApparentMileage() / 10000d) + "万公里";
        }

        // The whole row reports long clicks, while the edit icon and inspect button report taps.
        // The inspect button shows only for cars that are not local, not yet inspected and not of
        // type "SALE". A null car type passes that last check.
        holder.setTextOrNullGone(R.id.tv_showname, item.getShowName())
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, (null != item.getVin() ? mContext.getString(R.string.car_vin) + item.getVin() : null))
                .setTextOrNullGone(R.id.tv_creattime, (null != item.getCreateTime() ? mContext.getString(R.string.createtime) + item.getCreateTime() : null))
                .setTextOrNullGone(R.id.tv_year, yearStr)
                .setTextOrNullGone(R.id.tv_name, (ObjectUtils.isNotEmpty(item.getLicense()) ? mContext.getString(R.string.car_code) + ": " + item.getLicense() : null))
                .setTextOrNullGone(R.id.tv_mileage, mileageStr)
                .setTextOrNullGone(R.id.tv_color, (null != item.getColor() ? (DictionaryUtils.getDictionary(item.getColor(), ObjectUtils.isNotEmpty(mDictionaryEntity) ? mDictionaryEntity.getData() : "")) : null))
                .setTextOrNullGone(R.id.tv_updatetime, (null != item.getModifyTime() ? mContext.getString(R.string.updatetime) + item.getModifyTime() : null))
                .addOnClickListener(R.id.edit_icon)
                .addOnLongClickListener(R.id.ll_car_detail)  //整个车辆item监听长按事件
                .addOnClickListener(R.id.tv_inspection)
                .setVisible(R.id.tv_inspection, !item.isLocal() && !item.isInspectionStatus() && !"SALE".equals(mCarType) )//非本地车 和没检测过的车显示检测按钮
        ;
    }
}
