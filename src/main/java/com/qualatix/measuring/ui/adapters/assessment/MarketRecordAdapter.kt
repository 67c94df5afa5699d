/*
 * Binds each RecordBean to a market record row. A tap on the row goes to the callback, with a
 * half-second lock against repeat taps. A view is hidden at position 0. The row shows the date,
 * score change, total score, title and merchant name, with "-" for missing values.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.content.Context
import android.view.View
import android.widget.TextView

import com.base.library.utils.app.DateUtils
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.assessment.RecordBean

//市场测量分列表适配器
class MarketRecordAdapter(val context:Context,list:List<RecordBean>, private val callback:(RecordBean) -> Unit): BaseQuickAdapter<RecordBean>(context, R.layout.layout_market_record_item, list) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        holder.itemView.let {
            // 点击后暂时禁用，防止重复点击
            it.setOnClickListener {
                // The clicked view is locked before the callback and unlocked 500 ms later, so
                // further taps in that window do not reach the callback again.
                it.isClickable = false
                callback.invoke(item)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            if (holder.position == 0) {
                holder.getView<View>(R.id.view_item_market_record).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.view_item_market_record).visibility = View.VISIBLE
            }
            val tvDate: TextView = holder.getView(R.id.tv_item_market_record_date)
            val tvTitle: TextView = holder.getView(R.id.tv_item_market_record_title)
            val tvChange: TextView = holder.getView(R.id.tv_item_market_record_score)
            val tvTotal: TextView = holder.getView(R.id.tv_item_market_record_total_score)
            val tvRegion: TextView = holder.getView(R.id.tv_item_market_record_store)
            tvDate.text = if (item.createTime.isNullOrEmpty()) {
                "-"
            } else {
                DateUtils.dateFormat(item.createTime, "yyyy-MM-dd", "yyyy年MM月dd日")
            }
            // Type 0 gives a minus sign and any other type gives a plus; for example, type 0 with
            // value 2 and count 3 shows -6.
            tvChange.text = (if (item.type == 0) "-" else "+") + item.value * item.count
            tvTotal.text = "总分值：" + item.score + "分"
            // A null or empty groupName or serialNumber becomes "-", so a record with neither
            // reads -（条例-）.
            tvTitle.text = (if (item.groupName.isNullOrEmpty()) "-" else item.groupName) + "（条例"+(if (item.assessRules?.serialNumber?.isNotEmpty() == true) item.assessRules?.serialNumber else "-")+"）"
            tvRegion.text = if (item.merchantName.isNullOrEmpty()) "-" else item.merchantName
        }
    }

}
