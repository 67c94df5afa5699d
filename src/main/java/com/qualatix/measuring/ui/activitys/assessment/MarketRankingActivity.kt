/*
 * Shows a ranking of stores in one market for an assessment plan, limited to one assessment cycle
 * picked from a dropdown. On start it reads the plan id from the launching intent and refreshes.
 * When no date range is set yet, the load first fetches the plan's cycles and uses the first one
 * as the default, then requests the ranking for that range. The cycle options are kept in
 * cycleList and the popup. Choosing an option rewrites startOrEnd, startTime and endTime before
 * refreshing. Both requests send a market id taken from the locally stored user record.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.library.utils.app.DateUtils
import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.renvivex.library.base.ui.MultiStateView
import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.renvivex.library.utils.ScreenUtils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.assessment.MarketRankingAdapter
import com.qualatix.measuring.ui.views.VerticalPopWindow
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.db.DbUtils

class MarketRankingActivity : BaseRefreshActivity() {
    private val rlBack by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.TitleText) }
    var cycleWindow: VerticalPopWindow? = null
    /**
     * Filled only by a successful getPlanCycle and never cleared here; while it is empty, tapping
     * the cycle bar fetches cycles instead of opening the popup.
     */
    val cycleList = mutableListOf<SingleFilterEntity>()
    /**
     * Option id of the last cycle picked in the popup, in "start~end" form; it stays empty until
     * the first pick, so that pick always reloads.
     */
    private var startOrEnd = ""
    /**
     * Tells getPlanCycle to open the popup rather than load the ranking once the cycles arrive.
     */
    var isShowCycle = false
    private var startTime = ""
    private var endTime = ""
    private var planId = ""
    /**
     * Requires a stored user whose id matches the "userId" preference, since the result is cast to
     * a non-null UserBean.
     */
    private val userBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId")
            )
        ) as UserBean
    }

    override fun init() {
        super.init()
        tvTitle.text = "商户排名"
        // A missing extra becomes the text "null" here, not an empty string.
        planId = intent.getStringExtra("planId").toString()
        rlBack.visibility = View.VISIBLE
        setListener()
        initCyclePop()
        // The dialog is dismissed in the success and fail callbacks of getPlanCycle and
        // getMarketRanking.
        WaitDialog.show(this, "")
        onRefresh(refreshLayout)
    }

    private fun initCyclePop() {
        cycleWindow = VerticalPopWindow(this@MarketRankingActivity, object :
            VerticalPopWindow.ItemSelectedListener {
            override fun itemSelected(entity: SingleFilterEntity) {
                // Re-picking the current option does nothing; for an option id "A~B", startTime
                // becomes A and endTime becomes B.
                if (startOrEnd == entity.optionId) return
                startOrEnd = entity.optionId
                startTime = startOrEnd.split("~")[0]
                endTime = startOrEnd.split("~")[1]
                findViewById<TextView>(R.id.tv_market_ranking_cycle).text = "考核周期：" + entity.optionName
                WaitDialog.show(this@MarketRankingActivity, "")
                onRefresh(refreshLayout)
            }
        }, {})
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        this.imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        this.textViewEmpty.text = "未查询到记录～"
        // Side padding is removed so the empty view fills the width; getMarketRanking puts back
        // 10dp when rows arrive.
        refreshLayout.setPadding(0, 0, 0, 0)
        val emptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)
        emptyView?.setBackgroundResource(R.color.white)
    }

    private fun setListener() {
        rlBack.setOnSingleClickListener {
            finish()
        }
        val llMarketRankingCycle = findViewById<LinearLayout>(R.id.ll_market_ranking_cycle)
        llMarketRankingCycle.setOnSingleClickListener {
            if (cycleList.isEmpty()) {
                WaitDialog.show(this@MarketRankingActivity, "")
                isShowCycle = true
                getPlanCycle()
            } else {
                cycleWindow?.showAsDropDown(findViewById<LinearLayout>(R.id.ll_market_ranking_cycle), 0, 0)
            }
        }
    }

    fun getPlanCycle() {
        MarketService.newInstance().queryAssessRankTime(getMarketId(), planId, object :
            OnBaseResultClick<List<PlanCycle>> {
            override fun success(bean: BaseHttpBean<List<PlanCycle>>) {
                WaitDialog.dismiss()
                // The first returned cycle becomes the default range; the server decides which one
                // that is.
                if (bean.isSucess() && bean.data.isNotEmpty()) {
                    endTime = bean.data[0].end.toString()
                    startTime = bean.data[0].start.toString()
                    findViewById<TextView>(R.id.tv_market_ranking_cycle).text = "考核周期：" + DateUtils.dateFormat(bean.data[0].start, "yyyy-MM-dd", "yyyy年MM月dd日") + "~" +
                            DateUtils.dateFormat(bean.data[0].end, "yyyy-MM-dd", "yyyy年MM月dd日")
                    // distinct relies on PlanCycle equality; the label is the reformatted date
                    // range and the option id keeps the raw "start~end" values.
                    for (cycle in bean.data.distinct()) {
                        cycleList.add(
                            SingleFilterEntity(
                                DateUtils.dateFormat(cycle.start, "yyyy-MM-dd", "yyyy年MM月dd日") + "~" +
                                        DateUtils.dateFormat(cycle.end, "yyyy-MM-dd", "yyyy年MM月dd日"), cycle.start.toString() + "~" + cycle.end.toString()
                            )
                        )
                    }
                    // The popup gets a deduplicated copy, because cycleList is appended to on
                    // every successful call.
                    cycleWindow?.setData(cycleList.distinct())
                    // A fetch started by a tap only opens the popup; a fetch started by a refresh
                    // goes on to load the ranking for the default cycle.
                    if (isShowCycle) {
                        isShowCycle = false
                        cycleWindow?.showAsDropDown((findViewById<LinearLayout>(R.id.ll_market_ranking_cycle)), 0, 0)
                    } else {
                        getMarketRanking()
                    }
                } else {
                    isShowCycle = false
                    // With no cycles the load ends with an empty result for the current page, and
                    // no ranking request is made.
                    loadingSuccess(page, emptyList<Any>())
                }
            }

            override fun fail(throwable: Throwable?) {
                super.fail(throwable)
                loadingError()
                WaitDialog.dismiss()
            }
        })
    }

    override fun getList(page: Int) {
        // The first load has no range yet, so it goes through getPlanCycle, which then calls
        // getMarketRanking.
        if (endTime.isEmpty() || startTime.isEmpty()) {
            return getPlanCycle()
        }
        getMarketRanking()
    }

    private fun getMarketRanking() {
        MarketService.newInstance()
            .queryAssessRank(getMarketId(), planId, endTime, startTime, object : OnBaseResultClick<List<RankingData>> {
                override fun success(bean: BaseHttpBean<List<RankingData>>) {
                    WaitDialog.dismiss()
                    // A null or empty body is treated the same as a failed response and ends the
                    // page empty.
                    if (bean.isSucess() && bean.data != null && bean.data.isNotEmpty()) {
                        refreshLayout.setPadding(
                            ScreenUtils.dp2px(this@MarketRankingActivity, 10f),
                            0,
                            ScreenUtils.dp2px(this@MarketRankingActivity, 10f),
                            0
                        )
                        loadingSuccess(page, bean.data)
                    } else {
                        loadingSuccess(page, emptyList<Any>())
                    }
                }

                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    loadingError()
                    WaitDialog.dismiss()
                }
            })
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // The adapter is given this same list instance, so the rows the base class writes into
        // list are the rows it shows.
        list = mutableListOf<Any>()
        mAdapter = MarketRankingAdapter(this, list as MutableList<RankingData>, {
            // Tapping a row opens the store record screen for this plan and the tapped item.
            StoreRecordActivity.launch(this, planId, it)
        })
        // The header is added before the adapter is attached, so it sits above the ranking rows.
        val rankingHeader = View.inflate(this@MarketRankingActivity, R.layout.layout_market_ranking_header, null)
        mAdapter.addHeaderView(rankingHeader)
        rcvList.adapter = mAdapter
    }

    /**
     * Checks in this order: the employee's market, then the user's market, then the merchant's
     * marketId, and falls back to 0 when none is set.
     */
    fun getMarketId(): Long {
        return if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else {
            0
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_market_ranking
    }

    companion object {
        /**
         * The planId put here is the extra that init reads back.
         */
        fun launch(
            activity: Activity,
            planId: String,
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    MarketRankingActivity::class.java
                ).apply {
                    putExtra("planId", planId)
                })
        }
    }
}
