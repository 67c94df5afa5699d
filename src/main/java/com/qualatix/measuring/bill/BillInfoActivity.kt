/*
 * Shows the line items of one bill, either for a month or for a merchant, depending on the type
 * and BillData passed through launch. init disables load-more, builds a header that matches the
 * type, wires the back button and starts a refresh. The refresh goes through getList to
 * getVehicleBySearch, which queries MarketService for the requested page. A successful reply is
 * handed to loadingSuccess with a page size of 20, a reply without usable data counts as an empty
 * page, and a failure calls loadingError. initPullRefresh builds the adapter over the shared list,
 * and tapping a row opens BillDetailsActivity.
 */
package com.qualatix.measuring.bill

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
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
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.setOnSingleClickListener

import java.math.RoundingMode

import kotlin.collections.emptyList

/**
 * 账单详情 --列表数据
 */
class BillInfoActivity: BaseRefreshActivity() {

    //用户bean
    private val userBean by lazy {
        // The user is looked up by the "userId" stored in shared preferences, so a matching
        // database row must exist, because casting a null result to UserBean throws.
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(applicationContext)
                    .getLong("userId")
            )
        ) as UserBean
    }

    //账单-按月time
    private val billData by lazy { intent.getSerializableExtra("billData") as BillData }

    //账单类型
    private val type by lazy {
        // If the extra is missing, the default of 0 selects the month view.
        intent.getIntExtra("type", 0)
    }

    //查询起止时间
    private val startTime by lazy {
        // Both times default to 0, which is also what launch passes when the caller gives no
        // range.
        intent.getLongExtra("startTime", 0)
    }
    private val endTime by lazy {
        intent.getLongExtra("endTime", 0)
    }

    override fun init() {
        super.init()
        // Load-more stays off until a successful response turns it back on in getVehicleBySearch.
        refreshLayout.setEnableLoadMore(false)//刷新不显示加载更多
        initAdapterHeader()
        setListener()
        //页码清零，加载数据
        onRefresh(refreshLayout)
    }

    private fun initAdapterHeader() {
        //列表头部
        var header: View? = null
        // Only type 0 gets the month header, and any other value falls through to the merchant
        // header.
        if (type == 0) {
            header = View.inflate(this, R.layout.layout_bill_month_header, null)
            mAdapter.addHeaderView(header)
            val year = header.findViewById<TextView>(R.id.tv_bill_month_year)
            val month = header.findViewById<TextView>(R.id.tv_bill_month_month)
            val content = header.findViewById<TextView>(R.id.tv_bill_month_content)
            //设置时间
            year.text = if (billData.date.isNullOrEmpty()) "-" else billData.date?.take(4)
            // The first four characters of date are shown as the year and the last two as the
            // month, with "-" when date is null or empty.
            month.text = if (billData.date.isNullOrEmpty()) "-" else billData.date?.takeLast(2)
            // The amount is truncated to two decimals with RoundingMode.DOWN, so 12.349 shows as
            // "12.34", and a null price shows "-". The warranty part is always fixed at 0.
            content.text = "检测 ${billData.checkOrderCount}笔，支出￥${
                billData.checkPrice?.setScale(
                    2,
                    RoundingMode.DOWN
                )?.toPlainString() ?: "-"
            }    保修 0笔，支出￥0.00"
        } else {
            header = View.inflate(this, R.layout.layout_bill_merchant_header, null)
            mAdapter.addHeaderView(header)
            val year = header.findViewById<TextView>(R.id.tv_bill_merachant_year)
            val mercahntName = header.findViewById<TextView>(R.id.tv_bill_merchant_title)
            val time = header.findViewById<TextView>(R.id.tv_bill_merchant_date)
            val content = header.findViewById<TextView>(R.id.tv_bill_merchant_content)
            //设置时间
            mercahntName.text = if (billData.merchantName.isNullOrEmpty()) "-" else billData.merchantName
            year.text = CalendarUtils.formatDate("yyyy",startTime)
            // When both ends fall in the same year, the range is shown as "MM月dd日~MM月dd日".
            // Otherwise the end date also shows its year, so readers can tell the range crosses a
            // year boundary.
            time.text = if (CalendarUtils.formatDate("yyyy",startTime) == CalendarUtils.formatDate("yyyy",endTime))
                CalendarUtils.formatDate("MM月dd日",startTime) + "~" + CalendarUtils.formatDate("MM月dd日",endTime)
            else CalendarUtils.formatDate("MM月dd日",startTime) + "~" + CalendarUtils.formatDate("yyyy年MM月dd日",endTime)
            content.text = "检测 ${billData.checkOrderCount}笔，支出￥${
                billData.checkPrice?.setScale(
                    2,
                    RoundingMode.DOWN
                )?.toPlainString() ?: "-"
            }    保修 0笔，支出￥0.00"
            
        }

    }
    
    override fun loadingEmpty() {
        super.loadingEmpty()
        // Replaces the base empty view with a bill-specific image and text.
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "未查询到记录～"
    }

    private fun setListener() {
        //标题栏
        findViewById<ImageView>(R.id.iv_bill_info_back).setOnSingleClickListener {
            finish()
        }
    }

    override fun getList(page: Int) {
        getVehicleBySearch(page)
    }

    /**
     * 商户端账单 (按月/按商户)
     */
    private fun getVehicleBySearch(page: Int) {

        // The start and end times are formatted with formatDate's default pattern. Both type and
        // billData.date go to the server, so the server chooses between the month and merchant
        // queries.
        MarketService.newInstance().queryOrderMonthDetails(type,getMarketId(),billData.merchantId,billData.date,page,CalendarUtils.formatDate(time = startTime),CalendarUtils.formatDate(time = endTime), object : OnBaseResultClick<BillInfoData> {
            override fun success(t: BaseHttpBean<BillInfoData>) {
                // All of these checks must pass, including a non-null page list, or the response
                // is treated as an empty page.
                if (t.isSucess && t.data != null && t.data.pageBean != null && t.data.pageBean.list!=null) {
                    refreshLayout.setEnableRefresh(true)
                    refreshLayout.setEnableLoadMore(true)
                    // This call passes 20 as the page size.
                    loadingSuccess(
                        page,
                        20,
                        t.data.pageBean.list
                    )
                } else {
                    loadingSuccess(page, emptyList<Any>())
                }
                // The wait dialog is dismissed on both success paths and on failure.
                WaitDialog.dismiss()
            }

            override fun fail(t: Throwable?) {
                super.fail(t)
                loadingError()
                WaitDialog.dismiss()
            }

        })
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // A fresh list is created here, and the adapter is given the same list instance.
        list = mutableListOf<Any>()
        mAdapter = BillInfoAdapter(this, list as List<ListBean>) { listBean ->
            BillDetailsActivity.launch(this,listBean)
        }
        rcvList.adapter = mAdapter
    }
    /**
     * 根据用户角色获取 marketId
     */
    fun getMarketId(): Long {
        // The market id comes from the employee's market first, then the user's own market, then
        // the merchant's marketId. If none of these is present, it stays 0.
        var marketId: Long = 0
        if (ObjectUtils.isNotEmpty(userBean.employee)) {
            marketId = userBean.employee.market.id
        }else if (ObjectUtils.isNotEmpty(userBean.market)){
            marketId = userBean.market.id
        }else if(ObjectUtils.isNotEmpty(userBean.merchant)){
            marketId = userBean.merchant.marketId
        }
        return marketId
    }
    companion object {
        /**
         * @param type:账单类型 0:按月；1：按商户 
         */
        fun launch(activity:Context,type:Int,data:BillData,startTime:Long = 0,endTime:Long = 0) {
            val intent = Intent(activity,BillInfoActivity::class.java)
            // These extra keys must match the names read by the lazy properties above.
            intent.putExtra("type",type)
            intent.putExtra("billData",data)
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)
            activity.startActivity(intent)
        }
    }
    override fun getLayoutResID(): Int = R.layout.activity_bill_info

}
