/*
 * Fills the insurance and mortgage views from a CustomerCluesEntity passed to setData, since the
 * lifecycle hooks are all empty. When all six insurance and mortgage fields are null or empty,
 * ll_empty_view is shown and ll_insurance is hidden. Otherwise the insurance card is shown with
 * "无" for any missing value. The mortgage card appears only when a mortgage name or amount exists.
 * A null entity leaves every view as it was.
 */
package com.qualatix.measuring.ui.fragments.clue_customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder
import kotlinx.android.synthetic.main.fragment_customer_insurance_view.*

class CustomerInsuranceFragment : MyBaseFragment() {

    companion object{
        fun getInstance():CustomerInsuranceFragment{
            return  CustomerInsuranceFragment()
        }
    }

    override fun setLayoutID(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_customer_insurance_view
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
    }

    override fun initListener() {
    }

    fun setData(cluesEntity: CustomerCluesEntity ?){
        cluesEntity?.run {
            if ((commercialInsuranceDate.isNullOrEmpty())
                && (commercialInsuranceMoney.isNullOrEmpty())
                && (compulsoryInsuranceDate.isNullOrEmpty())
                && (compulsoryInsuranceMoney.isNullOrEmpty())
                && (mortgageName.isNullOrEmpty())
                && (mortgageMoney.isNullOrEmpty())){
                ll_empty_view.visibility =  View.VISIBLE
                ll_insurance.visibility = View.GONE
            }else{
                ll_empty_view.visibility =  View.GONE
                ll_insurance.visibility = View.VISIBLE
                // A missing salesman name is shown as an empty string, while each missing date or
                // amount is shown as "无".
                icv_insurance.setInsuranceCardViewInfo("保险信息",salesmanName ?: "",
                    commercialInsuranceDate ?: "无",commercialInsuranceMoney ?: "无"
                    ,compulsoryInsuranceDate ?: "无",compulsoryInsuranceMoney ?: "无")
                // The mortgage card is hidden only when both the name and the amount are empty.
                // For example, a name with a null amount still shows the card.
                if (mortgageName.isNullOrEmpty() && mortgageMoney.isNullOrEmpty()){
                    cv_mortgage.visibility =  View.GONE
                }else{
                    cv_mortgage.visibility =  View.VISIBLE
                    // The salesman line is built from two spans: the label in the default color,
                    // then the name in color_67676E.
                    SpanLite.with(tv_mortgage_salesman)
                        .append(SpannableBuilder.Builder("业务员：").build())
                        .append(SpannableBuilder.Builder(cluesEntity.salesmanName).drawTextColor(resources.getColor(R.color.color_67676E)).build())
                        .active()
                    tv_mortgage_name.text = mortgageName
                    tv_mortgage_amount.text = "放款金额：￥${mortgageMoney}"
                    // Only an insuranceCompanyPay value of 1 shows "是"; any other value, including
                    // 0, shows "否".
                    tv_mortgage_com_due.text = "保险公司出：${if ( insuranceCompanyPay == 1){"是"}else{"否"}}"
                }
            }
        }
    }

}
