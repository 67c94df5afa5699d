/*
 * Fills one row per stock-taking task with its name, the planned and counted totals for shops and
 * cars, a time range and a status icon. convert sets every text first. It then hides all four
 * counted and uncounted views and shows again only those that the task's status calls for. This
 * way a recycled row never keeps count views from an earlier item. setDataText colors the number
 * that follows each three-character label.
 */
package com.qualatix.measuring.ui.adapters

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.stock.StockTaking

class StockTakingAdapter(
    val context: Context,
    list: MutableList<StockTaking>,
) : BaseQuickAdapter<StockTaking>(context, R.layout.layout_stock_taking_item, list) {

    override fun convert(helper: BaseViewHolder, item: StockTaking) {
        val businessName = helper.getView<TextView>(R.id.tv_stock_taking_name)
        val businessAllView = helper.getView<TextView>(R.id.tv_stock_taking_business_all)
        val businessAlreadyView = helper.getView<TextView>(R.id.tv_stock_taking_business_already)
        val businessUnView = helper.getView<TextView>(R.id.tv_stock_taking_business_un)
        val carAllView = helper.getView<TextView>(R.id.tv_stock_taking_car_all)
        val carAlreadyView = helper.getView<TextView>(R.id.tv_stock_taking_car_already)
        val carUnView = helper.getView<TextView>(R.id.tv_stock_taking_car_un)
        val timeView = helper.getView<TextView>(R.id.tv_stock_taking_time)
        val imgView = helper.getView<ImageView>(R.id.iv_stock_taking_status)

        businessName.text = if (item.name.isNullOrEmpty()) {
            "-"
        } else {
            item.name
        }
        businessAllView.text = "应盘：${item.shopCount}"
        carAllView.text = "应盘：${item.carCount}"
        timeView.text = "${item.createTime} ${item.startTime}-${item.endTime}"
        // Actual counts use #445EE0 and uncounted ones use #FF541F; in each case only the number
        // takes the color.
        setDataText(carAlreadyView, "实盘：${item.actualCarCount}", "#445EE0")
        setDataText(businessAlreadyView, "实盘：${item.actualShopCount}", "#445EE0")
        setDataText(carUnView, "未盘：${item.unCarCount}", "#FF541F")
        setDataText(businessUnView, "未盘：${item.unShopCount}", "#FF541F")
        // INVISIBLE rather than GONE keeps the space of the hidden counts, so the row layout does
        // not shift between statuses.
        businessAlreadyView.visibility = View.INVISIBLE
        carAlreadyView.visibility = View.INVISIBLE
        businessUnView.visibility = View.INVISIBLE
        carUnView.visibility = View.INVISIBLE
        // Status 1 and any unlisted value show only the not-started icon. Status 2 also shows the
        // counted totals, 3 shows both the counted and uncounted totals, and 4 shows only the
        // expired icon.
        when (item.status) {
            1 -> {
                imgView.setImageResource(R.mipmap.ic_stock_taking_unstart)
            }

            2 -> {
                carAlreadyView.visibility = View.VISIBLE
                businessAlreadyView.visibility = View.VISIBLE
                imgView.setImageResource(R.mipmap.ic_stock_taking_ongoing)
            }

            3 -> {
                businessAlreadyView.visibility = View.VISIBLE
                carAlreadyView.visibility = View.VISIBLE
                businessUnView.visibility = View.VISIBLE
                carUnView.visibility = View.VISIBLE
                imgView.setImageResource(R.mipmap.ic_stock_taking_end)
            }

            4 -> {
                imgView.setImageResource(R.mipmap.ic_stock_taking_expire)
            }

            else -> {
                imgView.setImageResource(R.mipmap.ic_stock_taking_unstart)
            }
        }
    }

    // Colors everything after the 3-character label
    private fun setDataText(textView: TextView, text: String, color: String) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // For "实盘：12" the span runs from index 3 to 5 and covers just "12", so the label keeps the
        // view's default color.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            3,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

}
