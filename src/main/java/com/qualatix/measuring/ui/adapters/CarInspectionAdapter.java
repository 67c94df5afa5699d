/*
 * Binds each inspection record to a list row showing vehicle name, VIN, creation and finish times,
 * registration year, mileage, colour and video status. The constructor keeps the first stored
 * dictionary row, which convert uses to turn colour codes into labels. The isReview flag switches
 * the row between two forms. The read-only form shows the initiator's name and hides the edit
 * icon. The editable form shows the licence plate in that same field.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean;
import com.qualatix.measuring.domain.entity.DictionaryEntity;
import com.qualatix.measuring.utils.DictionaryUtils;
import com.qualatix.measuring.utils.db.DbUtils;

import java.util.List;

public class CarInspectionAdapter extends BaseQuickAdapter<CarInspectionListBean, MyBaseViewHolder> {

    /**
     * Order category from the caller. It is tested as a substring of the VEHICLE_AUCTION string
     * resource to decide whether the video area appears, so an empty type also matches.
     */
    String type;
    DictionaryEntity mDictionaryEntity;
    /**
     * Stays false when the three-argument constructor is used, which gives the editable row form.
     */
    boolean isReview;

    public CarInspectionAdapter(int layoutResId, List<CarInspectionListBean> datas, String type) {
        super(layoutResId, datas);
        this.type = type;
        if (mDictionaryEntity == null) {
            // Every stored dictionary row is loaded but only the first is kept. With none stored,
            // colour lookups in convert receive an empty dictionary string instead.
            List<DictionaryEntity> lists = DbUtils.getDbList(DictionaryEntity.class);
            if (null != lists && lists.size() > 0) {
                mDictionaryEntity = lists.get(0);
            }
        }
    }

    public CarInspectionAdapter(int layoutResId, List<CarInspectionListBean> datas, String type, boolean isReview) {
        super(layoutResId, datas);
        this.type = type;
        this.isReview = isReview;
        if (mDictionaryEntity == null) {
            List<DictionaryEntity> lists = DbUtils.getDbList(DictionaryEntity.class);
            if (null != lists && lists.size() > 0) {
                mDictionaryEntity = lists.get(0);
            }
        }
    }

    @Override
    protected void convert(MyBaseViewHolder holder, CarInspectionListBean item) {
        String yearStr = null;
        String mileageStr = null;
        // A registration time of at least four characters gives its first four as the year, so
        // "2019-05-01" becomes "2019年". Shorter or null values pass null for the year.
        if (null != item.getRegisterTime() && item.getRegisterTime().length() >= 4) {
            yearStr = item.getRegisterTime().substring(0, 4) + "年";
        }
        if (ObjectUtils.isNotEmpty(item.getApparentMileage())) {
            mileageStr = item.getApparentMileage() / 10000 + "万公里";
        }
        // Each field receives null when its data is missing. In review mode tv_name gets the
        // initiator's name; otherwise it gets null here and is overwritten below. An empty or
        // missing video list selects both failure icons. The edit icon, video area and inspect
        // label are registered as child click targets for the hosting screen.
        holder.setTextOrNullGone(R.id.tv_showname, item.getShowName())
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, (null != item.getVin() ? mContext.getString(R.string.car_vin) + item.getVin() : null))
                .setTextOrNullGone(R.id.tv_creattime, (null != item.getVehicleInspectionInfo().getCreateTime() ? mContext.getString(R.string.createtime) + item.getVehicleInspectionInfo().getCreateTime() : null))
                .setTextOrNullGone(R.id.tv_year, yearStr)
                .setTextOrNullGone(R.id.tv_name, isReview ? (ObjectUtils.isNotEmpty(item.getVehicleBusinessOrder().getInitiatorName()) ? mContext.getString(R.string.add_name) + item.getVehicleBusinessOrder().getInitiatorName() : null) : null)
                .setTextOrNullGone(R.id.tv_inspection, mContext.getResources().getString(R.string.look))
                .setTextOrNullGone(R.id.tv_mileage, mileageStr)
                .setTextOrNullGone(R.id.tv_color, (null != item.getColor() ? (DictionaryUtils.getDictionary(item.getColor(), ObjectUtils.isNotEmpty(mDictionaryEntity) ? mDictionaryEntity.getData() : "")) : null))
                .setTextOrNullGone(R.id.tv_updatetime, (ObjectUtils.isNotEmpty(item.getVehicleInspectionInfo().getModifyTime()) ? mContext.getString(R.string.finishtime) + item.getVehicleInspectionInfo().getModifyTime() : null))
                .setVisible(R.id.rl_video, mContext.getString(R.string.VEHICLE_AUCTION).contains(type))
                .setVisible(R.id.edit_icon, !isReview) //只读时 不可编辑
                .addOnClickListener(R.id.edit_icon)
                .addOnClickListener(R.id.rl_video)
                .setImageResource(R.id.ic_fail, ObjectUtils.isEmpty(item.getVehicleInspectionInfo().getVideoList()) ? R.mipmap.ic_fail : R.mipmap.ic_success)
                .setImageResource(R.id.ic_video_false, ObjectUtils.isEmpty(item.getVehicleInspectionInfo().getVideoList()) ? R.mipmap.ic_video_false : R.mipmap.ic_video_true)
                .addOnClickListener(R.id.tv_inspection);
        // Outside review mode the name field is reused for the licence plate, which replaces the
        // null set in the chain above.
        if (!isReview) {
                if (ObjectUtils.isNotEmpty(item.getLicense())) {
                    holder.setTextOrNullGone(R.id.tv_name, mContext.getString(R.string.car_code) + ": " + item.getLicense());
                } else {
                    holder.setTextOrNullGone(R.id.tv_name, null);
                }
        }
    }
}
