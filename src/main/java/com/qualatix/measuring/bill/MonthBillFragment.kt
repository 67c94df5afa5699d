/*
 * Shows the user's month-by-month bill list, fetched in one unpaged request. init starts a
 * refresh. getList, the fetch hook overridden from BaseRefreshFragment, loads every month through
 * MarketService.queryOrderOnMonth. Tapping a row opens BillInfoActivity with type 0 and no date
 * range.
 */
package com.qualatix.measuring.bill

import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshFragment
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.utils.db.DbUtils

class MonthBillFragment : BaseRefreshFragment() {

    /**
     * Looked up by the id stored under "userId"; the non-null cast fails if no row matches.
     */
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(
                    mContext
                ).getLong("userId")
            )
        ) as UserBean
    }
    override fun initPullRefresh() {
        super.initPullRefresh()
        list = ArrayList<BillData>()
        mAdapter = BillAdapter(mContext, list as List<BillData>) {
            BillInfoActivity.launch(mContext, 0, it)
        }
        mAdapter.setTag("月度账单")
        rcvList.adapter = mAdapter
    }

    override fun init() {
        super.init()
        onRefresh(refreshLayout)
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    override fun getList(page: Int) {
        // The page argument is not sent; the service receives only the market id and returns the
        // whole list.
        MarketService.newInstance()
            .queryOrderOnMonth(
                getMarketId(),
                object : OnBaseResultClick<List<BillData>> {
                    override fun success(bean: BaseHttpBean<List<BillData>>) {
                        if (bean.isSucess && null != bean.data) {
                            loadingSuccess(page, bean.data);
                            // All months arrive in one response, so further load-more is switched
                            // off after a success.
                            refreshLayout.finishLoadMoreWithNoMoreData()
                        } else loadingSuccess(page, emptyList<Any>())
                    }

                    override fun fail(throwable: Throwable) {
                        super.fail(throwable)
                        WaitDialog.dismiss()
                        loadingError()
                    }
                })
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bill_layout
    /**
     * Uses the employee's market, then the user's market, then the merchant's marketId, falling
     * back to 0.
     */
    fun getMarketId(): Long {
        return if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) userBean.market.id else {
            if (ObjectUtils.isNotEmpty(userBean.merchant)) userBean.merchant.marketId else 0
        }
    }

    companion object {
        fun newInstance(): MonthBillFragment = MonthBillFragment()
    }
}
