/*
 * Binds each bill row through BaseQuickAdapter, which calls convert once per bound position. The
 * creation time is cut into a month-day-time label. A refund row is told apart from a payment row,
 * the status code is mapped to a label, and the row click is wired to the callback. Both branches
 * set the money color and the status visibility, and every text view is given fresh text, so a
 * recycled row never keeps another item's state.
 */
package com.qualatix.measuring.bill

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import java.math.BigDecimal

class BillInfoAdapter(
    val context: Context,
    list: List<ListBean>,
    private val callback: (ListBean) -> Unit
) : BaseQuickAdapter<ListBean>(context, R.layout.layout_bill_info_item, list) {

    override fun convert(holder: BaseViewHolder, item: ListBean) {
        val tvTitle = holder.getView(R.id.tv_item_bill_info_title) as TextView
        val tvMoney = holder.getView(R.id.tv_item_bill_info_money) as TextView
        val tvDate = holder.getView(R.id.tv_item_bill_info_date) as TextView
        val tvTypeStatus = holder.getView(R.id.tv_item_bill_info_type) as TextView
        val productName = if (item.productName.isNullOrEmpty()) "-" else item.productName

        val sb = StringBuilder()
        item.createTime?.let {
            // For the yyyy-MM-dd HH:mm:ss form, characters 6–7 are the month.
            if (it.isNotEmpty()) {
                // yyyy-MM-dd HH:mm:ss
                sb.append(it.take(7).takeLast(2)).append("月")
                // Characters 9–10 are the day and the last eight are the time. A shorter string
                // gives cut-off pieces rather than throwing.
                sb.append(it.take(10).takeLast(2)).append("日 ")
                sb.append(it.takeLast(8))
            } else {
                sb.append("-")
            }
        } ?: run {
            sb.append("-")
        }
        tvDate.text = sb.toString()

        // A status of 1000600 skips this branch even when a serial exists, so a refunded order
        // shows its price as negative and keeps its visible status label.
        if (!item.refundSerialNumber.isNullOrEmpty()&&item.orderStatus!="1000600") {
            //退款消息，只有出现refundSerialNumber，且不是退款状态的才额外处理
            tvMoney.text = "+${item.refundPrice?.setScale(2, BigDecimal.ROUND_DOWN)?.toPlainString()}"
            tvTitle.text = if (item.productName.isNullOrEmpty()) "退款-" else "退款-${item.productName}"
            tvTypeStatus.visibility = View.GONE
            tvMoney.setTextColor(Color.parseColor("#445EE0"))
        } else {
            // ROUND_DOWN truncates, so 12.349 shows as "-12.34". A null price shows just "-".
            tvMoney.text = item.price?.let { "-" + it.setScale(2, BigDecimal.ROUND_DOWN).toPlainString() } ?: "-"
            tvTitle.text = productName
            tvMoney.setTextColor(Color.parseColor("#23242E"))
            tvTypeStatus.visibility = View.VISIBLE
        }

        // Unlisted codes clear the text, so the label never keeps whatever was last bound to this row.
        when (item.orderStatus) {
            "1000100" -> tvTypeStatus.text = "待确认"
            "1000200" -> tvTypeStatus.text = "待付款"
            "1000300" -> tvTypeStatus.text = "已付款"
            "1000400" -> tvTypeStatus.text = "已完成"
            "1000500" -> tvTypeStatus.text = "已取消"
            "1000600" -> tvTypeStatus.text = "已退款"
            else -> tvTypeStatus.text = ""
        }
        // Only status 1000600 takes the accent color that refund amounts use.
        tvTypeStatus.setTextColor(
            when (item.orderStatus) {
                "1000600" -> Color.parseColor("#445EE0")
                else -> Color.parseColor("#23242E")
            }
        )

        val itemView = holder.itemView
        // The listener is replaced on every bind, so a click reports the item currently shown.
        itemView.setOnSingleClickListener {
            callback.invoke(item)
        }
    }
}
