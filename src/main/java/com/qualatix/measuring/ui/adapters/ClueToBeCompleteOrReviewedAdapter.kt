/*
 * Binds customer clue rows with the base customer info view and two insurance cards, and labels
 * the two action buttons by the list type given at construction. Types 4112 and 4113 each pick the
 * button texts and the setGone flag for the rejection reason, and only 4113 fills that reason.
 * Taps on both buttons are routed to the adapter's child-click listener.
 */
package com.qualatix.measuring.ui.adapters

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.ui.views.CustomerBaseInfoView
import com.qualatix.measuring.ui.views.InsuranceItemView

class ClueToBeCompleteOrReviewedAdapter(val type:Int) :
    BaseQuickAdapter<CustomerCluesEntity, MyBaseViewHolder>(
        R.layout.layout_clue_customer_manage_item_view,
    ) {
    override fun convert(holder: MyBaseViewHolder, entity: CustomerCluesEntity?) {
        entity?.let {
            val customerBaseInfoView = holder.getView<CustomerBaseInfoView>(R.id.inc_user)
            customerBaseInfoView.setData(entity)

            val businessItemView = holder.getView<InsuranceItemView>(R.id.business_ins_cardview)
            // A card is hidden only when both its money and date are null or empty; with just one
            // present it still shows, and the missing value is passed to setData as an empty
            // string.
            businessItemView.visibility =
                if (it.commercialInsuranceMoney.isNullOrEmpty() && it.commercialInsuranceDate.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            businessItemView.setData("商业险", it.commercialInsuranceMoney?:"",it.commercialInsuranceDate?:"","")

            val compulsoryItemView = holder.getView<InsuranceItemView>(R.id.compulsory_ins_cardview)
            compulsoryItemView.visibility =
                if (it.compulsoryInsuranceDate.isNullOrEmpty() && it.compulsoryInsuranceMoney.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            compulsoryItemView.setData("交强险", it.compulsoryInsuranceMoney?:"",it.compulsoryInsuranceDate?:"","")

            // Any other type value leaves the reason and button texts as the layout or a previous
            // binding left them.
            when(type){
                4112 -> { // 待审核
                    holder.setGone(R.id.tv_reject_reason, false)
                    holder.setText(R.id.tv_delorreject, "驳回")
                    holder.setText(R.id.tv_approvedoredit, "审核通过")
                }
                4113 -> { // 已驳回
                    // Only type 4113 writes the entity's failureReason into the reason view.
                    holder.setGone(R.id.tv_reject_reason, true)
                    holder.setText(R.id.tv_reject_reason, it.failureReason)
                    holder.setText(R.id.tv_delorreject, "删除")
                    holder.setText(R.id.tv_approvedoredit, "编辑")
                }
            }

            // Registers both buttons with the base adapter's child-click handling, so its listener
            // receives each tapped view id and row position.
            holder.addOnClickListener(R.id.tv_delorreject, R.id.tv_approvedoredit)

        }
    }
}
