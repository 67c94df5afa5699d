/*
 * Binds each ChangeRecordData item to a list row that shows the change time, the old and new
 * vehicle identifiers and the type icons. Clicking a row passes its item to the callback given to
 * the constructor, and the row stays unclickable for a short time afterwards.
 */
package com.qualatix.measuring.social

import android.content.Context
import android.view.View
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

class ChangeVehicleRecordAdapter(
        val context: Context,
        list: MutableList<ChangeRecordData>,
        private val callback: (ChangeRecordData) -> Unit
) : BaseQuickAdapter<ChangeRecordData>(context, R.layout.layout_change_vehicle_record_item, list) {

    override fun convert(holder: BaseViewHolder, item: ChangeRecordData) {
        val tv_new_type = holder.getView(R.id.tv_change_vehicle_new_type) as TextView
        val tv_old_type = holder.getView(R.id.tv_change_vehicle_old_type) as TextView
        val tv_old_vehicle = holder.getView(R.id.tv_change_vehicle_old) as TextView
        val tv_new_vehicle = holder.getView(R.id.tv_change_vehicle_new) as TextView
        val tv_change_time = holder.getView(R.id.tv_item_change_vehicle_time) as TextView

        tv_change_time.text = if (item.createTime.isNullOrEmpty()) "-" else item.createTime

        // The row shows the license if it is set, otherwise the pass code, otherwise a dash; for
        // example, a null license with pass code "A1" shows "A1".
        tv_old_vehicle.text = if (item.oldLicense.isNullOrEmpty()) {
            if (item.oldPassCode.isNullOrEmpty()) {
                "-"
            } else item.oldPassCode
        } else item.oldLicense

        tv_new_vehicle.text = if (item.newLicense.isNullOrEmpty()) {
            if (item.newPassCode.isNullOrEmpty()) {
                "-"
            } else item.newPassCode
        } else item.newLicense

        // The icon is drawn at the left only when a pass code exists, and id 0 removes any earlier
        // icon.
        tv_new_type.setCompoundDrawablesWithIntrinsicBounds(if (item.newPassCode.isNullOrEmpty()) 0 else R.drawable.ic_change_vehicle_type, 0, 0, 0)
        tv_old_type.setCompoundDrawablesWithIntrinsicBounds(if (item.oldPassCode.isNullOrEmpty()) 0 else R.drawable.ic_change_vehicle_type, 0, 0, 0)

        val rl_root = holder.itemView

        // Ignore repeated taps for 500 ms after a click
        rl_root.setOnClickListener {
            // Turning clickability off before the callback runs blocks any further taps until the
            // delayed task turns it back on.
            rl_root.isClickable = false
            callback(item)
            rl_root.postDelayed(Runnable {
                rl_root.isClickable = true
            }, 500)

        }
    }
}
