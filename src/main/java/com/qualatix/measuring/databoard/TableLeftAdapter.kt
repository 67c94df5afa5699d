package com.qualatix.measuring.databoard

import android.content.Context
import android.widget.TextView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

/**
 * Fixed left column of the report table: one row title (month, brand or merchant) a row.
 */
class TableLeftAdapter(
    val context: Context,
    list: MutableList<TableData>
) : BaseQuickAdapter<TableData>(context, R.layout.item_table_left, list) {

    override fun convert(holder: BaseViewHolder, item: TableData) {
        (holder.getView(R.id.tv_item_table_left) as TextView).text = item.title
    }
}
