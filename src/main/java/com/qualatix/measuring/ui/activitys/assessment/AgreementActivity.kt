/*
 * Shows a paged, pull-to-refresh list of contracts on top of BaseRefreshActivity. init sets the
 * header and back button. initPullRefresh builds the adapter and fires the first refresh. Page
 * requests arrive through getList, which hands each page's rows to loadingSuccess. Tapping a row
 * opens AgreementDetailsActivity. The current user record is loaded lazily from the local
 * database, and getMarketId derives a market id from whichever role object that user has.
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
import com.qualatix.measuring.ui.adapters.assessment.AgreementAdapter
import com.qualatix.measuring.utils.ViewKt
import com.qualatix.measuring.utils.db.DbUtils

class AgreementActivity : BaseRefreshActivity() {

    private val rlBack by lazy {
        findViewById<RelativeLayout>(R.id.rl_Back)
    }

    private val tvTitle by lazy {
        findViewById<TextView>(R.id.TitleText)
    }

    private val userBean by lazy {
        // Loaded on first access, looking up the stored user by the "userId" long kept in shared
        // preferences.
        DbUtils.getDbData(UserBean::class.java, UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))) as UserBean
    }

    /**
     * Reused for every page, which is why getMarketRecord clears it before filling it.
     */
    private val mList = mutableListOf<String>()

    override fun init() {
        super.init()
        tvTitle.text = "合同查看"
        rlBack.visibility = View.VISIBLE

        setListener()
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        with(ViewKt) {
            rlBack.setOnSingleClickListener {
                finish()
            }
        }
    }

    override fun getList(page: Int) {
        getMarketRecord(page)
    }

    /**
     * Clearing first keeps repeated calls at exactly four rows instead of adding four more each
     * time.
     */
    private fun getMarketRecord(page: Int) {
        mList.clear()
        mList.add("")
        mList.add("")
        mList.add("")
        mList.add("")
        loadingSuccess(page, mList)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_agreement
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        list = ArrayList<Any>()
        // The click callback ignores the row's id and always opens the same detail screen.
        mAdapter = AgreementAdapter(this, list as List<String>, { id: String ->
            AgreementDetailsActivity.launch(this)
        })
        rcvList.adapter = mAdapter
        // Starts the first load as soon as the adapter is attached to the list.
        onRefresh(refreshLayout)
    }

    /**
     * Checks roles in a fixed priority. A user with both an employee and a market gets
     * employee.market.id, a user with only a merchant gets merchant.marketId, and a user with none
     * of the three gets 0.
     */
    fun getMarketId(): Long {
        return when {
            ObjectUtils.isNotEmpty(userBean.employee) -> {
                userBean.employee.market.id
            }
            ObjectUtils.isNotEmpty(userBean.market) -> {
                userBean.market.id
            }
            ObjectUtils.isNotEmpty(userBean.merchant) -> {
                userBean.merchant.marketId
            }
            else -> {
                0
            }
        }
    }

    companion object {

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, AgreementActivity::class.java))
        }

    }

}
