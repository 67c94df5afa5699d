/*
 * Binds each AnalysisData row into its own nested RecyclerView of cells laid out in a single row.
 * The status given at construction picks which of the row's fields become cells. headerList
 * supplies each cell's title and sort flag by matching index, so header order must line up with
 * the field order used below. Every bind builds a fresh TableContentData list and a fresh
 * TableContentAdapter over it.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

/**
 * status selects the column set: 0 and 2 each read seven headers, 1 reads six headers starting at
 * index 0 or 6, and any other value yields one placeholder cell. headerList must be at least that
 * long, or indexing it throws.
 */
class TableRightAdapter(
    val context: Context,
    list: MutableList<AnalysisData>,
    val status: Int,
    private val headerList: List<TableData>
) : BaseQuickAdapter<AnalysisData>(context, R.layout.item_table_right, list) {
    override fun convert(holder: BaseViewHolder, item: AnalysisData?) {
        val rvContent = holder.getView(R.id.rv_item_table_right) as RecyclerView
        // A null item still yields every column; fields read with an elvis fallback then become
        // empty content instead of dropping the cell.
        val mData: MutableList<TableContentData> = when (this.status) {
            0 -> {
                mutableListOf(
                    TableContentData(headerList[0].title, item?.registerCount ?: "", headerList[0].isSort),//在库未挪车数量
                    TableContentData(headerList[1].title, item?.lastSixCount ?: "", headerList[1].isSort),//近六月进库数量
                    TableContentData(headerList[2].title, item?.lastSixLate ?: "", headerList[2].isSort),//近六月平均周转天数
                    TableContentData(headerList[3].title, item?.lastTwelveCount ?: "", headerList[3].isSort),//近十二月进库数量
                    TableContentData(headerList[4].title, item?.lastTwelveLate ?: "", headerList[4].isSort),//近十二月平均周转天数
                    TableContentData(headerList[5].title, item?.cancelAllCount ?: "", headerList[5].isSort),//历史退库数量
                    TableContentData(headerList[6].title, item?.cancelAllLate ?: "", headerList[6].isSort)//历史退库率
                )
            }
            1 -> {
                // A tag equal to 历史 shifts every header index by six, so a twelve-entry headerList
                // can serve both column sets. For example, the third cell reads headerList[2]
                // normally but headerList[8] in this case. The same check then picks which item
                // field fills each cell below.
                val headerOffset = if (this.getTag() == "历史") 6 else 0
                mutableListOf(
                    TableContentData(
                        headerList[0 + headerOffset].title,
                        if (headerOffset == 0) {
                            item?.merchantOccupancyLot.toString()//无名车占用商户库位
                        } else {
                            item?.monthInsideVehicle ?: ""//月进车数量
                        }, headerList[0 + headerOffset].isSort
                    ),
                    TableContentData(
                        headerList[1 + headerOffset].title,
                        if (headerOffset == 0) {
                            item?.merchantInStockVehicle.toString()//商户在库车辆
                        } else {
                            item?.monthCancelVehicle ?: ""//月退车数量
                        }, headerList[1 + headerOffset].isSort
                    ),
                    TableContentData(
                        headerList[2 + headerOffset].title,
                        if (headerOffset == 0) {
                            item?.recentTurnoverDays ?: ""//近30天平均周转天数
                        } else {
                            item?.yearInsideVehicle ?: ""//年进车数量
                        }, headerList[2 + headerOffset].isSort
                    ),
                    TableContentData(
                        headerList[3 + headerOffset].title,
                        if (headerOffset == 0) {
                            item?.recentTurnoverLate ?: ""//近30天退库率
                        } else {
                            item?.yearCancelVehicle ?: ""//年退车数量
                        }, headerList[3 + headerOffset].isSort
                    ),
                    TableContentData(
                        headerList[4 + headerOffset].title,
                        if (headerOffset == 0) {
                            item?.historyTurnoverDays ?: ""//历史平均周转天数
                        } else {
                            item?.totalInsideVehicle ?: ""//累计进车数
                        }, headerList[4 + headerOffset].isSort
                    ),
                    TableContentData(
                        headerList[5 + headerOffset].title,
                        if (headerOffset == 0) {
                            item?.historyTurnoverLate ?: ""//历史退库率
                        } else {
                            item?.totalCancelVehicle ?: ""//累计退车数
                        }, headerList[5 + headerOffset].isSort
                    )
                )
            }
            // Status 2 maps seven period figures in header order, so headerList[0] through
            // headerList[6] must describe them in exactly this sequence.
            2 -> {
                mutableListOf(
                    TableContentData(
                        headerList[0].title,
                        item?.insideVehicle ?: "",
                        headerList[0].isSort
                    ),//本期进车
                    TableContentData(
                        headerList[1].title,
                        item?.insideYoy ?: "",
                        headerList[1].isSort
                    ),//本期进车同比
                    TableContentData(
                        headerList[2].title,
                        item?.insideSg ?: "",
                        headerList[2].isSort
                    ),//本期进车同比%
                    TableContentData(
                        headerList[3].title,
                        item?.cancelVehicle ?: "",
                        headerList[3].isSort
                    ),//本期退车
                    TableContentData(
                        headerList[4].title,
                        item?.cancelYoy ?: "",
                        headerList[4].isSort
                    ),//本期退车同比
                    TableContentData(
                        headerList[5].title,
                        item?.cancelSg ?: "",
                        headerList[5].isSort
                    ),//本期退车同比%
                    TableContentData(
                        headerList[6].title,
                        item?.inCancelDiff ?: "",
                        headerList[6].isSort
                    )//本期进退车差
                )
            }
            else -> {
                // Any other status gives a single cell with an empty title, the default "-"
                // content and an empty sort flag.
                mutableListOf(
                    TableContentData("")
                )
            }
        }

        // The span count equals the cell count, so each cell takes one span and the whole row fits
        // on one line. That means seven columns for status 0 or 2, and six for status 1.
        rvContent.layoutManager = GridLayoutManager(mContext, mData.size)
        // A new adapter is set on every bind, so a recycled holder never keeps cells from the row
        // it showed before.
        rvContent.adapter = TableContentAdapter(mContext, mData)

    }
}
