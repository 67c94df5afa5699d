/*
 * Binds inspection-history rows from CarInspectionListBean: the car name, VIN, inspection time,
 * the order type resolved through the zg_business_order dictionary and the inspector's name. It
 * also registers the ll_car_detail area for child clicks. One DictionaryEntity row is read from
 * the local database when the adapter is built.
 */
package com.qualatix.measuring.ui.adapters

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.carresultbean.CarInspectionListBean
import com.qualatix.measuring.domain.entity.DictionaryEntity
import com.qualatix.measuring.utils.db.DbUtils

/**
 * 历史订单
 */
class HistoryOrderAdapter constructor(layoutId: Int, data: MutableList<CarInspectionListBean>? = null) :
        BaseQuickAdapter<CarInspectionListBean, MyBaseViewHolder>(layoutId, data) {
    /**
     * Holds the first DictionaryEntity row read in init, or null when that table has no rows.
     */
    var mDictionaryEntity: DictionaryEntity? = null
    var type: String? = null
    init {
        if (mDictionaryEntity == null) {
            val list = DbUtils.getDbList(DictionaryEntity::class.java) as List<DictionaryEntity>
            if (ObjectUtils.isNotEmpty(list)) mDictionaryEntity = list[0]
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: CarInspectionListBean?) {
        // The dictionary lookup runs only when the item has a business order; without one the type
        // text passed on is null.
        val vehicleBusinessOrder = if (ObjectUtils.isNotEmpty(item!!.vehicleBusinessOrder)) helper.getNewDictionaryEntity(item.vehicleBusinessOrder.type, "zg_business_order", "type") else null
        // The inspector text always carries its prefix, so with no business order the row shows
        // the prefix followed by an empty name.
        helper.setTextOrNullGone(R.id.tv_showname, item.showName)//车辆名字
                //vin码
                .setTextOrNullGone(R.id.tv_vin, item.vin)
                //检测时间
                .setTextOrNullGone(R.id.tv_creattime, item.vehicleInspectionInfo?.createTime)
                //检测类型,根据VehicleBusinessOrderBean.type从字典zg_business_order中取对应的值
                .setTextOrNullGone(R.id.tv_inspectionType, vehicleBusinessOrder?.toString())
                //检测师，VehicleBusinessOrderBean为空时不显示名字
                .setTextOrNullGone(R.id.tv_name, "检测师： ${if (ObjectUtils.isNotEmpty(item.vehicleBusinessOrder)) item.vehicleBusinessOrder.processorName else ""}")
                .addOnClickListener(R.id.ll_car_detail)
    }
}
