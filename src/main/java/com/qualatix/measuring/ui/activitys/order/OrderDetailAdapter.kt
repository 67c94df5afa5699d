/*
 * Binds each ParkingFeeDetail to an item_order_detail row. The fee in cents is shown as yuan
 * through a string resource, and the start and end dates go on separate lines. Runs of Chinese
 * characters in the fee pattern are shown smaller through HTML small tags. The adapter only reads
 * the list it was given.
 */
package com.qualatix.measuring.ui.activitys.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.ParkingFeeDetail

class OrderDetailAdapter(val list: List<ParkingFeeDetail>) :
    RecyclerView.Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_detail, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.binding.apply {
            // Float division gives no fixed decimals: a fee of 1250 becomes "12.5" and 1200
            // becomes "12.0".
            val amountValue = (bean.fee / 100.0f).toString()
            val amount = holder.context.getString(R.string.yuan_format, amountValue)
            this.amount.text = HtmlCompat.fromHtml(amount, HtmlCompat.FROM_HTML_MODE_COMPACT)
            time.text = bean.feePattern
            timePeriod.text = bean.dateStart + "\n" + bean.dateEnd
            standard.text = bean.feeStandard

            // Render runs of Chinese characters in a smaller font
            var timeText = bean.feePattern
            // Matches consecutive characters from U+4E00 to U+9FA5, so digits and Latin letters
            // stay outside the tags; for example, "2小时" becomes "2<small>小时</small>".
            val pattern = "[\u4E00-\u9FA5]+"
            timeText = Regex(pattern).replace(timeText) {
                // Each matched run is wrapped exactly once, in place.
                "<small>${it.value}</small>"
            }
            time.text = HtmlCompat.fromHtml(timeText, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }
}
