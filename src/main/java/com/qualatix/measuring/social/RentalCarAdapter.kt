/*
 * Fills one list row per RentalCarData through BaseQuickAdapter's convert hook, writing the
 * record's fields into four TextViews with "-" for any null or empty value. The rental status then
 * picks an icon that is drawn to the right of the creation-time text.
 */
package com.qualatix.measuring.social

import android.content.Context
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import java.util.Locale

class RentalCarAdapter(
    val context: Context,
    list: List<RentalCarData>,
    private val callback: (RentalCarData) -> Unit
) : BaseQuickAdapter<RentalCarData>(context, R.layout.layout_rental_car_item, list) {

    override fun convert(holder: BaseViewHolder, item: RentalCarData) {
        val tvCreateTime = holder.getView(R.id.tv_rental_create_time) as TextView
        val tvCarTitle = holder.getView(R.id.tv_rental_car_title) as TextView
        val tvCarName = holder.getView(R.id.tv_rental_car_name) as TextView
        val tvCarTime = holder.getView(com.xcxcar.pdi.R.id.tv_rental_car_time) as TextView

        tvCreateTime.text = "创建时间：${if (item.createTime.isNullOrEmpty()) "-" else item.createTime}"

        // Locale.ROOT keeps the uppercasing independent of the device locale; the !! is reached
        // only after isNullOrEmpty has ruled out null.
        tvCarTitle.text = if (item.license.isNullOrEmpty()) "-" else item.license!!.uppercase(Locale.ROOT)
        // Contact and phone get their defaults separately, so a missing contact with tel 123 shows
        // -（123）.
        tvCarName.text = (if (item.contact.isNullOrEmpty()) "-" else item.contact) + "（${if (item.tel.isNullOrEmpty()) "-" else item.tel}）"
        // Keep only the date part of the end timestamp
        tvCarTime.text = "到期：" + (if (item.end.isNullOrEmpty()) "-" else item.end!!.take(10))

        // Stays 0, meaning no right-hand drawable, when status is null or any value other than 0
        // to 3.
        var rightIcon = 0

        when(item.status) {
            0 -> {
                rightIcon = R.drawable.ic_rental_car_unstart
            }
            1 -> {
                rightIcon = R.drawable.ic_rental_car_going
            }
            2 -> {
                rightIcon = R.drawable.ic_rental_car_expire
            }
            3 -> {
                rightIcon = R.drawable.ic_rental_car_stop
            }
        }
        tvCreateTime.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_change_vehicle_time, 0, rightIcon, 0)
    }
}
