/*
 * Binds one car row in a stock-taking car list: a fragile-label badge, the name, the counting
 * status, the plate, the VIN tail and a count-now button whose clicks go to the callback. convert
 * writes the default styling first and lets the car's own status override parts of it. Only then
 * does it apply the adapter-wide status and permission, which are fixed at construction and can
 * hide the button whatever the car's status is.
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
import com.qualatix.measuring.ui.activitys.stock.CarListBean

class StockTakingCarAdapter(
    val context: Context,
    list: MutableList<CarListBean>,
    val status: Int,
    val permission: Boolean,
    private val callback: (CarListBean, Int) -> Unit,
) : BaseQuickAdapter<CarListBean>(context, R.layout.layout_stock_taking_car_item, list) {

    override fun convert(holder: BaseViewHolder, item: CarListBean) {

        val nameView = holder.getView<TextView>(R.id.tv_stock_taking_car_name)
        val carStatusView = holder.getView<View>(R.id.view_stock_taking_car_status)
        val statusView = holder.getView<TextView>(R.id.tv_stock_taking_car_status)
        val statusMsgView = holder.getView<TextView>(R.id.tv_stock_taking_car_listener)
        val vinView = holder.getView<TextView>(R.id.tv_stock_taking_car_vin)
        val nowButtonView = holder.getView<TextView>(R.id.tv_stock_taking_car_now_button)
        val nowView = holder.getView<TextView>(R.id.tv_stock_taking_car_now)
        val midPointView = holder.getView<TextView>(R.id.tv_stock_taking_car_bind)

        // A null or empty fragileLabel gets the orange unbound badge; any non-empty value gets the
        // blue bound badge.
        if (item.fragileLabel.isNullOrEmpty()) {
            midPointView.setBackgroundResource(R.drawable.bg_fff2ee_radius_2dp)
            midPointView.setTextColor(Color.parseColor("#FF541F"))
            midPointView.text = "未绑易碎贴"
        } else {
            midPointView.setBackgroundResource(R.drawable.bg_eaf0ff_radius_2dp)
            midPointView.setTextColor(Color.parseColor("#4E80FF"))
            midPointView.text = "已绑易碎贴"
        }

        // The name is prefixed with the bound-badge text and a space, six characters in all, which
        // setNameContent makes transparent; an empty showName becomes "-".
        setNameContent("已绑易碎贴 ${if (item.showName.isNullOrEmpty()){
            "-"
        }else{
            item.showName
        }}",nameView)

        // These defaults are reset on every bind because rows are recycled. Status 0 restyles them
        // as uncounted, status 1 swaps the button for the now view, and 2 or any other value keeps
        // them.
        statusView.text = "已盘点"
        statusView.setTextColor(Color.parseColor("#FFA0A0B1"))
        carStatusView.setBackgroundColor(Color.parseColor("#FFA0A0B1"))
        nowView.visibility = View.GONE
        nowButtonView.visibility = View.VISIBLE
        when (item.status) {
            0 -> {
                statusView.text = "未盘点"
                statusView.setTextColor(Color.parseColor("#FFFF541F"))
                carStatusView.setBackgroundColor(Color.parseColor("#FFFF541F"))
            }

            1 -> {
                nowView.visibility = View.VISIBLE
                nowButtonView.visibility = View.GONE
            }

            2 -> {
                nowView.visibility = View.GONE
                nowButtonView.visibility = View.VISIBLE
            }

        }
        statusMsgView.text = "车牌号：${if (item.license.isNullOrEmpty()){
            "-"
        }else{
            item.license
        }}"
        vinView.text = "Vin后6位：${if (item.vin.isNullOrEmpty()){
            "-"
        }else{
            item.vin
        }}"
        // The listener is replaced on each bind, and layoutPosition is read when the click happens
        // rather than when the row is bound.
        nowButtonView.setOnClickListener {
            callback.invoke(item,holder.layoutPosition)
        }
        // This check must stay after the when above, which can make the button VISIBLE again. The
        // button shows only when the adapter status is 2, permission is true and the car's status
        // is not 1.
        if (status!=2||!permission){
            nowButtonView.visibility=View.GONE
        }
    }

    // The 6-character prefix is drawn transparent so only the name is visible
    private fun setNameContent(text: String, textView: TextView) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        // For showName "A" the text has 7 characters. Indices 0 to 5 get alpha-0 white, so only
        // "A" shows, while the hidden prefix still takes up width.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#00FFFFFF")),
            0,
            6,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

    private fun setDataText(textView: TextView, text: String, color: String) {
        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            3,
            text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableStringBuilder
    }

}
