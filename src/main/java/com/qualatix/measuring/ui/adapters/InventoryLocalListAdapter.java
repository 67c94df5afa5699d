/*
 * Binds locally stored CarBean records to rows showing VIN, series name, license, and create and
 * modify times, each set through setTextOrNullGone; clicks on the edit button reach the adapter's
 * child-click listener.
 */
package com.qualatix.measuring.ui.adapters;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.carresultbean.CarBean;

import java.util.ArrayList;

/**
 * 销车管理本地车辆 列表适配器
 */
public class InventoryLocalListAdapter extends BaseQuickAdapter<CarBean, MyBaseViewHolder> {

    public InventoryLocalListAdapter(ArrayList<CarBean> data) {
        super(R.layout.fragment_inventory_local_list_item, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, CarBean carBean) {

        // The series name falls back to an empty string when the vehicle model or its series name
        // is empty.
        String brandName = ObjectUtils.isNotEmpty(carBean.getVehicleModel()) && ObjectUtils.isNotEmpty(carBean.getVehicleModel().getSeriesName()) ? carBean.getVehicleModel().getSeriesName() : "";

        // Absent values are passed as null: the license is upper-cased only when present, and each
        // time gets its string-resource prefix only when non-null.
        helper.setTextOrNullGone(com.xcxcar.pdi.R.id.tv_vin, carBean.getVin())
                .setTextOrNullGone(R.id.tv_showname, brandName)
                .setTextOrNullGone(R.id.tv_license, ObjectUtils.isNotEmpty(carBean.getLicense()) ? carBean.getLicense().toUpperCase() : null)
                .setTextOrNullGone(com.xcxcar.pdi.R.id.tv_create_time, carBean.getCreateTime() != null ? mContext.getString(R.string.createtime) + ("" + carBean.getCreateTime()) : null)
                .setTextOrNullGone(R.id.tv_update_time, carBean.getModifyTime() != null ? mContext.getString(R.string.updatetime) + ("" + carBean.getModifyTime()) : null)
                .addOnClickListener(R.id.tv_edit);
    }
}
