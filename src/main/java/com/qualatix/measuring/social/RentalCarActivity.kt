/*
 * Shows a searchable, filterable list of monthly rental vehicles for the current user's market.
 * init disables load-more, wires the search box and the two filter headers, builds the status and
 * expiry pop-ups, and then triggers a refresh. Each refresh calls getList, which sends the current
 * search, status and time values with the page number to queryMonthRentVehicleList. The response
 * is handed to the base class's loadingSuccess or loadingError. The three filter fields are shared
 * state: a pop-up selection or a search submission changes one of them and then refreshes.
 */
package com.qualatix.measuring.social

import android.text.Html
import android.view.inputmethod.EditorInfo
import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.renvivex.library.utils.Utils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.views.SinglePopWindow
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.db.DbUtils
import kotlinx.android.synthetic.main.activity_rental_car.*

//包月车
class RentalCarActivity : BaseRefreshActivity() {

    // Each pop-up is created once in init and is only shown afterwards by the header click
    // listeners.
    private var statusPopWindow: SinglePopWindow? = null
    private var timePopWindow: SinglePopWindow? = null
    private val statusList = ArrayList<SingleFilterEntity>()
    private val timeList = ArrayList<SingleFilterEntity>()
    // Holds the option id of the chosen status entry, sent unchanged with every query; it starts
    // as the empty id of the "all" entry.
    private var status: String = ""
    private var time: String = ""
    // Resolved lazily from the database on first use, matching the id stored under the "userId"
    // preference; getMarketId is its only reader here.
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java, UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(
                    applicationContext,
                ).getLong(
                    "userId"
                )
            )
        ) as UserBean
    }
    // Holds the last keyword submitted with the keyboard's search action, not the live text of the
    // box.
    private var search = ""
    override fun getLayoutResID(): Int {
        return R.layout.activity_rental_car
    }

    override fun init() {
        super.init()
        // Load-more stays off until the first successful response turns it on.
        refreshLayout.setEnableLoadMore(false)
        setListener()
        initStatusPop()
        initTimePop()
        // Must run after the pop-ups are built, so the first query uses the initial empty filters.
        onRefresh(refreshLayout)
    }

    /**
     * 到期时间pop
     */
    private fun initTimePop() {
        timeList.add(SingleFilterEntity("全部", ""))
        // Each bound is computed once when the activity initialises, so the choices do not move if
        // the screen stays open across days.
        timeList.add(SingleFilterEntity("7天内", CalendarUtils.monthDay(7)))
        timeList.add(SingleFilterEntity("15天内", CalendarUtils.monthDay(15)))
        timeList.add(SingleFilterEntity("30天内", CalendarUtils.monthDay(30)))

        timePopWindow =
            SinglePopWindow(this, object : SinglePopWindow.ItemSelectedListener{
                override fun itemSelected(entity: SingleFilterEntity) {
                    // Picking the entry that is already active returns early, with no label change
                    // and no extra request.
                    if (time == entity.optionId) {
                        return
                    }
                    time = entity.optionId
                    // The label is drawn in one colour for the "all" entry and another for a real
                    // filter, so the header shows whether a filter is active.
                    tv_rental_car_time.text = Html.fromHtml("到期时间：<font color='#${if (entity.optionName == "全部") "67676E" else "445EE0"}'>${entity.optionName}</font>")

                    WaitDialog.show(this@RentalCarActivity, "")
                    onRefresh(refreshLayout)
                }

            }) {
                // The trailing callback resets the arrow to black and removes its tint only when
                // the label shows "all", so an active filter keeps its highlighted arrow.
                iv_rental_car_time.setImageResource(R.drawable.ic_pub_arrow_black)
                if(tv_rental_car_time.text.toString().contains("全部")){
                    iv_rental_car_time.clearColorFilter()
                }
            }
        timePopWindow?.setData(timeList)
    }

    /**
     * 租赁状态pop
     */
    private fun initStatusPop() {
        // The option ids "0" to "3" are sent as the status parameter; the "all" entry sends an
        // empty id.
        statusList.add(SingleFilterEntity("全部", ""))
        statusList.add(SingleFilterEntity("未开始", "0"))
        statusList.add(SingleFilterEntity("进行中", "1"))
        statusList.add(SingleFilterEntity("已过期", "2"))
        statusList.add(SingleFilterEntity("已停用", "3"))

        statusPopWindow =
            SinglePopWindow(this, object : SinglePopWindow.ItemSelectedListener{
                override fun itemSelected(entity: SingleFilterEntity) {
                    // As with the time filter, choosing the current status again triggers no
                    // reload.
                    if (status== entity.optionId) {
                        return
                    }
                    status = entity.optionId
                    tv_rental_car_status.text = Html.fromHtml("租赁状态：<font color='#${if(entity.optionName == "全部")"67676E" else "445EE0"}'>${entity.optionName}</font>")
                    WaitDialog.show(this@RentalCarActivity, "")
                    onRefresh(refreshLayout)
                }

            }) {
                iv_rental_car_status.setImageResource(R.drawable.ic_pub_arrow_black)
                if(tv_rental_car_status.text.toString().contains("全部")){
                    iv_rental_car_status.clearColorFilter()
                }
            }
        statusPopWindow?.setData(statusList)

    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        iv_rental_car_back.setOnClickListener {
            // Turning clicks off for 500 ms drops repeated taps, so finish is not called twice.
            it.isClickable = false
            finish()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        cet_rental_car.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                Utils.hideSoftInput(v, mContext)
                //清除焦点
                cet_rental_car.clearFocus()
                // The keyword is read only when the search action fires, so text typed without
                // submitting has no effect on queries.
                search = cet_rental_car.text.toString()
                WaitDialog.show(this, "")
                onRefresh(refreshLayout)
                return@setOnEditorActionListener true
            }
            false
        }
        // Clearing an applied keyword reloads the unfiltered list.
        cet_rental_car.setOnClearListener {
            // The reload happens only if a keyword had been applied, so clearing text that was
            // never submitted sends no request.
            if (search.isNotEmpty()) {
                search = ""
                cet_rental_car.setText(search)
                onRefresh(refreshLayout)
            }
        }
        ll_rental_car_status.setOnClickListener {
            it.isClickable = false
            // The arrow is turned orange and tinted before the drop-down opens; the pop-up's
            // callback reverses this.
            iv_rental_car_status.setImageResource(R.drawable.ic_pub_arrow_orange)
            iv_rental_car_status.setColorFilter(resources.getColor(R.color.color_445EE0))
            statusPopWindow?.showAsDropDown(ll_rental_car_status, 0, 0)
            it.postDelayed({ it.isClickable = true }, 500)
        }
        ll_rental_car_time.setOnClickListener {
            it.isClickable = false
            iv_rental_car_time.setImageResource(R.drawable.ic_pub_arrow_orange)
            iv_rental_car_time.setColorFilter(resources.getColor(R.color.color_445EE0))
            timePopWindow?.showAsDropDown(ll_rental_car_time, 0, 0)
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }

    // Called by the base class on refresh and on load-more, with the page to fetch.
    override fun getList(currentPage: Int) {
        getVehicleBySearch(currentPage)
    }

    private fun getVehicleBySearch(currentPage: Int) {
        BarrierService.getInstance().queryMonthRentVehicleList(
            getMarketId(),
            search,
            status,
            time,
            currentPage,
            object : OnBaseResultClick<BaseList<RentalCarData>> {
                override fun success(bean: BaseHttpBean<BaseList<RentalCarData>>) {
                    // A successful call with a missing list is treated the same as an empty
                    // result, not as an error.
                    if (bean.isSucess && bean.data != null && bean.data.list != null
                    ) {
                        refreshLayout.setEnableRefresh(true)
                        refreshLayout.setEnableLoadMore(true)
                        // Passes 10 along with the page, presumably so the base class can judge
                        // whether more pages follow.
                        loadingSuccess(currentPage, 10, bean.data.list)
                    } else {
                        loadingSuccess(currentPage, emptyList<RentalCarData>())
                    }
                    WaitDialog.dismiss()
                }

                override fun fail(e: Throwable?) {
                    // Runs the interface's default failure handling first, then shows the error
                    // state and closes the wait dialog, so the spinner never stays open after a
                    // failed call.
                    super<OnBaseResultClick>.fail(e)
                    loadingError()
                    WaitDialog.dismiss()
                }

            }
        )
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // The same list instance is given to the adapter, so items the base class adds to list are
        // what the adapter shows.
        list = ArrayList<Any>()
        mAdapter = RentalCarAdapter(this, list as List<RentalCarData>) {}
        rcvList.adapter = mAdapter
    }

    fun getMarketId(): Long {
        // Checks the sources in order: employee's market, then the user's market, then the
        // merchant's marketId. For example, a user with both an employee and a merchant gets
        // employee.market.id.
        return if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) {
            userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) {
            userBean.merchant.marketId
        } else {
            // With none of the three set, the query is sent with market id 0.
            0
        }
    }
}
