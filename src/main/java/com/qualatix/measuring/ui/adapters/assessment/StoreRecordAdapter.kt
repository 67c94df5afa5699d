/*
 * Binds each RecordBean to a store record row, showing the date, score change, total score and
 * title, with "-" for missing fields; unlike the market list, no merchant name is shown. Taps go
 * to the callback behind a 500 ms lock, and a view is hidden at position 0.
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

//门店测量分列表适配器
class StoreRecordAdapter(val context:Context,list:List<RecordBean>, private val callback:(RecordBean) -> Unit): BaseQuickAdapter<RecordBean>(context, R.layout.layout_store_record_item, list) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        holder.itemView.let {
            // 点击后暂时禁用，防止重复点击
            it.setOnClickListener {
                it.isClickable = false
                callback.invoke(item)
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            // The view is hidden only at position 0; the else branch restores its visibility for
            // any holder that is bound again at another position.
            if (holder.position == 0) {
                holder.getView<View>(R.id.view_item_store_record).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.view_item_store_record).visibility = View.VISIBLE
            }
            val tvDate: TextView = holder.getView(R.id.tv_item_store_record_date)
            val tvTitle: TextView = holder.getView(R.id.tv_item_store_record_title)
            val tvChange: TextView = holder.getView(R.id.tv_item_store_record_score)
            val tvTotal: TextView = holder.getView(R.id.tv_item_store_record_total_score)
            tvDate.text = if (item.createTime.isNullOrEmpty()) {
                "-"
            } else {
                // DateUtils rewrites a createTime in yyyy-MM-dd form as yyyy年MM月dd日; a null or
                // empty createTime shows "-".
                DateUtils.dateFormat(item.createTime, "yyyy-MM-dd", "yyyy年MM月dd日")
            }
            tvChange.text = (if (item.type == 0) "-" else "+") + item.value * item.count
            tvTotal.text = "总分值：" + item.score + "分"
            tvTitle.text = (if (item.groupName.isNullOrEmpty()) "-" else item.groupName) + "（条例"+(if (item.assessRules?.serialNumber?.isNotEmpty() == true) item.assessRules?.serialNumber else "-")+"）"
        }
    }

}
