/*
 * Renders the table's header cells, each a title with an arrow for its sort state, and turns
 * clicks into a sort cycle. The sort state lives in each TableData.isSort and is changed in place.
 * After a click the whole list is redrawn and the clicked header is passed to callBack.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class TableTopAdapter(
    val context: Context, list: List<TableData>,
    val callBack: (TableData) -> Unit
) : BaseQuickAdapter<TableData>(context, R.layout.item_table_header_child, list) {

    override fun convert(holder: BaseViewHolder, item: TableData) {
        val tvTitle = holder.getView(R.id.tv_item_table_title) as TextView
        val ivSlide = holder.getView(R.id.iv_item_table) as ImageView
        tvTitle.text = item.title
        // An empty isSort marks a column that cannot be sorted: its arrow is hidden, and the click
        // handler below ignores it.
        ivSlide.visibility = if (item.isSort.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Any value other than asc, desc or default passes resource 0, which leaves the arrow with
        // no image.
        ivSlide.setImageResource(
            when (item.isSort) {
                "asc" -> {
                    R.drawable.ic_table_up
                }
                "desc" -> {
                    R.drawable.ic_table_down
                }
                "default" -> {
                    R.drawable.ic_table_normal
                }
                else -> 0
            }
        )

        holder.itemView.setOnSingleClickListener {
            if (item.isSort.isNullOrEmpty().not()) {
                // Every other sortable header falls back to default, so at most one column shows a
                // direction. Matching by layout position keeps the clicked header from being
                // reset.
                list.forEachIndexed { index, it ->
                    if (it.isSort.isNotEmpty() && index != holder.layoutPosition) {
                        it.isSort = "default"
                    }
                }
                // The cycle runs default, desc, asc, then default again. For example, clicking a
                // default column gives desc, a second click gives asc, and a third returns it to
                // default.
                item.isSort = when (item.isSort) {
                    "default" -> "desc"
                    "asc" -> "default"
                    "desc" -> "asc"
                    else -> ""
                }
                // A full refresh is needed because other headers may have been reset. callBack
                // runs afterwards, so it sees the new isSort.
                this@TableTopAdapter.notifyDataSetChanged()
                callBack(item)
            }
        }
    }

}
