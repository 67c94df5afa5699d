/*
 * Shows a pull-to-refresh list of change-sign log records for the current user's market,
 * optionally filtered by a search string. init turns load-more off, wires the back button and
 * search field, then starts a refresh; getList, the paging hook, runs the BarrierService query
 * with the market id, the shared search value and the page number. A successful response feeds the
 * rows to loadingSuccess and enables paging, and a failure shows the error state. The search
 * action and the clear button both update search before refreshing, and tapping a row opens a
 * dialog for that record.
 */
package com.qualatix.measuring.social

import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.renvivex.library.utils.Utils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.views.ClearEditText
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.db.DbUtils

/**
 * 车辆变更记录列表（带分页）
 */
class ChangeVehicleRecordActivity : BaseRefreshActivity() {
    /**
     * Looks up the logged-in user in the local database by the userId saved in shared preferences;
     * the non-null cast throws if no matching row is returned.
     */
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))
        ) as UserBean
    }
    /**
     * Last submitted query, read on every page request; empty means the list is unfiltered.
     */
    private var search = ""

    override fun init() {
        super.init()
        // Load-more stays off until the first successful response turns it on.
        refreshLayout.setEnableLoadMore(false)
        setListener()
        onRefresh(refreshLayout)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_change_vehicle_record
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_change_record_back).run {
            setOnClickListener {
                // Blocks repeat taps while the activity finishes; the view becomes clickable again
                // after 500 ms.
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
        findViewById<ClearEditText>(R.id.cet_change_record).run {
            setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        Utils.hideSoftInput(v, mContext)
                        findViewById<ClearEditText>(R.id.cet_change_record).clearFocus()
                        // The filter changes only when the search action is submitted, so typing
                        // alone does not affect later page loads.
                        search = findViewById<ClearEditText>(R.id.cet_change_record).text.toString()
                        // Both the success and the fail callbacks dismiss this dialog.
                        WaitDialog.show(this@ChangeVehicleRecordActivity, "")
                        onRefresh(refreshLayout)
                        return@setOnEditorActionListener true
                    }
                }
                // Any other editor action is not consumed, so its default handling still runs.
                false
            }
            setOnClearListener {
                // Clearing resets the stored query and the field, then reloads the unfiltered list.
                if (search.isNotEmpty()) {
                    search = ""
                    findViewById<ClearEditText>(R.id.cet_change_record).setText(search)
                    onRefresh(refreshLayout)
                }
            }
        }
    }

    override fun getList(page: Int) {
        getVehicleBySearch(page)
    }

    private fun getVehicleBySearch(page: Int) {
        BarrierService.getInstance()
            .queryChangeSignLog(getMarketId(),search,page,
                object : OnBaseResultClick<BaseList<ChangeRecordData>>{
                    override fun success(bean: BaseHttpBean<BaseList<ChangeRecordData>>) {
                        // Any of a failed flag, missing data or a missing list falls through to an
                        // empty page.
                        if (bean.isSucess && bean.data != null && bean.data.list != null) {
                            refreshLayout.setEnableRefresh(true)
                            refreshLayout.setEnableLoadMore(true)
                            // 10 is the page size passed along with the returned rows.
                            loadingSuccess(page, 10, bean.data.list)
                        } else {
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

    override fun initPullRefresh() {
        super.initPullRefresh()
        // The adapter shares this list; the unchecked cast means only ChangeRecordData items may
        // be added to it.
        list = ArrayList<Any>()
        mAdapter =
            ChangeVehicleRecordAdapter(
                this,
                list as MutableList<ChangeRecordData>
            ) {
                CommonDialog.showChangeVehicleRecordDialog(
                    this@ChangeVehicleRecordActivity,
                    it
                )
            }
        rcvList.adapter = mAdapter
    }

    /**
     * 获取市场ID
     */
    fun getMarketId(): Long {
        // Market id priority: the employee's market, then the user's market, then the merchant's
        // marketId, otherwise 0; a user with no employee but a market returns that market's id.
        if (ObjectUtils.isNotEmpty(userBean.getEmployee())) {
            return userBean.getEmployee().getMarket().getId()
        } else if (ObjectUtils.isNotEmpty(userBean.getMarket())) {
            return userBean.getMarket().getId()
        } else if (ObjectUtils.isNotEmpty(userBean.getMerchant())) {
            return userBean.getMerchant().getMarketId()
        } else {
            return 0
        }
    }
}
