/*
 * Shows a paged list of merchant bills for the user's market over a chosen date range, with a
 * tappable label that opens a date picker. init fills the label from startTime and endTime, wires
 * the picker and starts the first refresh. getList, the fetch hook overridden from
 * BaseRefreshFragment, queries MarketService with getMarketId and both formatted times and passes
 * each page to loadingSuccess. Confirming a new range updates startTime, endTime and billDate
 * together, shows a wait dialog and refreshes again; getList dismisses that dialog on success and
 * on failure.
 */
package com.qualatix.measuring.bill

import android.text.Html
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshFragment
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.db.DbUtils

class MerchantBillFragment : BaseRefreshFragment() {

    /**
     * The range starts at CalendarUtils.getBeginMonth to getNowDate and is replaced only when the
     * picker confirms a new range.
     */
    var startTime: Long = CalendarUtils.getBeginMonth()
    var endTime: Long = CalendarUtils.getNowDate()
    val billDate = BillDate()

    /**
     * Loads the user row whose id is stored under "userId"; the non-null cast fails if no row
     * matches, so that row must exist before the first access.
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
            // The lambda reads startTime and endTime when a row is tapped, so the detail screen
            // gets the range in force at that moment, with type 1.
            BillInfoActivity.launch(mContext, 1, it, startTime, endTime)
        }
        mAdapter.setTag("商户账单")
        rcvList.adapter = mAdapter
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    override fun init() {
        super.init()
        view?.findViewById<TextView>(R.id.tv_merchant_bill_date)?.text =
            Html.fromHtml("${CalendarUtils.formatDate("yyyy年MM月dd日", startTime)}~${CalendarUtils.formatDate("MM月dd日", endTime)} <font color='#445EE0'>修改</font>", Html.FROM_HTML_MODE_COMPACT)
        view?.findViewById<TextView>(R.id.tv_merchant_bill_date)?.setOnSingleClickListener {
            // billDate is passed in and then updated with the result, so the next time the picker
            // opens it is given the last confirmed range and type.
            CommonDialog.showDateTimePicker(mContext, billDate) {
                startTime = it.startTime
                endTime = it.endTime
                billDate.type = it.type
                billDate.startTime = startTime
                billDate.endTime = endTime
                // The year is repeated for the end date only when it differs from the start year;
                // a range inside one year shows the end as month and day.
                view?.findViewById<TextView>(R.id.tv_merchant_bill_date)?.text = Html.fromHtml(
                    "${CalendarUtils.formatDate("yyyy年MM月dd日", startTime)}~${
                        if (
                            CalendarUtils.formatDate("yyyy", startTime) == CalendarUtils.formatDate(
                                "yyyy",
                                endTime
                            )
                        )
                            CalendarUtils.formatDate("MM月dd日", endTime) else CalendarUtils.formatDate(
                            "yyyy年MM月dd日",
                            endTime
                        )
                    } <font color='#445EE0'>修改</font>",
                    Html.FROM_HTML_MODE_COMPACT
                )
                // The dialog shown here is closed in getList's success or fail callback; the first
                // load at init runs without it.
                WaitDialog.show(activity as AppCompatActivity, "")
                onRefresh(refreshLayout)
            }
        }
        onRefresh(refreshLayout)
    }

    override fun getList(page: Int) {
        MarketService.newInstance().queryMerchantOrderList(
            getMarketId(), page, CalendarUtils.formatDate(time = this.endTime), CalendarUtils.formatDate(time = this.startTime),
            object : OnBaseResultClick<BaseList<BillData>> {
                override fun success(bean: BaseHttpBean<BaseList<BillData>>) {
                    if (bean.isSucess && null != bean.data) {
                        // Page size 10 is passed with the result list; a failed or empty response
                        // goes through loadingSuccess with an empty list instead of loadingError.
                        loadingSuccess(page, 10, bean.data.list);
                    } else loadingSuccess(page, emptyList<Any>())
                    WaitDialog.dismiss()
                }

                override fun fail(throwable: Throwable) {
                    super.fail(throwable)
                    WaitDialog.dismiss()
                    loadingError()
                }
            })
    }

    /**
     * The first non-empty source wins: the employee's market id, then the user's own market id,
     * then the merchant's marketId. If none is set, it returns 0.
     */
    fun getMarketId(): Long {
        return if (ObjectUtils.isNotEmpty(userBean.employee)) {
            userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) userBean.market.id else {
            if (ObjectUtils.isNotEmpty(userBean.merchant)) userBean.merchant.marketId else 0
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_merchant_bill_layout
    companion object {
        fun newInstance(): MerchantBillFragment = MerchantBillFragment()
    }
}
