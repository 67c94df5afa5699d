/*
 * Shows a list of store rows, each with a fixed end icon, and hands the tapped row's string to the
 * callback.
 */
package com.qualatix.measuring.ui.adapters

import android.content.Context
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

class StoreAdapter(val context: Context?, list: List<String>, private val callback : (String) -> Unit):
    BaseQuickAdapter<String>(context, R.layout.layout_store_item, list){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.apply {
            setOnClickListener {
                // Clickability goes off before the callback and comes back after 500 ms, so rapid
                // repeat taps on the same row run the callback only once.
                isClickable = false
                callback(item)
                postDelayed(
                    { isClickable = true },
                    500
                )
            }
        }
        val name = holder.getView(R.id.tv_item_store_title) as TextView
        name.apply {
            setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_store_status_stop,0)
        }
    }
}
