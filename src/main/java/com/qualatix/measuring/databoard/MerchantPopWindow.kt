/*
 * Shows a popup, attached to another view, that lists merchants in a RecyclerView and reports the
 * merchant the user taps. When a row is tapped, the adapter passes that merchant to callBack and
 * then closes the popup. Every close also runs the dismiss lambda. Once the view is created, the
 * selected id `select` is given to the adapter as its tag, and convert compares the tag with each
 * row's merchantId to choose the text color.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class MerchantPopWindow(
    mContext: Context,
    dataList: MutableList<MerchantData>,
    val select: String,
    val callBack: (MerchantData) -> Unit,
    val dismiss: () -> Unit
) : AttachPopupView(mContext) {
    /**
     * The overridden dismiss is called here, so one pick runs callBack first and then the dismiss
     * lambda.
     */
    private var adapter: MyAdapter? = MyAdapter(mContext, dataList) {
        callBack.invoke(it)
        this@MerchantPopWindow.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_merchant
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_popup_merchant).apply {
            // The tag is set before the adapter is attached, so the first bind already knows which
            // row to color.
            this@MerchantPopWindow.adapter?.setTag(select)
            adapter = this@MerchantPopWindow.adapter
        }
    }

    override fun dismiss() {
        super.dismiss()
        dismiss.invoke()
    }

    inner class MyAdapter(context: Context?, list: MutableList<MerchantData>,val callback:(MerchantData)->Unit) :
        BaseQuickAdapter<MerchantData>(
            context,
            R.layout.item_merchant_pop,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: MerchantData) {
            val tvItemMerchant = holder.getView<TextView>(R.id.tv_item_merchant)
            holder.itemView.setOnSingleClickListener {
                // Tapping the merchant that is already selected does nothing and leaves the popup
                // open.
                if (item.merchantId != select) {
                    callback.invoke(item)
                }
            }
            // A null or empty merchant name is shown as "--".
            tvItemMerchant.text = if (item.merchantName.isNullOrEmpty()) "--" else item.merchantName
            tvItemMerchant.setTextColor(Color.parseColor(if (tag == item.merchantId) "#445EE0" else "#23242E"))
        }
    }
}
