/*
 * Shows a refreshable list of stock-taking plans for the current user's market and opens a details
 * screen when an item is tapped. getList loads the plans through CarService for the market chosen
 * by getMarketId, then hands them to loadingSuccess, or calls loadingError on a network failure,
 * closing the wait dialog in both cases. A result code of 8081 from the details screen shows the
 * dialog again and refreshes the list.
 */
package com.qualatix.measuring.ui.activitys.stock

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
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.adapters.StockTakingAdapter
import com.qualatix.measuring.utils.db.DbUtils

class StockTakingActivity: BaseRefreshActivity() {

   /**
    * These lookups run on first use, so they must not be read before the content view is set, or
    * findViewById finds nothing.
    */
   private val rlBack by lazy {
       findViewById<RelativeLayout>(R.id.rl_Back)
   }
    private val tvTitle by lazy {
        findViewById<TextView>(R.id.TitleText)
    }
    override fun init() {
        super.init()
        tvTitle.text = "库存盘点"
        rlBack.visibility = View.VISIBLE
        rlBack.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_stock_taking
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // The adapter shares this list instance, so clearing or filling it changes what the
        // adapter shows.
        list = ArrayList<Any>()
        mAdapter = StockTakingAdapter(this, list as MutableList<StockTaking>)
        mAdapter.setOnItemClickListener { _, position ->
            val stockTaking = list[position] as StockTaking
            val intent = Intent(this, StockTakingDetailsActivity::class.java)
            intent.putExtra("renewalId",stockTaking.id)
            // Request code 1011 is the one onActivityResult checks.
            startActivityForResult(intent,1011)
        }
        rcvList.adapter = mAdapter
        // Both callbacks in getList dismiss this dialog.
        WaitDialog.show(this, "")
        onRefresh(refreshLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list when the details screen reports a change
        if (requestCode==1011){
            if (resultCode==8081){
                WaitDialog.show(this, "")
                onRefresh(refreshLayout)
            }
        }
    }
    override fun getList(page: Int) {
        CarService.newInstance().queryQueryGaragePlanApp(getMarketId(), object : OnBaseResultClick<List<StockTaking>> {
            override fun success(bean: BaseHttpBean<List<StockTaking>>) {
                if (bean.isSucess) {
                    // The list is cleared on every successful response, whatever the page, and
                    // page is never sent to the service, so each load replaces the items.
                    list.clear()
                    loadingSuccess(page, bean.data as List<Any>)
                }else{
                    // A response that is not a success is treated as an empty load, not an error.
                    loadingSuccess(page, emptyList<Any>())
                }
                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable?) {
                super.fail(throwable)

                loadingError()
                WaitDialog.dismiss()
            }
        })
    }

    /**
     * The order is the employee's market, then the user's market, then the merchant's marketId,
     * else 0; a user with no employee and market id 5 gives 5.
     */
    fun getMarketId(): Long {
        var marketId: Long = 0
        val user: UserBean = DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))
        ) as UserBean
        if (ObjectUtils.isNotEmpty(user.employee)) {
            marketId = user.employee.market.id
        } else if (ObjectUtils.isNotEmpty(user.market)) {
            marketId = user.market.id
        } else if (ObjectUtils.isNotEmpty(user.merchant)) {
            marketId = user.merchant.marketId
        }
        return marketId
    }
}
