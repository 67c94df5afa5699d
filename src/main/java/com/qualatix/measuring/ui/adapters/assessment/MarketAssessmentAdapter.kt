/*
 * Binds each market assessment plan to a row that shows its name, run count, total score and cycle
 * label, plus a nested list of its groups that does not scroll. Taps on the record and ranking
 * areas go to the constructor callback along with the tapped view's id, so the caller tells the
 * two apart by that id. Tapping a group copies the plan's rule code and id into that Group and
 * opens AssessmentRulesActivity with it, which needs the context to be an Activity.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.assessment.AssessmentRulesActivity
import com.qualatix.measuring.ui.activitys.assessment.Group
import com.qualatix.measuring.ui.activitys.assessment.MarketAssessmentBean

class MarketAssessmentAdapter(
    val context: Context,
    list: MutableList<MarketAssessmentBean>,
    private val callback: (bean: MarketAssessmentBean, type: Int) -> Unit
) : BaseQuickAdapter<MarketAssessmentBean>(
    context, R.layout.layout_market_assessment_item,
    list
) {

    override fun convert(holder: BaseViewHolder, item: MarketAssessmentBean) {
        // The second callback argument is the clicked view's id:
        // R.id.ll_item_market_assessment_record here, and R.id.ll_item_market_assessment_ranking
        // for the handler below.
        holder.getView<View>(R.id.ll_item_market_assessment_record).setOnClickListener {
            callback(item, it.id)
        }
        holder.getView<View>(R.id.ll_item_market_assessment_ranking).setOnClickListener {
            callback(item, it.id)
        }
        val title = holder.getView(R.id.tv_item_market_assessment_title) as TextView
        val totalScore = holder.getView(R.id.tv_item_market_assessment_total_score) as TextView
        val times = holder.getView(R.id.tv_item_market_assessment_times) as TextView
        val cycle = holder.getView(R.id.tv_item_market_assessment_cycle) as TextView
        val recyclerView = holder.getView(R.id.rv_item_market_assessment) as RecyclerView

        times.text = "已进行：${item.useCount}次"
        title.text = if (item.name.isNullOrEmpty()) "-" else item.name
        totalScore.text = "总分值：${item.scoreSum}分"

        // Maps the rule code to a cycle label, e.g. 3 shows "考核周期：3月". Codes outside 1–5 clear
        // the text.
        when (item.assessRule) {
            1 -> cycle.text = "考核周期：1周"
            2 -> cycle.text = "考核周期：1月"
            3 -> cycle.text = "考核周期：3月"
            4 -> cycle.text = "考核周期：6月"
            5 -> cycle.text = "考核周期：1年"
            else -> cycle.text = ""
        }

        // Nested list is laid out inside the item, so it must not scroll on its own
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The plan id is captured here because inside the nested adapter's convert, item refers to
        // the Group, not to this plan.
        val planId = item.id
        recyclerView.adapter =
            object : BaseQuickAdapter<Group>(
                context,
                R.layout.layout_market_assessment_type,
                item.groups
            ) {
                override fun convert(holder: BaseViewHolder, item: Group?) {
                    val typeTv = (holder.getView(R.id.tv_item_market_assessment_type) as TextView)
                    val totalScore =
                        (holder.getView(R.id.tv_item_market_assessment_total_score) as TextView)
                    typeTv.text =
                        if (item?.name.isNullOrEmpty()) "-" else item?.name
                    totalScore.text = "总分：${item?.score}分"
                    holder.itemView.setOnClickListener {
                        // Ignore repeated taps for 500 ms
                        it?.isClickable = false
                        // Here tag is the nested adapter's tag, set to the plan's rule code right
                        // after the adapter is built. It is read only at tap time, so that
                        // assignment has already run.
                        item?.assessRule = tag as Int
                        item?.planId = planId
                        // The cast needs the outer adapter to have been created with an Activity
                        // context.
                        AssessmentRulesActivity.launch(this@MarketAssessmentAdapter.context as Activity, item!!)
                        it?.postDelayed({ it.isClickable = true }, 500)
                    }
                }
            }
        (recyclerView.adapter as BaseQuickAdapter<*>).tag = item.assessRule
    }

}
