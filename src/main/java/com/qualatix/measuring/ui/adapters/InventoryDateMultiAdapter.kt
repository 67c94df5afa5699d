/*
 * Lists stock-age filter choices in a popup. Type 0 rows are selectable options, and a type 1 row
 * holds a start date and an end date chosen by the user. Callers read the chosen range back
 * through the getters. The getters take the dates from the last item in the list and turn them
 * into millisecond timestamps for the start and end of the day.
 */
package com.qualatix.measuring.ui.adapters

import com.base.library.utils.app.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.InventoryDateEntity

class InventoryDateMultiAdapter(data: MutableList<InventoryDateEntity>) :
    BaseMultiItemQuickAdapter<InventoryDateEntity, MyBaseViewHolder>(data) {
    init {
        //正常的item
        addItemType(0, R.layout.popup_single_choose_item)
        //开始结束时间修改的item
        addItemType(1, R.layout.popup_inventory_date_start_end_item_view)
    }
    /**
     * Items whose itemtype is neither 0 nor 1 bind nothing.
     */
    override fun convert(holder: MyBaseViewHolder, entity: InventoryDateEntity?) {
        if (entity != null) {
            when (entity.itemtype) {
                0 -> initNormalView(holder, entity)
                1 -> initMultiView(holder, entity)
            }
        }
    }

    /**
     * 开始结束时间设置的布局
     */
    private fun initMultiView(holder: MyBaseViewHolder, entity: InventoryDateEntity) {
        // Both date fields report taps through the adapter's child click listener.
        holder.addOnClickListener(R.id.tv_start_date,R.id.tv_end_date)
        holder.setText(
            R.id.tv_start_date,
            entity.startDate.ifEmpty {
                "开始时间"
            }
        )
        holder.setText(R.id.tv_end_date,entity.endDate.ifEmpty {
            "结束时间"
        })
    }

    /**
     * 正常的布局
     */
    private fun initNormalView(holder: MyBaseViewHolder, entity: InventoryDateEntity) {
        holder.setSelected(R.id.tv_item_name,entity.isSelected)
        holder.setText(R.id.tv_item_name,entity.itemName)
    }

    /**
     * Reads only the last item, so the date row must stay last; the placeholder text, a missing
     * item or a null date all give an empty string.
     */
    fun getCreateTimeStart()=
        if (getItem(data.size - 1)?.startDate == "开始时间") ""
        else getItem(data.size - 1)?.startDate ?: ""

    fun getCreateTimeStartTimestamp()=DateUtils.getDayStartTimeMilliseconds(DateUtils.dateChangeLong(this.getCreateTimeStart()))

    fun getCreateTimeEnd()= if (getItem(data.size - 1)?.endDate == "结束时间") ""
    else getItem(data.size - 1)?.endDate ?: ""

    /**
     * Same conversion as the start getter, but to the end of that day, so the range covers the
     * whole end date.
     */
    fun getCreateTimeEndTimestamp()=DateUtils.getDayEndTimeMilliseconds(DateUtils.dateChangeLong(this.getCreateTimeEnd()))
}
