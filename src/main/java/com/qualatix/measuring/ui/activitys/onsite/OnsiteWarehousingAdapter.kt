/*
 * Fills one layout_onsite_warehousing_item row for each OnsiteWarehousing record in convert, which
 * BaseQuickAdapter calls per bound item. Each row shows the entry photo, plate or pass code, entry
 * time, parking time as text built by formatTime, and payMoney divided by 100. Tapping the action
 * text passes that row's record to the constructor's callback.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.content.Context
import android.widget.TextView
import com.base.library.utils.app.image.ImageLoadRequest
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.views.roundView.view.RoundImageView
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import java.math.BigDecimal

class OnsiteWarehousingAdapter(
    val context: Context,
    list: List<OnsiteWarehousing>,
    private val callback: (OnsiteWarehousing) -> Unit,
) : BaseQuickAdapter<OnsiteWarehousing>(
    context,
    R.layout.layout_onsite_warehousing_item,
    list
) {

    override fun convert(holder: BaseViewHolder, item: OnsiteWarehousing) {
        val appPhoto = holder.getView<RoundImageView>(R.id.riv_item_onsite_warehousing_pic)
        val passCode = holder.getView<TextView>(R.id.tv_item_onsite_warehousing_passcode)
        val date = holder.getView<TextView>(R.id.tv_item_onsite_warehousing_date)
        val time = holder.getView<TextView>(R.id.tv_item_onsite_warehousing_time)
        val money = holder.getView<TextView>(R.id.tv_item_onsite_warehousing_money)
        val warehouseTv = holder.getView<TextView>(R.id.tv_item_onsite_warehousing)
        ImageLoadRequest.newOnlineRequest(mContext, item.snapImg).roundClipDp(2)
            .errorImage(R.mipmap.img_auction_car_cover).loadingImage(R.mipmap.img_auction_car_cover)
            .into(appPhoto)
        date.text =
            if (item.createTime.isEmpty()) "入场时间：-" else "入场时间：${item.createTime}"
        // Divides by 100 to two decimals and drops extra digits rather than rounding, e.g. 12345
        // gives 123.45 and 199.9 gives 1.99.
        money.text =
            item.payMoney.divide(BigDecimal(100), 2, BigDecimal.ROUND_DOWN).toString()
        // BigDecimal equality also compares scale, so only a zero of scale 0 shows 转为商品车; any
        // other amount shows 生成订单.
        warehouseTv.text = if (item.payMoney == BigDecimal.ZERO) "转为商品车" else "生成订单"
        // The plate number is shown first when present; the pass code appears only for rows
        // without a plate.
        passCode.text = if (item.license.isNotEmpty()) {
            "车牌号：${item.license}"
        } else if (item.passCode.isNotEmpty()) {
            "无牌通行码：${item.passCode}"
        } else {
            "无牌通行码：-"
        }
        time.text = formatTime(item.parkTime)
        warehouseTv.setOnSingleClickListener { callback.invoke(item) }
        holder.itemView.setBackgroundResource(R.drawable.sha_card_4dp)
    }

    /** 格式化时间。*/
    private fun formatTime(parkTime: Int): String {
        // parkTime is split as minutes: 1505 gives 1 day with 65 left, so 1 hour and 5 minutes,
        // "1日1时5分"; zero parts are left out, so 0 yields an empty string.
        val day = parkTime / (60 * 24)
        val dayText = if (day == 0) "" else day.toString() + "日"
        val rest = parkTime % (60 * 24)
        val hour = rest / 60
        val hourText = if (hour == 0) "" else hour.toString() + "时"
        val minute = rest % 60
        val minuteText = if (minute == 0) "" else minute.toString() + "分"
        return dayText + hourText + minuteText
    }
}
