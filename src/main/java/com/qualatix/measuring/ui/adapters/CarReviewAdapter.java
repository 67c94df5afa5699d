/*
 * Binds each past car inspection record to a list row, building display strings for order, vehicle
 * and fee fields and passing null for any field whose source value is absent. Each constructor
 * reads the first stored DictionaryEntity from the local database, and convert reuses it for every
 * row to turn the colour code into text. Order type and status labels come from the holder's
 * dictionary lookup. Taps on the detail area and on the order button are registered as child
 * clicks, so the hosting screen handles both through the adapter's child-click listener.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.TypeChangeUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

/**
 * 往期检测车辆
 */
public class CarReviewAdapter extends BaseQuickAdapter<CarInspectionListBean,MyBaseViewHolder> {

    String type;
    /**
     * First DictionaryEntity row read from the database, or null when none exists; its data string
     * is the dictionary passed to DictionaryUtils when translating a row's colour code.
     */
    DictionaryEntity mDictionaryEntity;
    boolean isReview;

    public CarReviewAdapter(int layoutResId, List<CarInspectionListBean> data, String type) {
        super(layoutResId, data);
        this.type = type;

        //类型字典
        if (mDictionaryEntity == null) {
            // Only the first row is kept, and with an empty or null result the field stays null,
            // so colour lookups fall back to an empty dictionary string.
            List<DictionaryEntity> dictionaryList = DbUtils.getDbList(DictionaryEntity.class);
            if (dictionaryList != null && dictionaryList.size() > 0) {
                mDictionaryEntity = dictionaryList.get(0);
            }
        }
    }

    /**
     * Same database setup as the three-argument constructor, with the extra isReview flag stored
     * on the adapter.
     */
    public CarReviewAdapter(int layoutResId, List<CarInspectionListBean> data, String type,boolean isReview) {
        super(layoutResId, data);
        this.type = type;
        this.isReview = isReview;

        //类型字典
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> dictionaryList = DbUtils.getDbList(DictionaryEntity.class);
            if (dictionaryList != null && dictionaryList.size() > 0) {
                mDictionaryEntity = dictionaryList.get(0);
            }
        }
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarInspectionListBean item) {
        String itemTypeDic = null;
        String itemStatusDic = null;
        // Type and status are looked up under the "zg_business_order" key with the field names
        // "type" and "status"; when the row has no business order, both labels stay null.
        if (ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder())){
            itemTypeDic = helper.getNewDictionaryEntity(item.getVehicleBusinessOrder().getType(), "zg_business_order", "type");
            itemStatusDic = helper.getNewDictionaryEntity(item.getVehicleBusinessOrder().getStatus(), "zg_business_order", "status");
        }
        String registerData = null;//登记日期
        String milage = null; //车辆里程数
        // The length check stops substring(0, 4) from throwing on a register time shorter than
        // four characters.
        if (item.getRegisterTime() != null && item.getRegisterTime().length() >= 4) {
            // Keeps the first four characters as the year, e.g. "2019-05-01" gives "2019年".
            registerData = item.getRegisterTime().substring(0, 4) + "年"; //取年
        }
        if (ObjectUtils.isNotEmpty(item.getApparentMileage())) {
            // Mileage is truncated to whole kilometres and then divided as a float, so 125000
            // gives 12.5 and shows "12.5万公里", while 10000 shows "1.0万公里".
            milage = item.getApparentMileage().intValue() / 10000f + "万公里";   //里程数 公里 ===>由公里转成万公里
        }
        // The order button reads the look string only when the order status is exactly "DONE", and
        // the audit string otherwise, including rows with no order. Colour is null when the row
        // has none. Otherwise it goes through DictionaryUtils with the stored dictionary data.
        // Fees are passed as strings with "100" and 2 to TypeChangeUtils.stringChangeFloat and are
        // wrapped as 应收￥…元 or 实收￥…元, and each is null when the order or that fee is empty.
        helper.setTextOrNullGone(R.id.tv_showname, item.getShowName())
                .setTextOrNullGone(R.id.tv_order_code, ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder()) ?mContext.getString( R.string.order_code)+item.getVehicleBusinessOrder().getSerial() : null)
                .setTextOrNullGone(R.id.tv_vin, item.getVin() != null ? item.getVin() : null)
                .setTextOrNullGone(R.id.tv_creattime, item.getVehicleInspectionInfo().getCreateTime())
                .setTextOrNullGone(R.id.tv_year, registerData)
                .setTextOrNullGone(R.id.tv_license, item.getLicense())
                .setTextOrNullGone(R.id.tv_name, (ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder()) && ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder().getProcessorName())) ?mContext.getString( R.string.add_name)+item.getVehicleBusinessOrder().getProcessorName() : null)
                .setTextOrNullGone(R.id.tv_order_add_car,(ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder()) && "DONE".equals(item.getVehicleBusinessOrder().getStatus())) ? mContext.getResources().getString(R.string.look) :mContext.getResources().getString(R.string.audit))
                .setTextOrNullGone(R.id.tv_mileage, milage)
                .setTextOrNullGone(R.id.tv_inspectionType, itemTypeDic + " | " + itemStatusDic)
                .setTextOrNullGone(R.id.tv_color, item.getColor() != null ? DictionaryUtils.getDictionary(item.getColor(), ObjectUtils.isNotEmpty(mDictionaryEntity) ? mDictionaryEntity.getData() : "") : null)
                .setTextOrNullGone(R.id.tv_updatetime, ObjectUtils.isNotEmpty(item.getVehicleInspectionInfo().getModifyTime()) ? item.getVehicleInspectionInfo().getModifyTime() : null)
                .setTextOrNullGone(R.id.tv_payableFee, (ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder()) && ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder().getPayableFee())) ? "应收￥"+ TypeChangeUtils.stringChangeFloat(""+item.getVehicleBusinessOrder().getPayableFee(), "100", 2)+"元" : null)
                .setTextOrNullGone(R.id.tv_actualFee, (ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder()) && ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder().getActualFee())) ? "实收￥"+TypeChangeUtils.stringChangeFloat(""+item.getVehicleBusinessOrder().getActualFee(), "100", 2)+"元" : null)
                .addOnClickListener(R.id.rl_car_detail)
                .addOnClickListener(R.id.tv_order_add_car);
    }


}
