/*
 * Binds each title into a TextView row, styling the row equal to the adapter's tag blue with a
 * stroked background and the rest dark on grey, and reports taps by position through callback;
 * nothing here changes tag.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class BusinessTitleAdapter(val context: Context,list: MutableList<String>,private val callback:(Int)->Unit):BaseQuickAdapter<String>(
    context,R.layout.layout_business_title,list
) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.convertView as TextView).apply {
            text = item
            // the selected title is held in the adapter's tag
            setTextColor(Color.parseColor(if (item == this@BusinessTitleAdapter.tag) "#445EE0" else "#23242E"))
            setBackgroundResource(if (item == this@BusinessTitleAdapter.tag) R.drawable.bg_445ee0_stroke_4dp else R.drawable.bg_f5f6f7_radius_4dp)
            // layoutPosition is read when the tap happens, not at bind time, so it stays current
            // if rows move.
            setOnSingleClickListener { callback.invoke(holder.layoutPosition) }
        }
    }

}
