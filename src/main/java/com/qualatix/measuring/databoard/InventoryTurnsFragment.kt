/*
 * Shows an inventory turnover board: numeric counters filled through setBoardData, plus an
 * inbound/outbound bar chart drawn by a bundled HTML page in a WebView. On the first resume the
 * fragment loads that page, shows a wait dialog and requests chart data for the user's market. The
 * data reaches the page through a javascript call, either at once if the page already finished
 * loading or later from a replacement WebViewClient's onPageFinished. Pull-to-refresh only invokes
 * the callback, and the refresh animation ends when setBoardData is called with isRefresh true.
 */
package com.qualatix.measuring.databoard

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseFragment
import com.google.gson.Gson
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_inventory_turns.*

class InventoryTurnsFragment(val callback: () -> Unit = {}) : BaseFragment() {

    companion object {
        fun newInstance(callback: () -> Unit) = InventoryTurnsFragment(callback)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_inventory_turns

    // Makes onResume load the page and request data only on the first resume.
    private var isFirst = true
    // Set by the client installed in initWebView; getData reads it to decide whether to push chart
    // data immediately.
    private var isPageLoaded = false
    // Evaluated on first access from getMarketId, looking up the user row whose id matches the
    // "userId" preference.
    private val userBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(context).getLong("userId")
            )
        ) as UserBean
    }

    override fun init() {
        setListener()
    }

    private fun getData() {

        MarketService().getInsidecancelChart(getMarketId(), object : OnBaseResultClick<List<OutInData>> {
            override fun success(bean: BaseHttpBean<List<OutInData>>) {
                if (bean.isSucess) {
                    bean.data?.let {
                        // An empty list leaves the chart untouched, but the dialog is still
                        // dismissed below.
                        if (it.isNotEmpty()) {
                            // The three lists stay index-aligned because nulls become "" or 0; an
                            // entry with insideVehicle 5 and cancelVehicle null adds 5 to inList
                            // and 0 to outList.
                            val dateList = arrayListOf<String>()
                            val inList = arrayListOf<Int>()
                            val outList = arrayListOf<Int>()
                            it.forEach {
                                dateList.add(it.yearMonthDate ?: "")
                                inList.add(it.insideVehicle ?: 0)
                                outList.add(it.cancelVehicle ?: 0)
                            }
                            val data = hashMapOf<String, List<Any>>()
                            data["date"] = dateList
                            data["in"] = inList
                            data["out"] = outList
                            // Chart data is handed to the page's script once it has loaded
                            wv_inventory_turns.webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    // The JSON is inside a single-quoted JavaScript string
                                    // literal, and 'bar' is passed as the first argument to
                                    // showAndroid.
                                    wv_inventory_turns.loadUrl("javascript:showAndroid('bar','${Gson().toJson(data)}');")
                                }
                            }
                            if (isPageLoaded) {
                                wv_inventory_turns.loadUrl("javascript:showAndroid('bar','${Gson().toJson(data)}');")
                            }

                        }
                    }
                }
                // Runs whether or not the response succeeded.
                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                WaitDialog.dismiss()
            }

        })
    }

    private fun initWebView() {

        // JavaScript must be enabled for the javascript: calls that deliver chart data.
        wv_inventory_turns.settings.javaScriptEnabled = true
        wv_inventory_turns.settings.setSupportZoom(true)
        wv_inventory_turns.webChromeClient = WebChromeClient()
        wv_inventory_turns.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                isPageLoaded = true
            }
        }
        // When this bundled page finishes, the client above sets isPageLoaded.
        wv_inventory_turns.loadUrl("file:///android_asset/index.html")

    }

    override fun onResume() {
        if (isFirst) {
            isFirst = false
            initWebView()
            // The wait dialog is shown before the request, and both the success and fail callbacks
            // dismiss it.
            WaitDialog.show(requireActivity() as AppCompatActivity, "")
            getData()
        }
        super.onResume()
    }

    private fun setListener() {
        // The turnover row opens TableActivity with 1 and the inbound row with 2.
        ll_turnover_analysis.setOnSingleClickListener {
            TableActivity.lunch(requireActivity(), 1)
        }
        ll_inbound_analysis.setOnClickListener {
            TableActivity.lunch(requireActivity(), 2)
        }
        // Refresh only calls the callback; the spinner stops when setBoardData(true, ...) runs.
        srl_turns_investment.setOnRefreshListener {
            callback()
        }
    }

    // A null data argument shows 0 for every counter and "0.0" for both rates; finishRefresh(500)
    // closes the refresh animation.
    fun setBoardData(isRefresh: Boolean, data: BoardBasisInfo? = null) {
        if (isRefresh)
            srl_turns_investment.finishRefresh(500)
        tv_turns_sale_num.text = "${data?.inStockVehicle ?: 0}"
        tv_warehousing_all_count.text = "${data?.totalInsideVehicle ?: 0}"
        tv_warehousing_year_count.text = "${data?.yearInsideVehicle ?: 0}"
        tv_warehousing_all_month.text = "${data?.monthInsideVehicle ?: 0}"
        tv_outbound_all_count.text = "${data?.totalCancelVehicle ?: 0}"
        tv_outbound_year_count.text = "${data?.yearCancelVehicle ?: 0}"
        tv_outbound_month_count.text = "${data?.monthCancelVehicle ?: 0}"
        // Null or empty rate strings fall back to "0.0" rather than an empty label.
        tv_recent_inventory_turnover_rate_num.text =
            if (data?.recentTurnoverLate.isNullOrEmpty()) "0.0" else data?.recentTurnoverLate
        tv_history_inventory_turnover_rate_num.text =
            if (data?.historyTurnoverLate.isNullOrEmpty()) "0.0" else data?.historyTurnoverLate
        tv_recent_inventory_turnover_days.text = "${data?.recentTurnoverDays ?: 0}"
        tv_history_inventory_turnover_days.text = "${data?.historyTurnoverDays ?: 0}"
    }

    // Checks in order: the employee's market id, then the user's own market id, then the
    // merchant's marketId, and returns 0 if all three are empty.
    fun getMarketId(): Long {
        return if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else
            0
    }

}
