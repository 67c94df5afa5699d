/*
 * Shows one merchant's assessment score records for a plan as a pull-to-refresh, paged list, with
 * an optional filter by assessment cycle. The header comes from the RankingData extra passed to
 * launch, and the base refresh class calls getList, which queries score logs with the current
 * planId, merchantId, startTime and endTime. Cycle options are fetched from MarketService only
 * when the cycle row is first tapped, and are cached in cycleList. Picking a cycle in the popup
 * sets startTime and endTime and starts a fresh refresh. Because of this, the first load always
 * runs with empty start and end times.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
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
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.assessment.StoreRecordAdapter
import com.qualatix.measuring.ui.views.VerticalPopWindow
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.db.DbUtils
import kotlinx.android.synthetic.main.activity_store_record.*

class StoreRecordActivity : BaseRefreshActivity() {

    private val rlBack: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.rl_Back)
    }
    private val tvTitle: TextView by lazy {
        findViewById<TextView>(R.id.TitleText)
    }


    // Created in initCyclePop and filled by getPlanCycle; the click handler only shows it once
    // cycleList holds entries.
    var cycleWindow: VerticalPopWindow? = null
    // Empty means cycles have not been loaded yet, and a tap on the cycle row then fetches them;
    // if the response has no cycles, the list stays empty and the next tap fetches again.
    val cycleList: MutableList<SingleFilterEntity> = mutableListOf()
    // Set when the user taps before cycles are loaded, so the popup opens as soon as the response
    // arrives; it is cleared straight after, so later loads do not pop it up.
    var isShowCycle = false
    // Holds the selected option id in the form start~end; it stays empty until a cycle is picked,
    // and startTime and endTime stay empty with it.
    private var startOrEnd = ""
    private var startTime = ""
    private var endTime = ""
    private var planId = ""
    private var merchantId = ""
    // Read once, on the first marketId access, from the database row whose id is stored in shared
    // preferences under userId.
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java, UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(applicationContext).getLong(
                    "userId"
                )
            )
        ) as UserBean
    }

    override fun init() {
        super.init()
        tvTitle.text = "商户考核记录"
        rlBack.visibility = View.VISIBLE
        tv_store_record_cycle.text =
            Html.fromHtml("考核周期：<font color='#A0A0A7'>请选择</font>")
        planId = intent.getStringExtra("planId").toString()
        val rankingData = intent.getSerializableExtra("rankingData") as RankingData
        merchantId = rankingData.merchantId.toString()
        // Brand and merchant names with "-" in place of a null or empty value, e.g. a null brand
        // and merchant "A" give "-（A）".
        tv_store_record_title.text =
            "${
                if (rankingData.agencyBrandName.isNullOrEmpty()) "-" else rankingData.agencyBrandName
            }（${if (rankingData.merchantName.isNullOrEmpty()) "-" else rankingData.merchantName}）"
        tv_store_record_name.text =
            if (rankingData.principal.isNullOrEmpty()) "-" else rankingData.principal
        tv_store_record_phone.text =
            if (rankingData.tel.isNullOrEmpty()) "-" else rankingData.tel
        tv_store_record_sort.text = "排名：${rankingData.ranking}"
        tv_store_record_score.text = "分值：${rankingData.scoreSum}"

        setListener()

        // The popup must exist before the first tap on the cycle row, because that path only calls
        // showAsDropDown on cycleWindow.
        initCyclePop()
        // The dialog is dismissed in either callback of getStoreRecord.
        WaitDialog.show(this, "")
        onRefresh(refreshLayout)
    }

    // The empty state uses 10dp padding on all sides; a non-empty page later resets it to
    // horizontal padding only.
    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
        refreshLayout.setPadding(
            ScreenUtils.dp2px(this, 10f), ScreenUtils.dp2px(this, 10f),
            ScreenUtils.dp2px(this, 10f), ScreenUtils.dp2px(this, 10f)
        )
        val view = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)
        view?.setBackgroundResource(R.color.white)
    }


    companion object {
        /**
         * The extras set here are read back in init, and rankingData must be Serializable because
         * init reads it with getSerializableExtra.
         */
        fun launch(activity: Activity, planId: String, rankingData: RankingData) {
            activity.startActivity(
                Intent(activity, StoreRecordActivity::class.java).apply {
                    putExtra("planId", planId)
                    putExtra("rankingData", rankingData)
                })
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_store_record
    }

    private fun setListener() {
        //返回
        rlBack.setOnSingleClickListener {
            finish()
        }

        // The first tap fetches the cycles and shows the popup when they arrive; later taps reuse
        // the cached options.
        ll_store_record_cycle.setOnSingleClickListener {
            if (cycleList.isEmpty()) {
                WaitDialog.show(this, "")
                isShowCycle = true
                getPlanCycle()
            } else {
                cycleWindow?.showAsDropDown(ll_store_record_cycle, 0, 0)
            }
        }
    }

    private fun initCyclePop() {
        cycleWindow =
            VerticalPopWindow(this@StoreRecordActivity, object : VerticalPopWindow.ItemSelectedListener {
                override fun itemSelected(entity: SingleFilterEntity) {
                    // Picking the cycle that is already selected does nothing, so no identical
                    // reload is started.
                    if (startOrEnd != entity.optionId) {
                        // optionId has the form "start~end"
                        startOrEnd = entity.optionId
                        // An optionId of "A~B" gives startTime "A" and endTime "B".
                        startTime = startOrEnd.split("~")[0]
                        endTime = startOrEnd.split("~")[1]
                        tv_store_record_cycle.text = "考核周期：${entity.optionName}"
                        WaitDialog.show(this@StoreRecordActivity, "")
                        onRefresh(refreshLayout)
                    }
                }
            }, {})
    }


    // Queries the cycles for the plan in the market resolved by marketId.
    fun getPlanCycle() {
        MarketService.newInstance()
            .queryAssessRankTime(
                marketId,
                planId, object : OnBaseResultClick<List<PlanCycle>> {
                    override fun success(result: BaseHttpBean<List<PlanCycle>>) {
                        WaitDialog.dismiss()
                        if (result.isSucess) {
                            if (!(result.data as List<PlanCycle>).isNullOrEmpty()) {
                                for (bean in result.data) {
                                    // Each entry pairs a label, with both dates reformatted from
                                    // yyyy-MM-dd to the yyyy年MM月dd日 pattern, with an id that keeps
                                    // the raw start~end strings used for the query.
                                    cycleList.add(
                                        SingleFilterEntity(
                                            DateUtils.dateFormat(
                                                bean.start,
                                                "yyyy-MM-dd",
                                                "yyyy年MM月dd日"
                                            ) + "~" + DateUtils.dateFormat(
                                                bean.end,
                                                "yyyy-MM-dd",
                                                "yyyy年MM月dd日"
                                            ),
                                            bean.start + "~" + bean.end
                                        )
                                    )
                                }
                                // Only the distinct entries are handed to the popup, judged by
                                // SingleFilterEntity equality, while cycleList itself keeps every
                                // entry it was given.
                                cycleWindow?.setData(cycleList.distinct())
                                if (isShowCycle) {
                                    isShowCycle = false
                                    cycleWindow?.showAsDropDown(ll_store_record_cycle, 0, 0)
                                }
                            }
                        }
                    }

                    // A failed cycle query also switches the list to its error state.
                    override fun fail(e: Throwable?) {
                        super.fail(e)
                        loadingError()
                        WaitDialog.dismiss()
                    }
                })
    }

    // Called by the refresh base class with the page to load, for both refresh and load more.
    override fun getList(page: Int) {
        getStoreRecord(page)
    }

    private fun getStoreRecord(page: Int) {
        MarketService.newInstance()
            .queryAssessScoreLog(
                page,
                endTime, startTime, planId, merchantId, "", object : OnBaseResultClick<BaseList<RecordBean>> {
                    override fun success(result: BaseHttpBean<BaseList<RecordBean>>) {
                        WaitDialog.dismiss()
                        // A failed flag, null data or an empty page all go to loadingSuccess with
                        // an empty list, so the base class handles them like any empty page.
                        if (result.isSucess && result.data != null && result.data.list.isNotEmpty()
                        ) {
                            // Records are present, so the top and bottom padding added by
                            // loadingEmpty is removed.
                            refreshLayout.setPadding(ScreenUtils.dp2px(this@StoreRecordActivity, 10f), 0, ScreenUtils.dp2px(this@StoreRecordActivity, 10f), 0)
                            loadingSuccess(page, result.data.list)
                        } else {
                            loadingSuccess(page, listOf<Any>())
                        }
                    }

                    override fun fail(e: Throwable?) {
                        super.fail(e)
                        loadingError()
                        WaitDialog.dismiss()
                    }
                })
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        list = mutableListOf<RecordBean>()
        // The adapter gets the same list object that is assigned to list, and tapping a record
        // opens AssessmentDetailsActivity with it.
        mAdapter = StoreRecordAdapter(this, list as List<RecordBean>) {
            AssessmentDetailsActivity.launch(this, it)
        }
        rcvList.adapter = mAdapter
    }

    // The market id is taken from the employee's market first, then the user's market, then the
    // merchant's marketId, and is 0 when none of them is present.
    val marketId: Long
        get() = if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else {
            0L
        }
}
