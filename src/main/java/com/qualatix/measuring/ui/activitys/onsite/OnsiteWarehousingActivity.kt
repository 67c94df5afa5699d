/*
 * Lets a user find vehicles currently parked inside a market by a search text of at least seven
 * characters, or by a pass code chosen on the unlicensed-car screen. Then, for a chosen vehicle,
 * it either releases the vehicle when nothing is owed or creates a parking order when a fee is
 * due. The query runs through the base class's onRefresh, which calls getList and then
 * getVehicleBySearch. Tapping a row fills license, passCode and marketId, and changeToVehicle and
 * createOrder then read those fields, so a row must be tapped before either request. clearData
 * returns the screen to its empty state after a clear tap, a successful release or a CLEAR_DATA
 * event.
 */
package com.qualatix.measuring.ui.activitys.onsite

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.renvivex.library.utils.Utils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.domain.beans.userresultbean.LoginResultBean
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.LoginResultBeanDao
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.views.ClearEditText
import com.qualatix.measuring.utils.db.DbUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 场内入库页面
 */
class OnsiteWarehousingActivity : BaseRefreshActivity() {
    private val rlBack: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.TitleText) }
    private val tvSearch: TextView by lazy { findViewById<TextView>(R.id.tv_onsite_warehousing_search) }
    private val llUnLicensed: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_onsite_warehousing_unlicensed) }
    private val cetSearch: ClearEditText by lazy { findViewById<ClearEditText>(R.id.cet_onsite_warehousing) }

    /**
     * Looked up once, on first use, by the userId saved in shared preferences. The result is cast
     * to UserBean.
     */
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId")
            )
        ) as UserBean
    }

    /**
     * Holds the text last submitted for a query. It is only replaced when a search passes the
     * length check, when a pass code comes back from the picker, or when clearData runs.
     */
    internal var search = ""
    private var passCode = ""
    private var license = ""

    override fun getLayoutResID(): Int {
        return R.layout.activity_onsite_warehousing
    }

    /**
     * Refresh and load-more stay off until a search returns a list, so the user cannot pull to
     * load with no query.
     */
    override fun init() {
        super.init()

        tvTitle.text = "场内入库"
        rlBack.visibility = View.VISIBLE

        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        setListener()
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        // Each click handler turns its view off and turns it back on 500 ms later, so a fast
        // double tap starts only one action.
        rlBack.setOnClickListener {
            rlBack.isClickable = false
            finish()
            rlBack.postDelayed({ rlBack.isClickable = true }, 500L)
        }
        tvSearch.setOnClickListener {
            tvSearch.isClickable = false
            search = cetSearch.text.toString()
            // At least seven characters are needed; for example "AB12345" runs the query, while
            // "AB123" only shows the toast.
            if (search.isNotEmpty() && search.length >= 7) {
                WaitDialog.show(this, "")
                onRefresh(refreshLayout)
            } else {
                ToastUtils.showShort("你输入的内容过少")
            }
            tvSearch.postDelayed({ tvSearch.isClickable = true }, 500L)
        }
        llUnLicensed.setOnClickListener {
            llUnLicensed.isClickable = false
            // Request code 9090 is matched in onActivityResult together with result code 9898.
            startActivityForResult(
                Intent(this, ChoseUnlicensedCarActivity::class.java),
                9090
            )
            llUnLicensed.postDelayed({ llUnLicensed.isClickable = true }, 500L)
        }
        // The keyboard's search key runs the same length check as the search button.
        cetSearch.setOnEditorActionListener({ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideSoftInput(v, mContext)
                cetSearch.clearFocus()

                search = cetSearch.text.toString()
                if (search.isNotEmpty() && search.length >= 7) {
                    WaitDialog.show(this, "")
                    onRefresh(refreshLayout)
                } else {
                    ToastUtils.showShort("你输入的内容过少")
                }

                // Returning true consumes the search action, so the editor does not handle it
                // again.
                true
            } else {
                false
            }
        })
        // Clearing an empty field only resets the screen if a query was already submitted.
        cetSearch.setOnClearListener {
            if (search.isNotEmpty())
                clearData()
        }
    }

    /**
     * Turns paging back off, empties the input and drops the listed rows, so the screen looks as
     * it did at start.
     */
    private fun clearData() {
        refreshLayout?.let {
            it.setEnableRefresh(false)
            it.setEnableLoadMore(false)
        }

        search = ""
        cetSearch.setText(search)

        mAdapter?.let {
            it.list?.clear()
            it.notifyDataSetChanged()
        }
    }

    override fun getList(page: Int) {
        getVehicleBySearch(page)
    }

    /**
     * Clears the previous row selection before each query, so an older vehicle cannot be released
     * or billed after the list changes.
     */
    private fun getVehicleBySearch(page: Int) {
        mAdapter.setTag("")
        passCode = ""
        license = ""
        BarrierService.getInstance().getFieldInsideVehicle(getMarketId(), search, page, object :
            OnBaseResultClick<BaseList<OnsiteWarehousing>> {
            override fun success(bean: BaseHttpBean<BaseList<OnsiteWarehousing>>) {
                // Paging is switched on only when the response holds a list; a failed or empty
                // response is shown as an empty page.
                if (bean.isSucess && bean.data != null && bean.data.list != null) {
                    refreshLayout.setEnableRefresh(true)
                    refreshLayout.setEnableLoadMore(true)
                    loadingSuccess(page, bean.data.list)
                } else {
                    loadingSuccess(page, emptyList<Any>())
                }
                // The wait dialog opened before the query is closed on both success and failure.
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

        list = ArrayList<Any>()

        // The row callback stores the tapped vehicle's license, passCode and marketId in fields,
        // and the two requests below read them from there.
        mAdapter = OnsiteWarehousingAdapter(this, list as List<OnsiteWarehousing>,
            { dataBean ->
                license = dataBean.license
                passCode = dataBean.passCode
                marketId = dataBean.marketId
                // BigDecimal.compareTo ignores scale, so a payMoney of 0.00 counts as zero and the
                // vehicle is released directly. A null payMoney gives null here, which is not 0,
                // so it goes to order creation.
                if (dataBean.payMoney?.compareTo(BigDecimal.ZERO) == 0) changeToVehicle(dataBean)
                else createOrder()
            })

        rcvList.adapter = mAdapter
    }

    private fun changeToVehicle(dataBean: OnsiteWarehousing) {
        // The vehicle is rejected only when both the pass code and the license are empty; one of
        // them is enough.
        if (passCode.isEmpty() && license.isEmpty()) {
            ToastUtils.showShort("请选择有效的车辆")
            return
        }

        WaitDialog.show(this, "")
        BarrierService.getInstance()
            .updateSocialVehicleStatus(
                marketId,
                license,
                passCode,
                dataBean.vehicleId,
                dataBean.parkTime,
                dataBean.createTime,
                object : OnBaseResultClick<Any> {
                    override fun success(bean: BaseHttpBean<Any>) {
                        if (bean.isSucess) {
                            // After a successful release, the removal screen opens and this screen
                            // is reset.
                            RemoveVehicleActivity.launch(this@OnsiteWarehousingActivity)
                            clearData()
                        } else {
                            ToastUtils.showShort(bean.message)
                        }
                        WaitDialog.dismiss()
                    }

                    override fun fail(throwable: Throwable?) {
                        super.fail(throwable)
                        WaitDialog.dismiss()
                    }
                })
    }

    /**
     * Creates an order for the selected vehicle, tagged with the logged-in user's id and nickname.
     */
    private fun createOrder() {
        if (passCode.isEmpty() && license.isEmpty()) {
            ToastUtils.showShort("请选择有效的车辆")
            return
        }

        WaitDialog.show(this, "")
        BarrierService.getInstance().createParkingOrder(
            marketId,
            license,
            passCode,
            userBean.id.toString(),
            getLoginUserNickName().toString(),
            object : OnBaseResultClick<ParkingOrderInfo> {
                override fun success(bean: BaseHttpBean<ParkingOrderInfo>) {
                    // Payment opens only when the order comes back with a non-empty id. In every
                    // other case the server message is shown.
                    if (bean.isSucess && bean.data != null) {
                        val id = bean.data.id
                        if (!id.isNullOrEmpty()) {
                            StopCarPayActivity.startActivity(
                                this@OnsiteWarehousingActivity,
                                id,
                                passCode,
                                license
                            )
                        } else {
                            ToastUtils.showShort(bean.message)
                        }
                    } else {
                        ToastUtils.showShort(bean.message)
                    }
                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable?) {
                    super.fail(throwable)
                    WaitDialog.dismiss()
                }
            })
    }

    /**
     * Set from the tapped row and sent with the release and order requests.
     */
    private var marketId = 0

    /**
     * 获取登录用户对应的市场id
     */
    fun getMarketId(): Long {
        // Picks the market from the employee's market first, then the user's own market, then the
        // merchant's marketId. If none is present the result is 0.
        var marketId = 0L
        if (ObjectUtils.isNotEmpty(userBean!!.employee)) {
            marketId = userBean!!.employee.market.id.toLong()
        } else if (ObjectUtils.isNotEmpty(userBean!!.market)) {
            marketId = userBean!!.market.id.toLong()
        } else if (ObjectUtils.isNotEmpty(userBean!!.merchant)) {
            marketId = userBean!!.merchant.marketId.toLong()
        }
        return marketId
    }

    /**
     * Reads the nickname from the stored login record that matches the saved userId.
     */
    private fun getLoginUserNickName(): String? {
        val user = DbUtils.getDbData(
            LoginResultBean::class.java, LoginResultBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(this).getLong("userId")
            )
        ) as LoginResultBean

        return user.nickName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 9090 && resultCode == 9898) {
            // Uses the pass code returned by the unlicensed-car picker as the search text and runs
            // the query without the length check. A missing extra becomes the text "null".
            search = data?.getStringExtra("passCode").toString()
            cetSearch.setText(search)
            WaitDialog.show(this, "")
            onRefresh(refreshLayout)
        }
    }

    /**
     * Runs on the main thread because clearData touches views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearDataEvent(event: EventData) {
        if (event.eventType == EventData.CLEAR_DATA) {
            clearData()
        }
    }
}
