/*
 * Renders each TableButtonData as a tappable text button and highlights the one whose title equals
 * the adapter's tag. A click stores the new title in tag, reports the row's position through
 * callBack, then redraws every row so only one stays highlighted. While tag is still null, the row
 * bound at position 0 takes the selection.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

/**
 *  更多分析表格 按钮适配器
 */
class AnalysisButtonAdapter(val context: Context,list: List<TableButtonData>, val callBack: (Int) -> Unit) :
    BaseQuickAdapter<TableButtonData>(context, R.layout.item_analysis_button, list) {

    override fun convert(holder: BaseViewHolder, item: TableButtonData) {
        with ((holder.itemView as TextView)) {
            text = item.title
            setTextColor(Color.parseColor(if (this@AnalysisButtonAdapter.tag == item.title) "#FFFFFF" else "#23242E"))
            setBackgroundResource(if (this@AnalysisButtonAdapter.tag == item.title) R.drawable.bg_445ee0_bottom_radius_4dp else R.drawable.bg_f5f6f7_bottom_radius_4dp)
            // 未选中任何按钮时默认选中第一个
            if (this@AnalysisButtonAdapter.tag == null && holder.layoutPosition == 0) {
                // Setting tag here makes later binds see a selection, so this default applies only
                // once, and callBack is not called for it.
                this@AnalysisButtonAdapter.tag = item.title
                setTextColor(Color.parseColor("#FFFFFF"))
                setBackgroundResource(R.drawable.bg_445ee0_bottom_radius_4dp)
            }
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The button is disabled for 500 ms to drop rapid repeat taps; tapping the
                    // title that is already selected only does this.
                    v.isClickable = false
                    if (this@AnalysisButtonAdapter.tag != item.title) {
                        this@AnalysisButtonAdapter.tag = item.title
                        callBack(holder.layoutPosition)
                        notifyDataSetChanged()
                    }
                    v.postDelayed({
                        v.isClickable = true
                    }, 500)
                }
            })
        }
    }
}
