/*
 * Binds one row per CustomerFollowEntity in a follow-up history: the creation time, a coloured
 * status label picked from collectStatus, an optional business block with name and amount, and the
 * follower name joined to the remark. The dashed-line view is toggled by comparing the holder's
 * position with the last data index, so the final row gets a different setGone flag from all the
 * rows above it.
 */
package com.qualatix.measuring.ui.adapters

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.CustomerFollowEntity
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

/**
 * 客户跟进
 *
 */
class CustomerFollowUpAdapter :
    BaseQuickAdapter<CustomerFollowEntity, MyBaseViewHolder>(
        R.layout.layout_customer_follow_up_item_view
    ) {
    override fun convert(holder: MyBaseViewHolder, entity: CustomerFollowEntity?) {

        entity?.let {
            holder.setText(R.id.tv_follow_date, entity.createTime)
            val followState = holder.getView<TextView>(R.id.tv_follow_state)
            // Cleared first because a recycled row may still carry an earlier status; a null or
            // unrecognised collectStatus then leaves the label empty.
            followState.text = ""
            entity.collectStatus?.let {
                // Each of the four known codes appends one coloured span with a fixed label; the
                // branches differ only in text and colour resource.
                when(it){
                    "success" -> {
                        SpanLite.with(followState)
                            .append(
                                SpannableBuilder.Builder("| 已成交")
                                    .drawTextColor(mContext.resources.getColor(R.color.color_51D13C))
                                    .build()
                            ).active()
                    }
                    "failure" -> {
                        SpanLite.with(followState)
                            .append(
                                SpannableBuilder.Builder("| 无需跟进")
                                    .drawTextColor(mContext.resources.getColor(R.color.color_A0A0A7))
                                    .build()
                            ).active()
                    }
                    "continue" -> {
                        SpanLite.with(followState)
                            .append(
                                SpannableBuilder.Builder("| 继续跟进")
                                    .drawTextColor(mContext.resources.getColor(R.color.color_FA8401))
                                    .build()
                            ).active()
                    }
                    "await" -> {
                        SpanLite.with(followState)
                            .append(
                                SpannableBuilder.Builder("| 等待跟进")
                                    .drawTextColor(mContext.resources.getColor(R.color.color_4880F7))
                                    .build()
                            ).active()                    }
                }
            }

            // Both fields must be non-empty for the block; with a name but no amount, for example,
            // setGone receives false and neither text is written.
            if (!entity.businessName.isNullOrEmpty() && !entity.businessMoney.isNullOrEmpty()) {
                holder.setGone(
                    R.id.ll_business,
                    true,
                )
                holder.setText(R.id.tv_business_name, "业务名称：" + entity.businessName)
                holder.setText(R.id.tv_transaction_amount, "成交金额：￥" + entity.businessMoney)
            }else{
                holder.setGone(
                    R.id.ll_business,
                    false,
                )
            }
            // Joins the two values with a colon, so name A and remark B give "A:B".
            holder.setText(R.id.tv_follow_msg, entity.collectName+":"+entity.remark)

            // With three items the holder at position 2 passes false, while positions 0 and 1 pass
            // true.
            if (holder.absoluteAdapterPosition == data.size - 1) {
                holder.setGone(R.id.iv_dashed_line, false)
            } else {
                holder.setGone(R.id.iv_dashed_line, true)
            }
        }

    }
}
