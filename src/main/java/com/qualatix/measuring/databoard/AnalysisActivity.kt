/*
 * Shows a paged, sortable table of market analysis figures whose kind is chosen by the status
 * extra: price, country, mileage or vehicle-age breakdowns (status 0 to 4), shop leasing (5) or
 * lot usage (6). lunch packs status, isSale and reportInterval into the intent; initPullRefresh
 * reads them and builds the content adapter, then initData builds the category buttons and
 * sortable header and starts the first load. The sale/sold toggle, the date range and a header
 * sort each store their choice in fields and call onRefresh, whose getList sends those fields with
 * urlType to MarketService. Category buttons only retag the content adapter and relabel the
 * header, with no new request.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager

import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.db.DbUtils

import kotlinx.android.synthetic.main.activity_analysis.*

class AnalysisActivity : BaseRefreshActivity() {
    // Report kind from the intent; values above 4 (5 and 6) hide the sale/sold toggle and the date
    // selector, and any value outside 2 to 6 falls back to the price report.
    private var status = 0
    // Label-to-code pairs for the date popup; the codes "0", "1" and "2" match the labels initData
    // puts back on tv_analysis_date for the same reportInterval.
    private val dateList by lazy { mutableListOf("历史全部" to "0", "近一年" to "1", "近半年" to "2") }
    // "1" when the sale radio button is selected, "0" for the sold one; it is sent to the server
    // and also picks the header label of column 1.
    private var isSale = "0"
    var reportInterval = "0"
    // Report path sent with every request; initData overwrites it from status before the first
    // load.
    private var urlType = "price"
    // order and sort are the active server-side sort column and direction; an empty string means
    // no sorting.
    private var order = ""
    private var sort = ""
    // Category buttons for the current report; each id is both a sort key and the tag that tells
    // the content adapter which count to show.
    private var buttonList:MutableList<TableButtonData> = mutableListOf()
    private var buttonIndex = 0
    private var buttonAdapter : AnalysisButtonAdapter?= null
    private var topAdapter : AnalysisTopAdapter?= null
    // initData needs status, isSale and reportInterval, which are read from the intent in
    // initPullRefresh, so that must have run before this.
    override fun init() {
        initData()
        setListener()
    }

    private fun setListener() {
        // The button is disabled while finishing and re-enabled after 500 ms, so a double tap
        // cannot call finish twice.
        iv_analysis_back.let {
            it.setOnClickListener {
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
        // isPressed is true only for a real tap, so the programmatic check() in initData does not
        // start a second refresh.
        rg_analysis_button.setOnCheckedChangeListener { group, checkedId ->
            if (group.findViewById<RadioButton>(checkedId).isPressed) {
                // The date range does not apply to on-sale vehicles, so the selector is hidden
                // while the sale button is checked.
                tv_analysis_date.visibility = if (checkedId == com.xcxcar.pdi.R.id.rb_analysis_sale) View.GONE else View.VISIBLE
                rb_analysis_sale.setTypeface(if (checkedId == com.xcxcar.pdi.R.id.rb_analysis_sale) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
                rb_analysis_sold.setTypeface(if (checkedId == com.xcxcar.pdi.R.id.rb_analysis_sold) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
                isSale = if (checkedId == com.xcxcar.pdi.R.id.rb_analysis_sale) "1" else "0"
                // The wait dialog is dismissed in getList's callbacks, on both success and
                // failure.
                WaitDialog.show(this@AnalysisActivity, "")
                onRefresh(refreshLayout)
            }
        }
        tv_analysis_date.let { it ->
            it.setOnClickListener {
                it.isClickable = false
                // The arrow points up while the popup is open; the second callback below sets it
                // back down when the popup closes.
                tv_analysis_date.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_table_right_up,
                    0
                )
                // The popup gets the current reportInterval so it can mark the active choice; the
                // first callback receives the chosen label/code pair.
                CommonDialog.showDatePop(this@AnalysisActivity, tv_analysis_date, dateList, reportInterval,
                    {
                        reportInterval = it.second
                        tv_analysis_date.text = it.first
                        WaitDialog.show(this@AnalysisActivity, "")
                        onRefresh(refreshLayout)
                    },{
                    tv_analysis_date.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_table_right_down,
                            0
                    )
                })
                // Same 500 ms re-enable guard as the back button, blocking a second popup from a
                // quick double tap.
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
    }

    private fun initData() {
        BarUtils.setTransparent(window)
        BarUtils.adaptAndroidP(window)
        // Shop and lot reports (5 and 6) have no sale/sold or date filter; the else branch
        // restores the toggle, date label and bold state from the intent values.
        if (status > 4) {
            rg_analysis_button.visibility = View.GONE
            tv_analysis_date.visibility = View.GONE
        } else {
            tv_analysis_date.visibility = if (isSale == "1") View.GONE else View.VISIBLE
            tv_analysis_date.text =
                when(reportInterval){
                    "0" -> "历史全部"
                    "1" -> "近一年"
                    "2" -> "近半年"
                    else -> "历史全部"
                }
            rg_analysis_button.check( if (isSale == "1") com.xcxcar.pdi.R.id.rb_analysis_sale else com.xcxcar.pdi.R.id.rb_analysis_sold)
            rb_analysis_sale.setTypeface(if (isSale == "1") Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
            rb_analysis_sold.setTypeface(if (isSale == "0") Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        // Chooses urlType, the title and the category buttons for the report; status 5 hides the
        // button row because it has a single entry.
        this.buttonList = when(status) {
            5 -> {
                urlType = "shop"
                tv_analysis_title.text = "铺位租赁分析"
                rv_analysis_button.visibility = View.GONE
                mutableListOf(
                        TableButtonData("车位数","parkingLot")
                )
            }
            6 -> {
                urlType = "merchant"
                tv_analysis_title.text = "库位使用报表"
                mutableListOf(
                        TableButtonData("在库车辆","parkingLot"),
                        TableButtonData("在租车位","parkingLot"),
                        TableButtonData("库位使用率","parkingLot")
                )
            }
            4 -> {
                urlType = "age"
                tv_analysis_title.text = "车龄分析"
                mutableListOf(
                        TableButtonData("1年以内","belowOneCount"),
                        TableButtonData("1-3年","oneThreeCount"),
                        TableButtonData("3-6年","threeSixCount"),
                        TableButtonData("6-10年","sixTenCount"),
                        TableButtonData("10年以上","aboveTenCount")
                )
            }
            2 -> {
                urlType = "country"
                tv_analysis_title.text = "国别分析"
                mutableListOf(
                        TableButtonData("日系","japaneseCount"),
                        TableButtonData("韩系","skCount"),
                        TableButtonData("德系","germanyCount"),
                        TableButtonData("美系","americaCount"),
                        TableButtonData("国产","cnCount"),
                        TableButtonData("其他","otherCount")
                )
            }
            3 -> {
                urlType = "mileage"
                tv_analysis_title.text = "里程分析"
                mutableListOf(
                        TableButtonData("3万公里以下","belowThreeCount"),
                        TableButtonData("3-6万公里","threeSixCount"),
                        TableButtonData("6-10万公里","sixTenCount"),
                        TableButtonData("10万公里以上","aboveTenCount")
                )
            }
            else -> {
                urlType = "price"
                tv_analysis_title.text = "价格分析"
                mutableListOf(
                        TableButtonData("5万以下","belowFiveCount"),
                        TableButtonData("5-10万","fiveTenCount"),
                        TableButtonData("10-20万","tenTwentyCount"),
                        TableButtonData("20-40万","twentyFortyCount"),
                        TableButtonData("40-60万","fortySixtyCount"),
                        TableButtonData("60万以上","aboveSixtyCount")
                )
            }
        }.toMutableList()
        // The category row exists only for the vehicle breakdowns, so buttonAdapter stays null for
        // status 5 and 6.
        if (status < 5) {
            buttonAdapter = AnalysisButtonAdapter(this, buttonList) {
                buttonIndex = it
                // Sorting is kept only if it is by the vehicle-count column or by the newly chosen
                // category; for example, with order "fiveTenCount", switching to "10-20万" clears
                // both order and sort.
                if (order != "merchantVehicleCount" && order != buttonList[buttonIndex].id) {
                    order = ""
                    sort = ""
                }
                // The header is rebuilt so column 2 names the new category and only the column
                // matching order keeps its sort arrow; the others show "default".
                topAdapter?.setList(arrayOf(TableData("车商"),
                        TableData(
                                if (isSale == "1") "在售车辆数" else "已售车辆数",
                                if (order == "merchantVehicleCount") sort else "default"
                        ),
                        TableData(
                                buttonList[buttonIndex].title + "车辆数",
                                if (buttonList[buttonIndex].id == order) sort else "default"
                        ),
                        TableData(buttonList[buttonIndex].title + "车辆占比")).toMutableList())
                // Only the adapter tag changes here, so the rows already loaded are redrawn for
                // the new category without a new request.
                mAdapter.setTag(buttonList[buttonIndex].id)
                mAdapter.notifyDataSetChanged()
                topAdapter?.notifyDataSetChanged()
            }
            rv_analysis_button.adapter = buttonAdapter
        }
        // The header column count must match the grid span set below: five columns for status 5,
        // four otherwise.
        val headList = when (status) {
            6 -> {
                mutableListOf<TableData>(
                    TableData("车商"),
                    TableData("在库车辆", "default"),
                    TableData("在租车位","default"),
                    TableData("库位使用率","default")
                )
            }
            5 -> {
                mutableListOf<TableData>(
                        TableData("铺位号"),
                        TableData("车位数", "default"),
                        TableData("租赁状态"),
                        TableData("入住车商"),
                        TableData("所属区域")
                )
            }
            else -> {
                arrayOf(TableData("车商"),
                        TableData(if (isSale == "1") "在售车辆数" else "已售车辆数","default"),
                        TableData(buttonList[buttonIndex].title + "车辆数", "default"),
                        TableData(buttonList[buttonIndex].title + "车辆占比")).toMutableList()
            }
        }
        // index is the clicked header column; it decides which field the list is ordered by
        topAdapter = AnalysisTopAdapter(this,headList) { index, item ->
            sort = if (item.isSort == "default")"" else item.isSort
            // In the else case the header title is matched against the button titles, e.g.
            // "1-3年车辆数" contains "1-3年" and gives order "oneThreeCount"; if several titles
            // matched, the last one in the list would win.
            when (index) {
                2 -> {
                    if (status == 6) {
                        order = "merchantOccupancyLot"
                    } else {
                        buttonList.forEach {
                            if (item.title.contains(it.title)) {
                                order = it.id
                            }
                        }
                    }
                }
                1 -> {
                    order = when (status) {
                        5 -> {
                            "parkingLot"
                        }
                        6 -> {
                            "merchantInStockVehicle"
                        }
                        else -> {
                            "merchantVehicleCount"
                        }
                    }
                }
                3 -> {
                    order = "lotUseLate"
                }
                else -> order = ""
            }
            // A column toggled back to "default" drops sorting entirely, whichever column was
            // tapped.
            if (item.isSort == "default") order = ""
            WaitDialog.show(this@AnalysisActivity, "")
            onRefresh(refreshLayout)
        }
        // Span count equals the header size so every header cell fits on one row.
        rv_analysis_header.layoutManager = GridLayoutManager(this, if (status == 5) 5 else 4)
        rv_analysis_header.adapter = topAdapter
        // buttonIndex is still 0 here, so the first category is shown initially; for status 5 and
        // 6 this is "parkingLot".
        mAdapter.setTag(buttonList[buttonIndex].id)
        WaitDialog.show(this@AnalysisActivity, "")
        onRefresh(refreshLayout)
    }

    // Reads the launch extras with defaults "0" or 0 when they are missing, then binds the content
    // adapter to the shared list that loadingSuccess fills.
    override fun initPullRefresh() {
        super.initPullRefresh()
        status = intent.getIntExtra("status", 0)
        reportInterval = intent.getStringExtra("reportInterval")?:"0"
        isSale = intent.getStringExtra("isSale")?:"0"
        list = mutableListOf<Any>()
        // The adapter also receives status, so it can lay out rows for the shop and lot reports
        // differently.
        mAdapter = AnalysisContentAdapter(this, status, list as List<AnalysisData>)
        rcvList.adapter = mAdapter
    }

    // Replaces the empty-state image and pushes it down by a 100-pixel top margin.
    override fun loadingEmpty() {
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        val params = LinearLayout.LayoutParams(imageViewEmpty.layoutParams)
        params.topMargin = 100
        imageViewEmpty.layoutParams = params
    }

    override fun getList(page: Int) {
        // The date code is forced to "0" while the sale button is checked, matching the hidden
        // date selector; both empty strings fill the two unused filter parameters.
        MarketService().getAnalysis(
            getMarketId(),
            page,
            if (rg_analysis_button.checkedRadioButtonId ==com.xcxcar.pdi.R.id.rb_analysis_sale) "0" else reportInterval,
            sort,
            order,
            isSale,
            urlType,
            "",
            "",
            object :
                OnBaseResultClick<MileageAnalysisData> {
                override fun success(bean: BaseHttpBean<MileageAnalysisData>) {
                    // Restores the column 1 label after each load so it follows the current
                    // isSale, even when a category click rebuilt the header.
                    if (status < 5) {
                        topAdapter?.list?.get(1)?.let {
                            it.title = if (isSale == "1") "在售车辆数" else "已售车辆数"
                        }
                        topAdapter?.notifyDataSetChanged()
                    }
                    // A failed flag, missing data or an empty list are all handed to
                    // loadingSuccess as an empty page; a non-empty page is passed with 10 as the
                    // page size.
                    if (bean.isSucess && bean.data != null && bean.data.list.isNotEmpty()) {
                        loadingSuccess(page, 10, bean.data.list)
                    } else {
                        loadingSuccess(page, emptyList<Any>())
                    }
                    WaitDialog.dismiss()
                }

                // Network failures show the error state; the wait dialog is closed in both paths
                // so it never stays open.
                override fun fail(throwable: Throwable) {
                    super.fail(throwable)
                    loadingError()
                    WaitDialog.dismiss()
                }
            })
    }
    // Loaded once, on first use, from the local database by the user id saved in shared
    // preferences.
    private val userBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))
        ) as UserBean
    }
    // Picks the market id in order: employee's market, then the user's own market, then the
    // merchant's marketId; returns 0 when all three are empty.
    fun getMarketId() :Long{
        var marketId = 0L
        when {
            ObjectUtils.isNotEmpty(userBean.employee) -> marketId = userBean.employee.market.id
            ObjectUtils.isNotEmpty(userBean.market) -> marketId = userBean.market.id
            ObjectUtils.isNotEmpty(userBean.merchant) -> marketId = userBean.merchant.marketId
        }
        return marketId
    }
    // Hides the system bars again each time the window regains focus, e.g. after a popup or dialog
    // closes.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            BarUtils.hideSystemUI(window)
        }
    }

    override fun getLayoutResID() = R.layout.activity_analysis

    companion object {
        /**
         * Starts the screen with defaults of the sold view, the price report and the full history;
         * a null status is stored as a null extra, which initPullRefresh reads as 0.
         */
        fun lunch(activity: Context, isSale: String = "0", status: Int? = 0, reportInterval: String = "0") {
            val intent =  Intent(activity, AnalysisActivity::class.java)
            intent.putExtra("status", status)
            intent.putExtra("isSale", isSale)
            intent.putExtra("reportInterval", reportInterval)
            activity.startActivity(intent)
        }
    }
}
