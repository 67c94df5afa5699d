/*
 * Binds the header row of a sortable table, one cell per TableData, showing its title and a sort
 * arrow for columns with a non-empty isSort. Tapping a sortable cell resets every other sortable
 * column to "default" and cycles its own state. It then redraws all cells and reports the position
 * and column through callBack. Sort state is stored in the TableData objects themselves, and their
 * isSort is changed in place.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.setOnSingleClickListener

/**
 * 排序表头
 */
class AnalysisTopAdapter(
    val context: Context,
    list: MutableList<TableData>,
    val callBack: (Int, TableData) -> Unit
) :
    BaseQuickAdapter<TableData>(context, R.layout.item_analysis_top, list) {
    private var defaultGravity: Int? = null

    override fun convert(holder: BaseViewHolder, item: TableData) {
        val tvTitle = holder.getView(R.id.tv_item_table_title) as TextView
        val ivTable = holder.getView(R.id.iv_item_table) as ImageView
        val lineLayout = holder.itemView as LinearLayout
        // The layout's gravity is read on the first bind and cached, so a recycled view that was
        // centered as cell 0 gets its original gravity back at any other position.
        val baseGravity = defaultGravity ?: lineLayout.gravity.also { defaultGravity = it }
        tvTitle.text = item.title
        lineLayout.gravity =
            if (holder.layoutPosition == 0) Gravity.CENTER else baseGravity
        ivTable.visibility =
            if (item.isSort.isNullOrEmpty()) View.GONE else View.VISIBLE
        ivTable.setImageResource(
            when (item.isSort) {
                "asc" -> R.drawable.ic_table_up
                "desc" -> R.drawable.ic_table_down
                "default" -> R.drawable.ic_table_normal
                else -> 0
            }
        )
        if (item.isSort.isNotEmpty()) {
            holder.itemView.setOnSingleClickListener {
                for ((index, column) in list.withIndex()) {
                    if (column.isSort.isNotEmpty() && index != holder.layoutPosition) {
                        column.isSort = "default"
                    }
                }
                // The cycle runs from default to desc to asc and back to default. For example,
                // with B at "asc" and C at "default", tapping C sets B to "default" and C to
                // "desc".
                item.isSort = (
                    when (item.isSort) {
                        "asc" -> "default"
                        "default" -> "desc"
                        "desc" -> "asc"
                        else -> ""
                    }
                )
                notifyDataSetChanged()
                callBack.invoke(holder.layoutPosition, item)
            }
        }
    }
}
