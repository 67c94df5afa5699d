/*
 * Binds each UnlicensedCarBean to a card row that shows its snapshot image, creation time and pass
 * code, and passes taps to the callback given to the constructor. A row whose vehicleId equals tag
 * gets a highlight stroke, and every other row gets the plain card background, so the highlight
 * follows tag each time rows are bound.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.content.Context
import android.widget.TextView
import com.base.library.utils.app.image.ImageLoadRequest
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView

class ChoseUnlicensedCarAdapter(
    val context: Context,
    list: MutableList<UnlicensedCarBean>,
    val callback: (UnlicensedCarBean) -> Unit
) :
    BaseQuickAdapter<UnlicensedCarBean>(context, R.layout.layout_chose_unlicensed_item, list) {

    override fun convert(holder: BaseViewHolder, item: UnlicensedCarBean) {
        val ivPic = holder.getView<RoundImageView>(R.id.riv_item_chose_unlicensed_pic)
        val tvDate = holder.getView<TextView>(R.id.tv_item_chose_unlicensed_date)
        val tvCode = holder.getView<TextView>(R.id.tv_item_chose_unlicensed_code)

        // The cover image shows while snapImg loads and stays if loading fails, so the picture
        // slot is never left empty.
        ImageLoadRequest.newOnlineRequest(mContext, item.snapImg)
            .roundClipDp(2)
            .errorImage(R.mipmap.img_auction_car_cover)
            .loadingImage(R.mipmap.img_auction_car_cover)
            .into(ivPic)

        // Null or empty values show "-" instead of a blank field.
        tvDate.text = if (item.createTime.isNullOrEmpty()) "-" else item.createTime
        tvCode.text = if (item.passCode.isNullOrEmpty()) "-" else item.passCode

        holder.itemView.apply {
            setOnClickListener {
                // The row ignores clicks for 500 ms after a tap, so a quick double tap fires the
                // callback only once.
                isClickable = false
                callback.invoke(item)
                postDelayed({ isClickable = true }, 500)
            }
        }

        // Both branches set the background because a recycled row view would otherwise keep the
        // highlight from the row it showed before.
        if (item.vehicleId == tag) {
            holder.itemView.setBackgroundResource(R.drawable.bg_445ee0_stroke_white_4dp)
        } else {
            holder.itemView.setBackgroundResource(R.drawable.sha_card_4dp)
        }
    }
}
