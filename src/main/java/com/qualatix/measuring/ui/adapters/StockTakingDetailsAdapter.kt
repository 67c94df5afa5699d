/*
 * Binds one merchant shop row in a stock-taking detail list. The row holds the merchant and shop
 * names, with "-" for empty values, the planned car total, colored counted and uncounted totals,
 * and a status label with a matching bar. Its divider is hidden on the last row. setDataText
 * colors everything after the three-character label of each total.
 */
package com.qualatix.measuring.ui.adapters

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.stock.ListBean

class StockTakingDetailsAdapter(
    val context: Context,
    list: MutableList<ListBean>,
) : BaseQuickAdapter<ListBean>(context, R.layout.layout_stock_taking_details_item, list) {

    override fun convert(helper: BaseViewHolder, item: ListBean) {
        val lineView = helper.getView<View>(R.id.view_line)
        val shopNameView = helper.getView<TextView>(R.id.tv_stock_details_name)
        val shopShopNameView = helper.getView<TextView>(R.id.tv_stock_details_shop_name)
        val statusView = helper.getView<TextView>(R.id.tv_stock_details_status)
        val carStatusView = helper.getView<View>(R.id.view_stock_details_status)
        val carAllView = helper.getView<TextView>(R.id.tv_stock_details_all)
        val carAlreadyView = helper.getView<TextView>(R.id.tv_stock_details_already)
        val carUnView = helper.getView<TextView>(R.id.tv_stock_details_un)

        // No divider below the last item
        lineView.visibility = if ((list.size - helper.layoutPosition) == 1) {
            // For a 5-item list, position 4 gives 5 - 4 = 1 and the divider is hidden; every other
            // row sets it visible again, because views are recycled.
            View.GONE
        } else {
            View.VISIBLE
        }
        shopNameView.text = if (item.merchantName.isNullOrEmpty()) {
            "-"
        } else {
            item.merchantName
        }
        shopShopNameView.text = if (item.shopName.isNullOrEmpty()) {
            "-"
        } else {
            item.shopName
        }
        carAllView.text = "应盘：${item.carCount}"

        // Counted cars use #FF541F and uncounted ones use #445EE0; for "未盘：3" only "3" is colored.
        setDataText(carAlreadyView, "实盘：${item.actualCarCount}", "#FF541F")
        setDataText(carUnView, "未盘：${item.unCarCount}", "#445EE0")

        // Only status 1 counts as done and is shown in orange; every other value, including 0,
        // gets the grey uncounted style.
        if (item.status == 1) {
            statusView.text = "已盘点"
            statusView.setTextColor(Color.parseColor("#FF541F"))
            carStatusView.setBackgroundColor(Color.parseColor("#FF541F"))
        } else {
            statusView.text = "未盘点"
            statusView.setTextColor(Color.parseColor("#A0A0B1"))
            carStatusView.setBackgroundColor(Color.parseColor("#A0A0B1"))
        }
    }
    private fun setDataText(textView: TextView, text: String, color: String) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The fixed start index 3 relies on every caller's label being exactly three characters
        // long.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            3,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }
}
