/*
 * Binds each SocialData row of the on-site vehicle list: the base adapter calls convert for every
 * shown row, which fills the ID, plate-like identifier, entry time, parking duration and snapshot
 * image, then wires four action views. Taps on those views go to the constructor's callback with
 * the tapped view's resource id and the row's item. formatTime turns a minute count into
 * day/hour/minute text for the duration label.
 */
package com.qualatix.measuring.social

import android.content.Context
import android.view.View
import android.widget.TextView
import com.base.library.utils.app.image.ImageLoadRequest
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class OnsiteSocialVehicleAdapter(val context: Context, list: List<SocialData>, private val callback: (Int,SocialData) -> Unit)
    : BaseQuickAdapter<SocialData>(context, R.layout.layout_onsite_social_vehicle_item, list) {
    override fun convert(holder: BaseViewHolder, item: SocialData) {
        val tvId = holder.getView(R.id.tv_item_social_id) as TextView
        val tvLicense = holder.getView(R.id.tv_item_social_license) as TextView
        val tvDate = holder.getView(R.id.tv_item_social_date) as TextView
        val tvTime = holder.getView(R.id.tv_item_social_time) as TextView
        val rivLogo = holder.getView(R.id.riv_item_social_logo) as RoundImageView

        // A null duration counts as 0 minutes, and formatTime(0) yields an empty string, so the
        // label then reads "-" instead of a blank.
        val formatparkTime = formatTime(item.parkingDuration?:0)

        val displayParkTime = if (formatparkTime.isEmpty()) "-" else formatTime(item.parkingDuration?:0)
        tvTime.setText("在场" + displayParkTime)
        tvDate.setText("入场时间：" + if (item.inTime.isNullOrEmpty()) "-" else item.inTime)
        // license first, then pass code, then VIN
        val license = when {
            item.license.isNullOrEmpty().not() -> item.license
            item.passCode.isNullOrEmpty().not() -> item.passCode
            item.vin.isNullOrEmpty().not() -> item.vin
            else -> ""
        }
        // If license, pass code and VIN are all null or empty, the view gets an empty string
        // rather than "-".
        tvLicense.setText(license)
        tvId.setText("社会车ID：" + if (item.id.isNullOrEmpty()) "-" else item.id)
        // The same car-cover image is shown while loading and when the snapshot fails; corners are
        // clipped to 2dp.
        ImageLoadRequest.newOnlineRequest(mContext,item.snapImg).roundClipDp(2).errorImage(R.mipmap.img_auction_car_cover).loadingImage(R.mipmap.img_auction_car_cover).into(rivLogo)

        val change: View = holder.getView(R.id.tv_item_social_change)
        val coupon: View = holder.getView(R.id.tv_item_social_coupon)
        val out: View = holder.getView(R.id.tv_item_social_out)
        val generate: View = holder.getView(R.id.tv_item_generate_order)

        // Listeners are set again on every bind, so a recycled holder reports the item it
        // currently shows; the first callback argument tells the caller which action was chosen.
        change.setOnSingleClickListener {
            callback.invoke(R.id.tv_item_social_change,item)
        }
        coupon.setOnSingleClickListener {
            callback.invoke(R.id.tv_item_social_coupon,item)
        }
        out.setOnSingleClickListener {
            callback.invoke(R.id.tv_item_social_out,item)
        }
        generate.setOnSingleClickListener {
            callback.invoke(R.id.tv_item_generate_order,item)
        }
    }

    // parkTime is in minutes
    private fun formatTime(parkTime: Int): String{
        // Example: 1500 minutes gives 1 day, remainder 60 gives 1 hour and 0 minutes, so the
        // result is "1日1时"; zero parts are left out.
        val day = parkTime / 1440
        val dayStr = if(day == 0) "" else "${day}日"
        val hours = (parkTime % 1440) / 60
        val hourStr = if(hours== 0) "" else "${hours}时"
        val minutes = (parkTime % 1440) % 60
        val minuteStr = if(minutes == 0) "" else "${minutes}分"
        return "${dayStr}${hourStr}${minuteStr}"
    }
}
