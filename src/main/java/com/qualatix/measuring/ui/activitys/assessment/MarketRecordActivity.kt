/*
 * Shows a paged list of assessment score records for one plan and group, fetched through
 * MarketService and filterable by an assessment cycle. launch passes planId and groupId as extras,
 * and init reads them, wires the listeners, builds the cycle popup and starts the first refresh.
 * getList forwards each page request to getMarketRecord, which hands the rows to loadingSuccess.
 * Cycles are fetched lazily on the first tap of the cycle row. Picking one stores its start and
 * end and reloads, and until then empty start and end strings are sent.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Intent
import android.text.Html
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
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.assessment.MarketRecordAdapter
import com.qualatix.measuring.ui.views.VerticalPopWindow
import com.qualatix.measuring.utils.db.DbUtils

class MarketRecordActivity :BaseRefreshActivity(){


    companion object {
        /**
         * The extra keys here must match the ones init reads back with getStringExtra.
         */
        fun launch(activity:Activity,planId:String,groupId:String){
            activity.startActivity(Intent(activity,MarketRecordActivity::class.java).apply {
                putExtra("planId",planId)
                putExtra("groupId",groupId)
            })
        }
    }

    private val rlBack:RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle:TextView by lazy { findViewById<TextView>(R.id.TitleText) }
    /**
     * Created in initCyclePop and left null until init has run, so every use goes through a safe
     * call.
     */
    internal var cycleWindow: VerticalPopWindow? = null
    /**
     * Set only when a tap starts the cycle fetch, so getPlanCycle opens the popup once the data
     * arrives and then clears the flag.
     */
    internal var isShowCycle = false
    /**
     * Each entry carries a formatted label as its name and the raw "start~end" string as its id,
     * which the selection listener splits.
     */
    val cycleList = mutableListOf<SingleFilterEntity>()
    /**
     * Holds the id of the selected option, so picking the same cycle again does not reload.
     */
    private var startOrEnd = "" //筛选的周期
    private var startTime = ""
    private var endTime = ""
    private var planId = ""
    private var groupId = ""
    /**
     * Loaded on first access from the local database, using the id stored under "userId" in shared
     * preferences, and cast straight to UserBean.
     */
    private val userBean by lazy { DbUtils.getDbData(UserBean::class.java, UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))) as UserBean }



    override fun init() {
        super.init()
        tvTitle.text = "考核记录"
        findViewById<TextView>(R.id.tv_market_record_cycle).text = Html.fromHtml("考核周期：<font color='#A0A0A7'>请选择</font>")
        rlBack.visibility = View.VISIBLE
        // String interpolation keeps these fields as non-null Strings whatever the extra holds.
        planId = "${intent.getStringExtra("planId")}"
        groupId = "${intent.getStringExtra("groupId")}"
        setListener()
        initCyclePop()
        WaitDialog.show(this,"")
        // The wait dialog shown here is dismissed by the success or fail callback of the record
        // request.
        onRefresh(refreshLayout)
    }



    private fun initCyclePop() {
        cycleWindow =
            VerticalPopWindow(this,VerticalPopWindow.ItemSelectedListener {
                if (startOrEnd == it.optionId) {
                    return@ItemSelectedListener
                }

                startOrEnd = it.optionId
                // For an option id "S~E", list becomes ["S","E"], so startTime is "S" and endTime
                // is "E".
                val list = startOrEnd.split("~")

                startTime = list[0]
                endTime = list[1]


                findViewById<TextView>(R.id.tv_market_record_cycle).text = "考核周期：${it.optionName}"
                WaitDialog.show(this,"")
                onRefresh(refreshLayout)
            }, {})
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
        // Side padding is removed so the empty view fills the width, and getMarketRecord puts back
        // 10dp on each side when rows arrive.
        refreshLayout.setPadding(0,0,0,0)
        // view of the empty state
        multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY)?.setBackgroundResource(R.color.white)
    }

    private fun setListener() {
        rlBack.run {
            setOnClickListener {
                // Clicks are disabled for 500 ms so a double tap cannot finish or open twice.
                it.isClickable = false
                finish()
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }


        findViewById<LinearLayout>(R.id.ll_market_record_cycle).run {
            setOnClickListener {
                it.isClickable = false
                // The first tap fetches cycles behind a wait dialog, and later taps show the
                // cached list at once.
                if (cycleList.isEmpty()){
                    WaitDialog.show(this@MarketRecordActivity,"")
                    isShowCycle = true
                    getPlanCycle()
                }else{
                    cycleWindow?.showAsDropDown(this,0,0)
                }
                it.postDelayed({ it.isClickable = true }, 500)
            }

        }
    }

    override fun getList(page: Int) {
        getMarketRecord(page)
    }


    internal fun getPlanCycle() {
        MarketService.newInstance().run {
            queryAssessRankTime(getMarketId(),planId,object :OnBaseResultClick<List<PlanCycle>>{
                override fun success(bean: BaseHttpBean<List<PlanCycle>>) {
                    WaitDialog.dismiss()
                    if(bean.isSucess){
                        if (bean.data.isNotEmpty()){
                            // distinct drops duplicate cycles, using PlanCycle equality, before
                            // each one is turned into a filter entry.
                            bean.data.distinct().forEach {
                                cycleList.add(SingleFilterEntity("${DateUtils.dateFormat(it.start, "yyyy-MM-dd", "yyyy年MM月dd日")}~${DateUtils.dateFormat(it.end, "yyyy-MM-dd", "yyyy年MM月dd日")}","${it.start}~${it.end}"))
                            }
                            cycleWindow?.setData(cycleList)
                            // The popup opens here only when the fetch came from a tap on the
                            // cycle row.
                            if (isShowCycle){
                                isShowCycle = false
                                cycleWindow?.showAsDropDown(findViewById<LinearLayout>(R.id.ll_market_record_cycle),0,0)
                            }

                        }
                    }
                }


                // On failure nothing is added to cycleList, so the next tap on the row fetches
                // again.
                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    WaitDialog.dismiss()
                   }
            })
        }
    }



    override fun getLayoutResID(): Int {
        return R.layout.activity_market_record
    }

    private fun getMarketRecord(page: Int) {
        MarketService.newInstance().run {
            queryAssessScoreLog(page,endTime,startTime,planId, "", groupId, object :OnBaseResultClick<BaseList<RecordBean>>{
                override fun success(bean: BaseHttpBean<BaseList<RecordBean>>) {
                    WaitDialog.dismiss()
                    // A failed response, null data or an empty page all pass an empty list,
                    // leaving it to the base class to handle an empty result.
                    if(bean.isSucess && bean.data != null && bean.data.list.isNotEmpty()){
                        refreshLayout.setPadding(ScreenUtils.dp2px(this@MarketRecordActivity,10F),0,ScreenUtils.dp2px(this@MarketRecordActivity,10F),0)
                        loadingSuccess(page,bean.data.list)
                    }else{
                        loadingSuccess(page, emptyList<RecordBean>())
                    }
                }


                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    // loadingError switches the page to its error state before the wait dialog is
                    // closed.
                    loadingError()
                    WaitDialog.dismiss()
                }
            })
        }
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // The adapter receives this same list instance, and tapping a row opens
        // AssessmentDetailsActivity with the tapped item.
        list = arrayListOf<RecordBean>()
        mAdapter =
            MarketRecordAdapter(this, list as List<RecordBean>) { AssessmentDetailsActivity.launch(this,it) }
                rcvList.adapter = mAdapter
    }


    /**
     * Takes the market id from the first non-empty source, in this order: the employee's market,
     * the user's own market, then the merchant's marketId, and falls back to 0L when all three are
     * empty.
     */
    fun getMarketId(): Long {
        return if (ObjectUtils.isNotEmpty(userBean.employee))
            userBean.employee.market.id
        else if (ObjectUtils.isNotEmpty(userBean.market))
            userBean.market.id
        else if (ObjectUtils.isNotEmpty(userBean.merchant))
            userBean.merchant.marketId
        else
            0L
    }
}
