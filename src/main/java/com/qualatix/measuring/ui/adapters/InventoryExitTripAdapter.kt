/*
 * Binds trip rows for cars that have left the site: a status icon, a timing badge, the car name,
 * and the VIN, merchant, exit-reason and return-time fields. The badge text and its selected and
 * enabled states depend on tripStatus and punctuality. Time gaps come from
 * TimeFormatUtils.getDatePoor, applied to strings parsed as yyyy-MM-dd HH:mm:ss.
 */
package com.qualatix.measuring.ui.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.ExitAuditBean
import com.qualatix.measuring.ui.views.ExitAuditMsgView
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.others.TimeFormatUtils

/**
 * 外出行程
 */
class InventoryExitTripAdapter:
    BaseQuickAdapter<ExitAuditBean,MyBaseViewHolder>(R.layout.layout_inventory_exit_trip_item_view) {
    /**
     * Null beans bind nothing; the fields below the badge are filled the same way whatever the
     * trip state.
     */
    override fun convert(holder: MyBaseViewHolder, bean: ExitAuditBean?) {
        if (bean != null) {
            //行程状态
            val rtvTripTime = holder.getView<RoundTextView>(R.id.tv_trip_time_tips)
            // The badge is set back to enabled on every bind, because only the on-time branch
            // disables it and rows are recycled.
            rtvTripTime.setViewEnabled(true)
            // Any tripStatus other than 0 is handled as an ended trip.
            if (bean.tripStatus==0){
                //未结束
                holder.setImageResource(R.id.iv_trip_status, R.drawable.exit_trip_no_end_icon)
                //返回时间与当前时间之差
                val tripTime = TimeFormatUtils.getDatePoor(TimeFormatUtils.formatToDateIfExist(bean.comeBackDate, "yyyy-MM-dd HH:mm:ss"),
                    TimeFormatUtils.getCurrentDay())
                // Shows the gap between the planned return time and now, as the text returned by
                // getDatePoor.
                rtvTripTime.text = tripTime
                //是否超时
                if (tripTime.startsWith("超时")){
                    // The overdue highlight depends on getDatePoor's text starting with 超时; any
                    // other wording leaves the badge unselected.
                    rtvTripTime.setViewSelected(true)
                }else{
                    rtvTripTime.setViewSelected(false)
                }
            }else{
                //已结束
                holder.setImageResource(R.id.iv_trip_status, R.drawable.exit_trip_ended_icon)
                //是否准时
                if (bean.punctuality==0){
                    //未准时 计算超时时间
                    rtvTripTime.text = TimeFormatUtils.getDatePoor(TimeFormatUtils.formatToDateIfExist(bean.comeBackDate, "yyyy-MM-dd HH:mm:ss"),
                        TimeFormatUtils.formatToDateIfExist(bean.realComeBackDate, "yyyy-MM-dd HH:mm:ss"))
                    // A late return is always highlighted; its text is the gap between the planned
                    // and the actual return times.
                    rtvTripTime.setViewSelected(true)
                }else{
                    // Any punctuality value other than 0 counts as an on-time return.
                    rtvTripTime.text = "已按时返回"
                    // On-time returns clear the selected state and use the disabled state.
                    rtvTripTime.setViewSelected(false)
                    rtvTripTime.setViewEnabled(false)
                }
            }
            //车辆名称
            holder.setText(R.id.tv_car_showname,"${bean.seriesName}\n${bean.modelName}")
            //vin码
            holder.getView<ExitAuditMsgView>(R.id.eamv_vin)
                .setData("VIN",
                    bean.vin.orEmpty(),
                    mContext.resources.getColor(R.color.color_23242E))
            //商户
            holder.getView<ExitAuditMsgView>(R.id.eamv_merchant)
                .setData("所属商户",
                    bean.merchantName.orEmpty(),
                    mContext.resources.getColor(R.color.color_23242E))
            //出场理由
            holder.getView<ExitAuditMsgView>(R.id.eamv_out_reason)
                .setData("出场理由",
                    bean.outsideReason.orEmpty(),
                    mContext.resources.getColor(R.color.color_23242E))
            //返回时间
            holder.getView<ExitAuditMsgView>(R.id.eamv_back_time)
                .setData("返回时间",
                    bean.comeBackDate.orEmpty(),
                    mContext.resources.getColor(R.color.color_23242E))
        }
    }
}
