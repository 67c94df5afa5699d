/*
 * Shows a pull-to-refresh list of market assessment plans for the current user's market. init sets
 * the title and back button, and initPullRefresh builds the list and adapter, shows a wait dialog
 * and starts the first refresh. The refresh calls getList, which queries plans by marketId and
 * reports the outcome through loadingSuccess or loadingError. marketId comes from the user record,
 * which is loaded from the local database by the userId kept in shared preferences. Tapping an
 * item's ranking or record area opens the matching activity with the plan id.
 */
package com.qualatix.measuring.ui.activitys.assessment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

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
import com.qualatix.measuring.ui.adapters.assessment.MarketAssessmentAdapter
import com.qualatix.measuring.utils.db.DbUtils

class MarketAssessmentActivity : BaseRefreshActivity() {
    private val rlBack by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.TitleText) }


    companion object {
        fun launch(activity: Activity) = with(activity) {
            val intent = Intent(activity, MarketAssessmentActivity::class.java)
            startActivity(intent)
        }
    }


    override fun init() {
        super.init()
        tvTitle.run { text = "市场考核" }
        rlBack.run { visibility = View.VISIBLE }
        setListener()
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.run { setImageResource(R.drawable.img_empty_holder)}
        textViewEmpty.run { text = "未查询到记录～" }
    }

    private fun setListener() {
        rlBack.setOnClickListener {
            // The button is disabled for 500 ms so repeated taps while the activity finishes are
            // ignored.
            it.isClickable = false
            finish()
            it.postDelayed({
                it.isClickable = true
            }, 500)
        }
    }

    /**
     * The user row is looked up once by the stored userId and then cached. The cast assumes the
     * lookup yields a UserBean.
     */
    private val userBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))
        ) as UserBean
    }



    /**
     * The service call takes no page, so every page request fetches the same plan list. The page
     * number is used only by loadingSuccess.
     */
    override fun getList(page: Int) {
        getMarketAssessment(page)
    }

    /**
     * 获取市场考核
     */
    private fun getMarketAssessment(page: Int) {
        MarketService.newInstance().queryAssessPlan(marketId, object : OnBaseResultClick<List<MarketAssessmentBean>> {
            override fun success(bean: BaseHttpBean<List<MarketAssessmentBean>>) {
                bean.run {
                    // An unsuccessful response or null data is passed on as an empty list instead
                    // of an error. Only fail() calls loadingError.
                    if (isSucess && data != null) {
                        loadingSuccess(page, data)
                    } else {
                        loadingSuccess(page, emptyList<Any>())
                    }
                    // This dismisses the dialog opened in initPullRefresh, on the success path as
                    // well as in fail().
                    WaitDialog.dismiss()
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
        list = ArrayList<Any>()
        // The ArrayList<Any> is cast unchecked to the bean type, which works because of type
        // erasure. The adapter wraps this same list instance.
        mAdapter = MarketAssessmentAdapter(this, list as MutableList<MarketAssessmentBean>) { item, i ->
            when(i){
                // The id of the clicked view selects the target. The record screen gets an empty
                // third argument.
                R.id.ll_item_market_assessment_ranking->{
                    MarketRankingActivity.launch(this@MarketAssessmentActivity,item.id.toString())
                }
                R.id.ll_item_market_assessment_record->{
                    MarketRecordActivity.launch(this@MarketAssessmentActivity,item.id.toString(),"")
                }
            }
        }
        rcvList.adapter = mAdapter
        WaitDialog.show(this@MarketAssessmentActivity, "加载中");
        onRefresh(refreshLayout)
    }






    /**
     * The value is recomputed on each access. The employee's market comes first, then the user's
     * own market, then the merchant's marketId, and 0 if none is set. For example, a user with no
     * employee but market id 7 yields 7.
     */
    val marketId: Long
        get() {
            var marketId = 0L
            if (ObjectUtils.isNotEmpty(userBean.run { employee })) {

                marketId = userBean.run { employee.market.id }
            } else if (ObjectUtils.isNotEmpty(userBean.run { market })) {
                marketId = userBean.run { market.id }
            } else if (ObjectUtils.isNotEmpty(userBean.run { merchant })) {
                marketId = userBean.run { merchant.marketId }
            }
            return marketId
        }

    override fun getLayoutResID() = R.layout.activity_market_assessment
}
