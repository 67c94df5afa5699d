/*
 * Binds AnalysisData rows into a text row whose columns depend on the status fixed at
 * construction. Status 5 shows shop, lot, occupancy, merchant and tag columns, and status 6 shows
 * merchant figures. Every other status shows a count and its rate, chosen by the adapter's tag.
 * Changing the tag has no visible effect until the list is redrawn. Empty or null strings are
 * shown as "--" or "-", depending on the branch.
 */
package com.qualatix.measuring.databoard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

/**
 *  更多分析表格 内容适配器
 */
class AnalysisContentAdapter(val context: Context, val status: Int, list: List<AnalysisData>) :
    BaseQuickAdapter<AnalysisData>(context, R.layout.item_analysis_content, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AnalysisData) {
        holder.apply {
            // Each view is looked up by id on every bind. The casts hold only while
            // item_analysis_content declares these ids as TextView; any other view type throws
            // ClassCastException.
            val titleText = getView(R.id.tv_item_analysis_title) as TextView
            val oneText = getView(R.id.tv_item_analysis_one) as TextView
            val twoText = getView(R.id.tv_item_analysis_two) as TextView
            val threeText = getView(R.id.tv_item_analysis_three) as TextView
            val fourText = getView(R.id.tv_item_analysis_four) as TextView
            // Views are reused, so the fourth column's visibility is set on every bind. Because
            // status never changes for an adapter, every row gets the same result.
            fourText.visibility = if (status == 5) View.VISIBLE else View.GONE
            when (status) {
                5 -> {
                    titleText.text = if (item.shopName.isNullOrEmpty()) "--" else item.shopName
                    oneText.text = if (item.parkingLot.isNullOrEmpty()) "--" else item.parkingLot
                    // Only the exact string "0" picks the first label and the highlight colour.
                    // Any other value, including null, gives the second label in dark text; for
                    // example, "1" shows 在租.
                    twoText.text = if (item.occupancyStatus == "0") "空铺" else "在租"
                    twoText.setTextColor(Color.parseColor(if (item.occupancyStatus == "0") "#445EE0" else "#23242E"))
                    threeText.text = if (item.merchantName.isNullOrEmpty()) "--" else item.merchantName
                    fourText.text = if (item.tagName.isNullOrEmpty()) "--" else item.tagName
                }
                6 -> {
                    titleText.text = if (item.merchantName.isNullOrEmpty()) "--" else item.merchantName
                    // These two values are printed through toString with no placeholder, unlike
                    // the string fields around them.
                    oneText.text = item.merchantInStockVehicle.toString()
                    twoText.text = item.merchantOccupancyLot.toString()
                    threeText.text = if (item.lotUseLate.isNullOrEmpty()) "--" else item.lotUseLate
                    // The rate column is highlighted only when merchantInStockVehicle exceeds
                    // merchantOccupancyLot. For example, 12 against 10 gives the highlight colour,
                    // while 10 against 10 stays dark.
                    threeText.setTextColor(Color.parseColor(if (item.merchantInStockVehicle <= item.merchantOccupancyLot) "#23242E" else "#445EE0"))
                }
                else -> {
                    // This branch uses "--" for a missing merchant name but a single "-" for
                    // missing counts and rates.
                    titleText.text = if (item.merchantName.isNullOrEmpty()) "--" else item.merchantName
                    oneText.text = if (item.merchantVehicleCount.isNullOrEmpty()) "-" else item.merchantVehicleCount
                    // 按当前选中按钮的标签显示对应的数量和占比
                    when (this@AnalysisContentAdapter.tag) {
                        "belowThreeCount" -> {
                            // Each tag key is the name of a count field. The matching rate field
                            // has the same prefix with "Late" in place of "Count", so tag
                            // "sixTenCount" shows sixTenCount and sixTenLate.
                            twoText.text = if (item.belowThreeCount.isNullOrEmpty()) "-" else item.belowThreeCount
                            threeText.text =
                                if (item.belowThreeLate.isNullOrEmpty()) "-" else item.belowThreeLate
                        }
                        "threeSixCount" -> {
                            twoText.text = if (item.threeSixCount.isNullOrEmpty()) "-" else item.threeSixCount
                            threeText.text =
                                if (item.threeSixLate.isNullOrEmpty()) "-" else item.threeSixLate
                        }
                        "sixTenCount" -> {
                            twoText.text = if (item.sixTenCount.isNullOrEmpty()) "-" else item.sixTenCount
                            threeText.text =
                                if (item.sixTenLate.isNullOrEmpty()) "-" else item.sixTenLate
                        }
                        "aboveTenCount" -> {
                            twoText.text = if (item.aboveTenCount.isNullOrEmpty()) "-" else item.aboveTenCount
                            threeText.text =
                                if (item.aboveTenLate.isNullOrEmpty()) "-" else item.aboveTenLate
                        }
                        "belowFiveCount" -> {
                            twoText.text = if (item.belowFiveCount.isNullOrEmpty()) "-" else item.belowFiveCount
                            threeText.text =
                                if (item.belowFiveLate.isNullOrEmpty()) "-" else item.belowFiveLate
                        }
                        "fiveTenCount" -> {
                            twoText.text = if (item.fiveTenCount.isNullOrEmpty()) "-" else item.fiveTenCount
                            threeText.text =
                                if (item.fiveTenLate.isNullOrEmpty()) "-" else item.fiveTenLate
                        }
                        "tenTwentyCount" -> {
                            twoText.text = if (item.tenTwentyCount.isNullOrEmpty()) "-" else item.tenTwentyCount
                            threeText.text =
                                if (item.tenTwentyLate.isNullOrEmpty()) "-" else item.tenTwentyLate
                        }
                        "twentyFortyCount" -> {
                            twoText.text = if (item.twentyFortyCount.isNullOrEmpty()) "-" else item.twentyFortyCount
                            threeText.text =
                                if (item.twentyFortyLate.isNullOrEmpty()) "-" else item.twentyFortyLate
                        }
                        "fortySixtyCount" -> {
                            twoText.text = if (item.fortySixtyCount.isNullOrEmpty()) "-" else item.fortySixtyCount
                            threeText.text =
                                if (item.fortySixtyLate.isNullOrEmpty()) "-" else item.fortySixtyLate
                        }
                        "aboveSixtyCount" -> {
                            twoText.text = if (item.aboveSixtyCount.isNullOrEmpty()) "-" else item.aboveSixtyCount
                            threeText.text =
                                if (item.aboveSixtyLate.isNullOrEmpty()) "-" else item.aboveSixtyLate
                        }
                        "japaneseCount" -> {
                            // The remaining keys follow the same pairing. Matching is exact and
                            // case-sensitive, so a tag must spell the field name exactly.
                            twoText.text = if (item.japaneseCount.isNullOrEmpty()) "-" else item.japaneseCount
                            threeText.text =
                                if (item.japaneseLate.isNullOrEmpty()) "-" else item.japaneseLate
                        }
                        "skCount" -> {
                            twoText.text = if (item.skCount.isNullOrEmpty()) "-" else item.skCount
                            threeText.text =
                                if (item.skLate.isNullOrEmpty()) "-" else item.skLate
                        }
                        "germanyCount" -> {
                            twoText.text = if (item.germanyCount.isNullOrEmpty()) "-" else item.germanyCount
                            threeText.text =
                                if (item.germanyLate.isNullOrEmpty()) "-" else item.germanyLate
                        }
                        "americaCount" -> {
                            twoText.text = if (item.americaCount.isNullOrEmpty()) "-" else item.americaCount
                            threeText.text =
                                if (item.americaLate.isNullOrEmpty()) "-" else item.americaLate
                        }
                        "cnCount" -> {
                            twoText.text = if (item.cnCount.isNullOrEmpty()) "-" else item.cnCount
                            threeText.text =
                                if (item.cnLate.isNullOrEmpty()) "-" else item.cnLate
                        }
                        "otherCount" -> {
                            twoText.text = if (item.otherCount.isNullOrEmpty()) "-" else item.otherCount
                            threeText.text =
                                if (item.otherLate.isNullOrEmpty()) "-" else item.otherLate
                        }
                        "belowOneCount" -> {
                            // Both columns of one branch always come from the same key, so a count
                            // is never shown beside a rate from another key.
                            twoText.text = if (item.belowOneCount.isNullOrEmpty()) "-" else item.belowOneCount
                            threeText.text =
                                if (item.belowOneLate.isNullOrEmpty()) "-" else item.belowOneLate
                        }
                        "oneThreeCount" -> {
                            twoText.text = if (item.oneThreeCount.isNullOrEmpty()) "-" else item.oneThreeCount
                            threeText.text =
                                if (item.oneThreeLate.isNullOrEmpty()) "-" else item.oneThreeLate
                        }
                        else -> {
                            // A null tag, or a string that matches no key, puts "-" in both
                            // columns for every row rather than leaving text from a reused view.
                            twoText.text = "-"
                            threeText.text = "-"
                        }
                    }
                }
            }
        }
    }
}
