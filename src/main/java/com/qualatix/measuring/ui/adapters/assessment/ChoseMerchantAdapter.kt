/*
 * Binds merchant entries where each row acts either as a pinyin group header or as a merchant name
 * row, and sends the tapped entry to the callback.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.content.Context
import android.view.View
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.assessment.ChoseMerchantData

class ChoseMerchantAdapter (
    val context: Context,
    list: List<ChoseMerchantData>,
    private val callback: (ChoseMerchantData) -> Unit

) : BaseQuickAdapter<ChoseMerchantData>(context, R.layout.layout_choose_merchant_v2_item_view, list) {

    override fun convert(holder: BaseViewHolder, item: ChoseMerchantData) {
        holder.itemView.apply {
            setOnClickListener {
                // The row is disabled during the callback and re-enabled after 500 ms, so quick
                // repeated taps trigger it once.
                isClickable = false
                callback(item)
                postDelayed({
                    isClickable = true
                }, 500)
            }
        }
        val name = holder.getView(R.id.tv_item_name) as TextView
        val groupName = holder.getView(R.id.tv_group_name) as TextView
        name.text = if(item.merchantName.isNullOrEmpty()) "-" else item.merchantName
        groupName.text = if(item.pinyin.isNullOrEmpty()) "-" else item.pinyin
        // visibility == true shows only the group label and hides the name block. False or null
        // shows the name block instead. An empty name or pinyin displays "-".
        groupName.visibility = if (item.visibility == true) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ll_item_name).visibility = if (item.visibility == true) View.GONE else View.VISIBLE
    }
}
