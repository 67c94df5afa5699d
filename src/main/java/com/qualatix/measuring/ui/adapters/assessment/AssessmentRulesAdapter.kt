/*
 * Renders assessment rules as rows, and a rule with children gets a nested list of child rows
 * built by hand inside it. Selection is shared through the adapter's tag. Tapping a selectable
 * rule or child stores its assessInfo there and reports it to the callback as a Children value.
 * Every row is then rebound so the icons follow the tag.
 */
package com.qualatix.measuring.ui.adapters.assessment

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.load
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.assessment.AssessmentRules
import com.qualatix.measuring.ui.activitys.assessment.Children

/**
 * 依据条款Adapter
 **/
class AssessmentRulesAdapter(
    val context: Context,
    list: List<AssessmentRules>,
    private val callback: (Children) -> Unit
) : BaseQuickAdapter<AssessmentRules>(context, R.layout.layout_assessment_rules_item, list) {
    override fun convert(holder: BaseViewHolder, item: AssessmentRules) {
        val name = holder.getView(R.id.tv_item_assessment_rules_title) as TextView
        val ivItemAssessmentRules = holder.getView(R.id.iv_item_assessment_rules) as ImageView
        val llItemAssessmentRules = holder.getView(R.id.ll_item_assessment_rules) as LinearLayout
        // The title is a colored "No<serial>：" prefix plus the info text, or "-" if that is empty.
        // Only rules without a childId get a score suffix: serial 3, info X, type 0 and value 2
        // give No3：X（-2分/次）, and any nonzero type shows "+".
        name.text = Html.fromHtml("<font color='#445EE0'>No" + item.serialNumber + "：</font>" + (if (item.assessInfo.isNullOrEmpty()) "-" else item.assessInfo) + (if(item.childId.isNullOrEmpty()) "（" + (if (item.type == 0) "-" else "+") + item.value + "分/次）" else ""))
        if (holder.position == 0) {
            holder.getView<View>(R.id.view_line).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }
        // The adapter's tag holds the assessInfo of the selected rule
        val id = if (tag == item.assessInfo) R.drawable.ic_assessment_rules_select else R.drawable.ic_assessment_rules_unselect

        ivItemAssessmentRules.load(id)
        // A rule with a non-empty childId acts as a group header: it shows no selection icon, and
        // this bind sets no click listener for it.
        if (item.childId.isNullOrEmpty()) {
            ivItemAssessmentRules.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                tag = item.assessInfo
                // The rule is copied field by field into a Children, so the callback receives the
                // same type for top-level rules and nested children.
                callback(
                    Children(
                        assessInfo = item.assessInfo,
                        childId = item.childId,
                        del = item.del,
                        groupId = item.groupId,
                        id = item.id,
                        level = item.level,
                        marketId = item.marketId,
                        name = item.name,
                        serialNumber = "${item.serialNumber}",
                        type = item.type,
                        value = item.value
                    )
                )
                // Rebinding all rows redraws every icon against the new tag, which clears the
                // previously selected one.
                notifyDataSetChanged()
            }
        } else {
            ivItemAssessmentRules.visibility = View.GONE
        }
        if (!item.children.isNullOrEmpty()) {
            // The child views are cleared before they are inflated again, because a recycled row
            // would otherwise keep the previous item's children and stack the new ones after them.
            llItemAssessmentRules.let { view ->
                view.removeAllViews()
                for (child in item.children!!) {
                    val itemChildView =
                        LayoutInflater.from(mContext).inflate(R.layout.layout_assessment_rules_child_item, null)
                    val tvItemAssessmentRulesChildTitle = itemChildView.findViewById<TextView>(R.id.tv_item_assessment_rules_child_title)
                    val ivItemAssessmentChildRules = itemChildView.findViewById<ImageView>(R.id.iv_item_assessment_child_rules)
                    tvItemAssessmentRulesChildTitle.text = Html.fromHtml(
                        "<b>" + (if(child.serialNumber.isNullOrEmpty()) "-" else child.serialNumber) + "</b> " + (if (child.assessInfo.isNullOrEmpty()) "-" else child.assessInfo) + "（" + (if (child.type == 0) "-" else "+") + child.value + "分/次）"
                    )
                    // Selection matches by assessInfo text, so every rule or child whose
                    // assessInfo equals the tag shows as selected.
                    val id = if (tag == child.assessInfo) R.drawable.ic_assessment_rules_select else R.drawable.ic_assessment_rules_unselect
                    ivItemAssessmentChildRules.load(id)
                    itemChildView.setOnClickListener {
                        itemChildView.isClickable = false
                        tag = child.assessInfo
                        callback(child)
                        notifyDataSetChanged()
                        itemChildView.postDelayed({
                            itemChildView.isClickable = true
                        }, 500)
                    }
                    view.addView(itemChildView)
                }

            }
        } else {
            llItemAssessmentRules.removeAllViews()
        }
    }
}
