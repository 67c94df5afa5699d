/*
 * Binds each BillData row to a bill list item: a title, the order count, and the amount split into
 * an integer part and a two-digit fraction. Taps on a row are passed to the callback, and the tag
 * decides whether the title shows a formatted date or the merchant name.
 */
package com.qualatix.measuring.bill

import android.content.Context
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import java.math.BigDecimal

/**
 * 账单列表适配器
 */
class BillAdapter(
    val context: Context,
    list: List<BillData>,
    private val callback: (item: BillData) -> Unit
) : BaseQuickAdapter<BillData>(context, R.layout.layout_bill_item, list) {

    override fun convert(holder: BaseViewHolder, item: BillData) {
        val tvTitle = holder.getView(R.id.tv_item_bill_title) as TextView//标题行 商户名|2023年08月
        val tvCheckCount = holder.getView(R.id.tv_item_bill_check_count) as TextView//订单数量
        val tvCheckMoney =
            holder.getView(R.id.tv_item_bill_check_money) as TextView//账期金额 ￥25698
        val tvCheckMoneyPoint =
            holder.getView(R.id.tv_item_bill_check_money_point) as TextView//账期金额 .00
        tvCheckCount.text = item.checkOrderCount.toString()
        // A tag equal to the first tab label turns date into a year-month title from its first
        // four and last two characters, so 202308 gives 2023年08月. Any other tag shows
        // merchantName, and a null or empty value shows -.
        tvTitle.text = if (tag == "月度账单") {
            item.date?.let { str ->
                if (str.isNotEmpty()) {
                    "${str.take(4)}年${str.takeLast(2)}月"
                } else {
                    "-"
                }
            } ?: "-"
        } else {
            item.merchantName?.let { str ->
                if (str.isNotEmpty()) {
                    str
                } else {
                    "-"
                }
            } ?: "-"
        }
        // Worked example: 25698.567 is cut down, not rounded, to 25698.56, giving ￥25698 and .56.
        // A null checkPrice gives ￥- and .00.
        val price = item.checkPrice?.setScale(2, BigDecimal.ROUND_DOWN)?.toPlainString()
        val money = price?.split(".")?.get(0) ?: "-"
        tvCheckMoney.text = "￥${money}"
        val point = if (price != null && price.contains(".")) ".${price.split(".")[1]}" else ".00"
        tvCheckMoneyPoint.text = point
        val layout = holder.itemView
        // 点击后短时间内不可再次点击，防止重复触发
        layout.setOnClickListener {
            // The same 500 ms tap lock as the back button, so one row can't fire the callback
            // twice in quick succession.
            layout.isClickable = false
            callback.invoke(item)
            layout.postDelayed({
                layout.isClickable = true
            }, 500)
        }
    }
}
