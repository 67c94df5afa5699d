/*
 * Binds customer lead entries to two row layouts: item type 0 gets the seconds-trial layout and
 * type 1 the loan layout. convert routes each entry by its itemtype to a private binder, and both
 * binders first hand the whole entry to the shared base-info view. The seconds binder then shows
 * or hides two label-plus-value rows, fills them and picks a result icon; the loan binder passes
 * selected fields to an insurance card view.
 */
package com.qualatix.measuring.ui.adapters

import android.widget.ImageView
import android.widget.TextView

import com.base.library.utils.app.image.ImageLoadRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.ui.views.CustomerBaseInfoView
import com.qualatix.measuring.ui.views.InsuranceItemView
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

class MortgageSecondsLoanMultiAdapter(
    data: MutableList<CustomerCluesEntity>?,
) : BaseMultiItemQuickAdapter<CustomerCluesEntity, MyBaseViewHolder>(data) {

    /**
     * The keys registered here must match the values convert switches on; an entry whose itemtype
     * is neither 0 nor 1 binds nothing.
     */
    init {
        addItemType(0, R.layout.layout_mortgage_seconds_item_view)
        addItemType(1, R.layout.layout_mortgage_loan_item_view)
    }

    override fun convert(holder: MyBaseViewHolder, data: CustomerCluesEntity?) {
        data?.let {
            when (it.itemtype) {
                0 -> initSecondsView(holder, it)
                1 -> initLoanView(holder, it)
            }
        }
    }

    private fun initLoanView(holder: MyBaseViewHolder?, item: CustomerCluesEntity) {
        val baseInfoView = holder?.getView<CustomerBaseInfoView>(R.id.inc_user)
        baseInfoView?.setData(item)
        val insuranceItemView = holder?.getView<InsuranceItemView>(R.id.business_ins_cardview)
        // A null mortgageName is sent as an empty string; the third argument is always empty and
        // the fifth is always false for this row type.
        insuranceItemView?.setData(
            item.mortgageName?:"",
            item.mortgageMoney,"",item.salesmanName,
            false, item.insuranceCompanyPay)
    }

    private fun initSecondsView(holder: MyBaseViewHolder?, item: CustomerCluesEntity) {
        val baseInfoView = holder?.getView<CustomerBaseInfoView>(R.id.inc_user)
        baseInfoView?.setData(item)
        // setGone gets false for a null or empty salesman name and true otherwise; the trial date
        // below follows the same pattern.
        if (item.salesmanName.isNullOrEmpty()) {
            holder?.setGone(com.xcxcar.pdi.R.id.tv_salesman, false)
        } else {
            holder?.setGone(com.xcxcar.pdi.R.id.tv_salesman, true)
            // The label is built without a color, so only the appended name is drawn in
            // color_67676E.
            SpanLite.with(holder?.getView<TextView>(com.xcxcar.pdi.R.id.tv_salesman))
                .append(SpannableBuilder.Builder("业务员：").build())
                .append(
                    SpannableBuilder
                        .Builder(item.salesmanName)
                        .drawTextColor(mContext.resources.getColor(R.color.color_67676E))
                        .build()
                )
                .active()
        }
        if (item.mortgageTryDate.isNullOrEmpty()) {
            holder?.setGone(R.id.tv_seconds_time, false)
        } else {
            holder?.setGone(R.id.tv_seconds_time, true)
            SpanLite.with(holder?.getView<TextView>(R.id.tv_seconds_time))
                .append(SpannableBuilder.Builder("试秒时间：").build())
                .append(
                    SpannableBuilder
                        .Builder(item.mortgageTryDate)
                        .drawTextColor(mContext.resources.getColor(R.color.color_67676E))
                        .build()
                )
                .active()
        }
        // A mortgageTryResult of 0 picks the fail icon; any other value, such as 1, picks the
        // success icon.
        ImageLoadRequest.newResourceRequest(
            mContext,
            if (item.mortgageTryResult == 0) {
                R.mipmap.mortgage_seconds_examine_fail_icon
            } else {
                R.mipmap.mortgage_seconds_examine_success_icon
            }
        ).into(holder?.getView<ImageView>(R.id.iv_examine_status))
    }

}
