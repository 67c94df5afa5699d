/*
 * A card that shows an insurance title, a salesman line and two InsuranceItemView rows from its
 * inflated layout. setInsuranceCardViewInfo fills the title directly, builds the salesman line
 * from a fixed label plus the name in a second color, and passes each policy's money and date to
 * one item row. Both rows get the default date mode, so they show a due date and not a payer flag.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder

class InsuranceCardView @JvmOverloads constructor
    (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        setWillNotDraw(false)
        val root = LayoutInflater.from(context).inflate(R.layout.layout_cardview_insurance, this, true)
    }

    fun setInsuranceCardViewInfo(
        title: String,
        salesMan: String,
        commercialInsuranceDate: String,
        commercialInsuranceMoney: String,
        compulsoryInsuranceDate: String,
        compulsoryInsuranceMoney: String
    ) {
        findViewById<TextView>(R.id.tv_insurance).text = title
        // The label keeps the view's default color and only the salesman name gets the color
        // resource.
        SpanLite.with(findViewById(R.id.tv_insurance_salesman))
            .append(
                SpannableBuilder.Builder("业务员：")
                    .build()
            )
            .append(
                SpannableBuilder.Builder(salesMan)
                    .drawTextColor(resources.getColor(R.color.color_67676E))
                    .build()
            )
            .active()
        val commercialInsuranceView = findViewById<InsuranceItemView>(R.id.icv_commercial_insurance)
        // An empty salesman name makes InsuranceItemView hide its own salesman line, so only the
        // card's line names the salesman.
        commercialInsuranceView.setData("商业险", commercialInsuranceMoney, commercialInsuranceDate, "")
        val compulsoryInsuranceView = findViewById<InsuranceItemView>(R.id.icv_compulsory_insurance)
        compulsoryInsuranceView.setData("交强险", compulsoryInsuranceMoney, compulsoryInsuranceDate, "")
    }
}
