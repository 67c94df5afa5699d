/*
 * Shows a summary of insurance business counts and sends taps on its cards and rows to either the
 * entry list or the quote list. On creation it sets the layout and starts one statistics request
 * for the current marketId. When the response carries data, it fills three count labels and keeps
 * the object in a field, so later taps can pass its counts on. Each of the four tappable areas
 * checks a permission string before it navigates, or shows a toast if the check fails.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.os.Bundle
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.http.library.utils.BaseHttpBean
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.domain.beans.customer.InsuranceStatistical
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.views.roundView.view.RoundLinearLayout
import com.base.library.utils.app.ToastUtils

class InsuranceBusinessActivity : MyBaseActivity() {
    /**
     * Stays null until a response with data arrives; while it is null, the quote-list taps pass 0
     * for both counts, so a tap before the request returns sends 0 and 0.
     */
    var insuranceStatistical: InsuranceStatistical? = null

    /**************************** Activity生命周期  */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_business)
        title = "保险业务"
        initBackImage()
        // initData must run after setContentView because its callback finds the count labels with
        // findViewById; listeners are attached at once and do not wait for the request.
        initData()
        initListener()
    }
    /**************************** 初始化数据  */
    /**
     * 初始化数据
     */
    private fun initData() {
        MarketService.newInstance().getInsuranceStatistical(marketId.toString()) { bean: BaseHttpBean<InsuranceStatistical> ->
            val data = bean.data
            // A response whose data is null leaves the labels as laid out and the cached field
            // unchanged.
            if (data != null) {
                insuranceStatistical = data
                findViewById<TextView>(R.id.tv_input_num).text =
                    data.insuranceEntryCount.toString()
                findViewById<TextView>(R.id.tv_wait_quote_num).text =
                    data.insuranceNotQuoteCount.toString()
                findViewById<TextView>(R.id.tv_quoted_num).text =
                    data.insuranceQuoteCount.toString()
            }
        }
    }

    private fun initListener() {
        val cvInsuranceInput = findViewById<CardView>(R.id.cv_insurance_input)
        cvInsuranceInput.setOnClickListener {
            // 防止快速重复点击，500毫秒后恢复可点击
            cvInsuranceInput.isClickable = false
            if (hasPermission("voucher_manage:view")) {
                InsuranceBusinessListActivity.startActivity(this)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            // The re-enable is posted on every tap, so a tap without permission also blocks the
            // card for 500 ms.
            cvInsuranceInput.postDelayed({ cvInsuranceInput.isClickable = true }, 500)
        }

        val cvInsuranceQuote = findViewById<CardView>(R.id.cv_insurance_quote)
        cvInsuranceQuote.setOnClickListener {
            cvInsuranceQuote.isClickable = false
            if (hasPermission("offer_manage:view")) {
                // The first argument 0 matches the wait-quote row, so this card and that row open
                // the list the same way; the cached counts follow as the next two arguments.
                InsuranceQuotePriceListActivity.startActivity(this,
                    0,
                    insuranceStatistical?.insuranceNotQuoteCount ?: 0,
                    insuranceStatistical?.insuranceQuoteCount ?: 0)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            cvInsuranceQuote.postDelayed({ cvInsuranceQuote.isClickable = true }, 500)
        }

        val llWaitQuote = findViewById<RoundLinearLayout>(R.id.ll_wait_quote)
        llWaitQuote.setOnClickListener {
            llWaitQuote.isClickable = false
            if (hasPermission("offer_manage:view")) {
                InsuranceQuotePriceListActivity.startActivity(this,
                    0,
                    insuranceStatistical?.insuranceNotQuoteCount ?: 0,
                    insuranceStatistical?.insuranceQuoteCount ?: 0)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            llWaitQuote.postDelayed({ llWaitQuote.isClickable = true }, 500)
        }

        val llQuoted = findViewById<RoundLinearLayout>(R.id.ll_quoted)
        llQuoted.setOnClickListener {
            llQuoted.isClickable = false
            if (hasPermission("offer_manage:view")) {
                // This is the only quote entry that passes 1 rather than 0; it shares the
                // permission check and the counts with the other two.
                InsuranceQuotePriceListActivity.startActivity(this,
                    1,
                    insuranceStatistical?.insuranceNotQuoteCount ?: 0,
                    insuranceStatistical?.insuranceQuoteCount ?: 0)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            llQuoted.postDelayed({ llQuoted.isClickable = true }, 500)
        }
    }
}
