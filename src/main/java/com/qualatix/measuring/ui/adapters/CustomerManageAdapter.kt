/*
 * Binds customer rows for either the customer list or the insurance list, chosen by the type
 * constant given at construction. Each row shows the base customer info view and two insurance
 * cards, each hidden only when both its money and date are null or empty. The type then decides
 * how the salesman field is treated.
 */
package com.qualatix.measuring.ui.adapters

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.ui.views.CustomerBaseInfoView
import com.qualatix.measuring.ui.views.InsuranceItemView

class CustomerManageAdapter(val type:Int) :
    BaseQuickAdapter<CustomerCluesEntity, MyBaseViewHolder>(
        R.layout.layout_insurance_customer_manage_item_view
    ) {

    /**
     * The two list modes that the type argument is compared against in convert.
     */
    companion object {
        const val TYPE_CUSTOMER = 291 //客户列表
        const val TYPE_INSURANCE = 292 //投保列表
    }

    override fun convert(holder: MyBaseViewHolder, entity: CustomerCluesEntity?) {
        entity?.let {
            val customerBaseInfoView = holder.getView<CustomerBaseInfoView>(R.id.inc_user)
            customerBaseInfoView.setData(entity)

            val businessItemView = holder.getView<InsuranceItemView>(R.id.business_ins_cardview)
            businessItemView.visibility =
                if (it.commercialInsuranceMoney.isNullOrEmpty() && it.commercialInsuranceDate.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            // A null money or date reaches setData as an empty string, so a card with only a date
            // still receives an empty amount.
            businessItemView.setData("商业险", it.commercialInsuranceMoney?:"",it.commercialInsuranceDate?:"","")

            val compulsoryItemView = holder.getView<InsuranceItemView>(R.id.compulsory_ins_cardview)
            compulsoryItemView.visibility =
                if (it.compulsoryInsuranceDate.isNullOrEmpty() && it.compulsoryInsuranceMoney.isNullOrEmpty()) View.GONE
                else View.VISIBLE
            compulsoryItemView.setData("交强险", it.compulsoryInsuranceMoney?:"",it.compulsoryInsuranceDate?:"","")

            // These ids come from com.xcxcar.pdi.R, not com.qualatix.measuring.R. Any type other than
            // the two constants leaves tv_salesman untouched.
            when(type){
                // Customer mode only passes false to setGone and leaves the view's text as it was.
                TYPE_CUSTOMER -> {
                    holder.setGone(com.xcxcar.pdi.R.id.tv_salesman, false)
                }
                 TYPE_INSURANCE ->{
                     // Insurance mode passes true and then fills the view with salesmanName.
                     holder.setGone(com.xcxcar.pdi.R.id.tv_salesman, true)
                     holder.setText(com.xcxcar.pdi.R.id.tv_salesman, entity.salesmanName)
                 }
            }

        }
    }
}
