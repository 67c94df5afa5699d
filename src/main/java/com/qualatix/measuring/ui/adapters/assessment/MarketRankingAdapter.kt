/*
 * Binds each merchant's ranking entry to a row showing its place, name and score sum, and passes a
 * tap anywhere on the row to the constructor callback. Places 1 to 3 show a medal image loaded
 * with Coil, while later places show the number as text.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.assessment.RankingData

class MarketRankingAdapter(
    val context: Context,
    list: MutableList<RankingData>,
    private val callback: (data: RankingData) -> Unit
) : BaseQuickAdapter<RankingData>(context, R.layout.layout_market_ranking_item,
    list
){
    override fun convert(holder: BaseViewHolder, item: RankingData) {
        holder.itemView.setOnClickListener {
            // Ignore repeated taps for 500 ms
            it?.isClickable = false
            callback(item)
            it?.postDelayed({it.isClickable = true}, 500)
        }
        val num = holder.getView(R.id.tv_item_market_ranking_num) as TextView
        val icon = holder.getView(R.id.iv_item_market_ranking_num) as ImageView
        val name = holder.getView(R.id.tv_item_market_ranking_name) as TextView
        val score = holder.getView(R.id.tv_item_market_ranking_score) as TextView

        // Exactly one of the two views is shown for places from 1 up: ranking 5 shows the text "5"
        // and hides the icon, while ranking 2 shows the icon and hides the number.
        num.visibility = if (item.ranking > 3) View.VISIBLE else View.GONE
        icon.visibility = if (item.ranking > 3) View.GONE else View.VISIBLE

        name.text = if (item.merchantName.isNullOrEmpty()) "-" else item.merchantName
        // scoreSum is already a string and is shown as given, with "-" for null or empty.
        score.text = if (item.scoreSum.isNullOrEmpty()) "-" else item.scoreSum

        // Places 1, 2 and 3 each get their own drawable. Any other value writes the number into
        // num, which is the visible view for values above 3.
        when (item.ranking) {
            1 -> {
                icon.load(R.drawable.ic_market_ranking_one)
            }
            2 -> {
                icon.load(R.drawable.ic_market_ranking_two)
            }
            3 -> {
                icon.load(R.drawable.ic_market_ranking_three)
            }
            else -> num.text = item.ranking.toString()
        }
    }

}
