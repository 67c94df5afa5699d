/*
 * Creates a store cycle row for each string and passes the tapped string to the callback, ignoring
 * further taps on that row for 500 ms; the string itself is not written into any view here.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.content.Context

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

//门店测量周期列表适配器
class StoreCycleAdapter(val context:Context,list:List<String>, private val callback:(String) -> Unit): BaseQuickAdapter<String>(context, R.layout.layout_store_cycle_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.let {
            // 点击后暂时禁用，防止重复点击
            it.setOnClickListener {
                it.isClickable = false
                callback.invoke(item)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
    }
}
