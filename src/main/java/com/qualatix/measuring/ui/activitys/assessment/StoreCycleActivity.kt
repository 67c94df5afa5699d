/*
 * Shows the market assessment record list using BaseRefreshActivity's pull-to-refresh flow.
 * initPullRefresh builds StoreCycleAdapter with a header over the base list and triggers a
 * refresh. Page requests then come through getList and are answered with loadingSuccess. The back
 * bar closes the screen and the goto text opens MarketAssessmentActivity.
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
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.ui.adapters.assessment.StoreCycleAdapter
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

/**
 * 市场考核记录
 */
class StoreCycleActivity : BaseRefreshActivity() {

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, StoreCycleActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val rlBack: RelativeLayout by lazy { findViewById(R.id.rl_Back) }
    private val tvTitle: TextView by lazy { findViewById(R.id.TitleText) }
    /**
     * Loaded from the database on first use by matching Id to the userId kept in shared
     * preferences.
     */
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils
                    .getInstance(applicationContext)
                    .getLong("userId")
            )
        ) as UserBean
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_store_cycle
    }

    override fun init() {
        super.init()
        tvTitle.text = "市场考核记录"
        rlBack.visibility = View.VISIBLE
        setListener()
    }

    /**
     * Runs the base empty-state setup first, then puts this screen's own picture and text over it.
     */
    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        rlBack.setOnSingleClickListener { finish() }
        findViewById<TextView>(R.id.tv_store_cycle_goto).setOnSingleClickListener {
            MarketAssessmentActivity.launch(this@StoreCycleActivity)
        }
    }

    override fun getList(page: Int) {
        getStoreRecord(page)
    }

    private val mList = ArrayList<String>()

    private fun getStoreRecord(page: Int) {

        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")

        loadingSuccess(page, mList)
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // Assigned before the adapter is built, so the adapter wraps this same list object.
        list = ArrayList<Any>()
        mAdapter = StoreCycleAdapter(this, list as List<String>) {

        }
        // The header is added before the adapter is attached to the RecyclerView.
        mAdapter.addHeaderView(View.inflate(this, R.layout.layout_store_cycle_header, null))
        rcvList.adapter = mAdapter
        onRefresh(refreshLayout)
    }

    /**
     * Tries the sources in order: the employee's market, then the user's own market, then the
     * merchant's marketId. If none is present, it returns 0.
     */
    fun getMarketId(): Long {
        return when {
            ObjectUtils.isNotEmpty(userBean.employee) -> userBean.employee.market.id
            ObjectUtils.isNotEmpty(userBean.market) -> userBean.market.id
            ObjectUtils.isNotEmpty(userBean.merchant) -> userBean.merchant.marketId
            else -> 0
        }
    }
}
