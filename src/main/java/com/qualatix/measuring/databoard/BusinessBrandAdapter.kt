/*
 * Binds one ranked brand or series row: a rank badge or rank number, the name, the count and the
 * share, plus a progress bar scaled against the first row's share. The index passed in by the
 * owning adapter picks the bar drawable. The percentage strings in late drive both the share text
 * and the bar length.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

import java.math.BigDecimal
import java.math.RoundingMode

class BusinessBrandAdapter(
    val context: Context,
    val index: Int,
    list: List<BrandSeriesData>
) : BaseQuickAdapter<BrandSeriesData>(context, R.layout.layout_brand_item, list) {

    override fun convert(helper: BaseViewHolder, item: BrandSeriesData) {

        val tvRank = helper.getView(R.id.tv_brand_rank) as TextView
        val ivRank = helper.getView(R.id.iv_brand_rank) as ImageView
        val brandProgress = helper.getView(R.id.pb_brand) as ProgressBar
        val tvBrandCount = helper.getView(R.id.tv_brand_count) as TextView
        val tvBrandName = helper.getView(R.id.tv_brand_name) as TextView
        val tvBrandLate = helper.getView(R.id.tv_brand_late) as TextView
        val position = helper.layoutPosition

        // Positions 0 and 1 get their own badge and every later row gets the third badge, but rows
        // past index 2 hide the image and show the numeric rank instead.
        ivRank.setImageResource(
            when (position) {
                0 -> R.drawable.ic_market_ranking_one
                1 -> R.drawable.ic_market_ranking_two
                else -> R.drawable.ic_market_ranking_three
            }
        )



        tvBrandLate.text = if (item.late.isNullOrEmpty()) "--%" else item.late
        tvBrandName.text = if (item.type.isNullOrEmpty()) "--" else item.type
        tvBrandCount.text = if (item.value.isNullOrEmpty()) "-" else item.value

        ivRank.visibility = if (helper.layoutPosition > 2) View.GONE else View.VISIBLE
        tvRank.visibility = if (helper.layoutPosition > 2) View.VISIBLE else View.GONE
        tvRank.text = "${helper.layoutPosition + 1}"

        // Index 5 matches the item type BusinessContentAdapter passes for brand lists; any other
        // value uses the series drawable.
        val isBrand = index == 5
        brandProgress.progressDrawable = mContext.getDrawable(
            if (isBrand) R.drawable.bg_brand_rank_progress else R.drawable.bg_series_rank_progress
        )

        if (helper.layoutPosition == 0) {
            brandProgress.progress = 100
        } else {
            // 进度按当前占比相对第一名占比计算
            val topData = list[0]
            val top = topData.late?.takeIf { it.isNotEmpty() } ?: "1.0%"
            val current = item.late?.takeIf { it.isNotEmpty() } ?: "0.0%"

            // late must end with exactly one trailing character (the percent sign), which is
            // stripped before parsing. For example, a top of "40.0%" and a current of "10.0%" give
            // 1000.0 / 40.0 = 25.0, so the bar is set to 25. The quotient keeps the dividend's
            // scale and is rounded half-even, then truncated to Int.
            val currentFloat = BigDecimal(current.substring(0, current.length - 1)).multiply(BigDecimal(100))
            val topFloat = BigDecimal(top.substring(0, top.length - 1))

            val result = currentFloat.divide(topFloat, RoundingMode.HALF_EVEN).toInt()
            brandProgress.progress = result
        }

    }
}
