/*
 * One insurance row that shows a name, an amount, and either a due date or a payer flag, all from
 * its inflated layout. setData shows or hides each field based on the input. Empty values hide the
 * amount, due date and salesman lines. With isDate false, the due-date text view shows instead
 * whether the insurer pays.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qualatix.measuring.R

class InsuranceItemView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        setWillNotDraw(false)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_customer_insurance_item_view, this, true)
    }

    // isDate picks what the date slot shows: the due date by default, or the payer flag built from
    // insuranceCompanyPay.
    fun setData(
        insName: String,
        insMoney: String?,
        insDate: String?,
        salesmanName: String?,
        isDate: Boolean = true,
        insuranceCompanyPay: Int = 0
    ) {
        findViewById<TextView>(R.id.tv_insurance_name).text = insName
        // A null or empty amount makes the amount line GONE, so it takes up no space in the row.
        if (!insMoney.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_insurance_amount).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_insurance_amount).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_insurance_amount).text = "￥" + insMoney
        if (isDate) {
            if (!insDate.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_insurance_duedate).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_insurance_duedate).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_insurance_duedate).text = "到期时间：" + insDate
        } else {
            // Only 1 gives the yes text; 0 or any other value gives the no text. The visibility of
            // the view is not changed in this branch, so it keeps whatever state it already had.
            findViewById<TextView>(R.id.tv_insurance_duedate).text =
                "保险公司出：" + if (insuranceCompanyPay == 1) "是" else "否"
        }
        // A null or empty name hides the salesman line; otherwise it is shown with the name after
        // the label.
        if (salesmanName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_insurance_salesman).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_insurance_salesman).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_insurance_salesman).text = "业务员：" + salesmanName
        }
    }
}
