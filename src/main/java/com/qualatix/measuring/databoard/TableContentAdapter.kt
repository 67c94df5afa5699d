/*
 * Binds each TableContentData to an item_table_content row, showing its title and content and
 * hiding the row's icon.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

class TableContentAdapter(
    val context: Context,
    list: MutableList<TableContentData>
) : BaseQuickAdapter<TableContentData>(context, R.layout.item_table_content, list) {

    override fun convert(holder: BaseViewHolder, item: TableContentData) {
        val tvTitle = holder.getView(R.id.tv_item_table_title) as TextView
        val ivTable=holder.getView(R.id.iv_item_table) as ImageView
        val tvContent = holder.getView(R.id.tv_item_table_content) as TextView
        // No path here makes the icon visible. An empty isSort removes it from layout (GONE), and
        // any other value keeps its space but hides it (INVISIBLE).
        if (item.isSort.isNullOrEmpty())ivTable.visibility=View.GONE else ivTable.visibility= View.INVISIBLE
        tvTitle.text=item.title
        // Null or empty content shows "--", so a cell is never blank.
        tvContent.text=if (item.content.isNullOrEmpty()) "--" else item.content
    }
}
