/*
 * Shows an analysis report as a grid: a fixed left column of row labels, a header of sortable
 * columns that scrolls sideways, and a body filled page by page from MarketService.getAnalysis.
 * The "status" intent extra picks one of three report layouts. The first read of topList builds
 * the header columns and also sets up the views, urlType and the default year for that layout.
 * Header sort taps, the merchant dropdown, the year picker and the history/turnover toggle each
 * change request state (order, sort, merchantId, year or the adapter tag) and then call onRefresh.
 * getList keeps leftList in step with the body rows so each label lines up with its data row.
 */
package com.qualatix.measuring.databoard

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.Sharedpreferences_Utils
import com.base.library.utils.app.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.views.CommonDialog
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.db.DbUtils
import com.qualatix.measuring.utils.others.ScreenUtil
import com.qualatix.measuring.utils.setOnSingleClickListener

class TableActivity :BaseRefreshActivity(){
    private var topAdapter: TableTopAdapter? = null        //表头适配器
    private var leftAdapter: TableLeftAdapter? = null      //左侧内容适配器
    private var order = ""                                 //排序关键字
    private var sort = ""                                  //是否排序
    private var urlType = ""                               //车商集合根据类型
    private var merchantId = ""                            //车商id
    private val leftList = mutableListOf<TableData>()      //左侧内容数据
    private var status = 0                                 //0品牌分析,1车商经营分析
    private var year = ""
    private val merchantList = mutableListOf<MerchantData>()     //车商下拉项
    private val dataList = CalendarUtils.getLastYear(4).toMutableList()           //日期筛选
    /**
     * Loaded from the local database on first use, by the userId stored in shared preferences; a
     * row for that id must exist, because the result is cast straight to UserBean.
     */
    private val userBean by lazy { DbUtils.getDbData(UserBean::class.java,UserBeanDao.Properties.Id.eq(
        Sharedpreferences_Utils.getInstance(applicationContext).getLong("userId"))) as UserBean}
    /**
     * Computed on first access only, so status must already hold the intent value when this is
     * first read; that first read happens in initPullRefresh right after status is set. Besides
     * returning the columns, it sets urlType (and year for status 2), which getList and
     * getMerchant send with every request.
     */
    private val topList: List<TableData> by lazy {
        when(status){
            0 -> {
                urlType = "brand"
                findViewById<TextView>(R.id.tv_table_dealers).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rg_table_button).visibility = View.GONE
                findViewById<TextView>(R.id.tv_table_title).text = "品牌分析报表"
                findViewById<TextView>(R.id.tv_table_name).text = "品牌"
                findViewById<TextView>(R.id.tv_table_date).visibility = View.GONE
                // Brand and merchant labels get a 200dp left column, while month labels in status
                // 2 use 100dp; the header name cell and the left list are set to the same width so
                // they line up.
                findViewById<TextView>(R.id.tv_table_name).width = ScreenUtil.dp2px(200f)
                findViewById<RecyclerView>(R.id.rv_table_left).layoutParams = findViewById<RecyclerView>(R.id.rv_table_left).layoutParams.apply { width = ScreenUtil.dp2px(200f) }

                // Entries built with three arguments carry the key that the header callback sends
                // as order; the ratio columns are built from the title alone.
                mutableListOf(
                    TableData("库存车辆数量","default","registerCount"),
                    TableData("近6个月出库数量","default","lastSixCount"),
                    TableData("近6个月出库占比"),
                    TableData("近12个月出库数量","default","lastTwelveCount"),
                    TableData("近12个月出库占比"),
                    TableData("历史出库数量","default","cancelAllCount"),
                    TableData("历史出库占比")
                )
            }
            1 -> {
                urlType = "merchant"
                findViewById<TextView>(R.id.tv_table_title).text = "车商经营分析报表"
                findViewById<TextView>(R.id.tv_table_date).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rg_table_button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_table_dealers).visibility = View.GONE
                findViewById<TextView>(R.id.tv_table_name).width = ScreenUtil.dp2px(200f)
                findViewById<RecyclerView>(R.id.rv_table_left).layoutParams = findViewById<RecyclerView>(R.id.rv_table_left).layoutParams.apply { width = ScreenUtil.dp2px(200f) }
                findViewById<TextView>(R.id.tv_table_name).text = "车商"

                // Twelve columns, but the header shows six at a time: the first six for turnover
                // or the last six for history, chosen by the radio group.
                mutableListOf(
                    TableData("在租车位数", "default","merchantOccupancyLot"),
                    TableData("在售车辆数", "default","merchantInStockVehicle"),
                    TableData("近期周转天数", "default","recentTurnoverDays"),
                    TableData("近期周转率", "default","recentTurnoverLate"),
                    TableData("历史周转天数", "default","historyTurnoverDays"),
                    TableData("历史周转率", "default","historyTurnoverLate"),
                    TableData("本月入库数", "default","monthInsideVehicle"),
                    TableData("本月出库数", "default","monthCancelVehicle"),
                    TableData("本年入库数", "default","yearInsideVehicle"),
                    TableData("本年出库数", "default","yearCancelVehicle"),
                    TableData("历史入库数", "default","totalInsideVehicle"),
                    TableData("历史出库数", "default","totalCancelVehicle")
                )
            }
            // Month report: the rows are the twelve months, and the year filter starts at the
            // current year.
            2 -> {
                urlType = "insidecancel"
                year = CalendarUtils.getYear().toString()
                findViewById<TextView>(R.id.tv_table_date).text = year
                findViewById<TextView>(R.id.tv_table_title).text = "出入库报表"
                findViewById<TextView>(R.id.tv_table_dealers).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_table_date).visibility = View.VISIBLE
                findViewById<RadioGroup>(R.id.rg_table_button).visibility = View.GONE
                findViewById<TextView>(R.id.tv_table_name).width = ScreenUtil.dp2px(100f)
                findViewById<RecyclerView>(R.id.rv_table_left).layoutParams = findViewById<RecyclerView>(R.id.rv_table_left).layoutParams.apply { width = ScreenUtil.dp2px(100f) }
                findViewById<TextView>(R.id.tv_table_name).text = "月份"

                mutableListOf(
                    TableData("入库车辆数"),
                    TableData("入库同比增长"),
                    TableData("入库环比增长"),
                    TableData("出库车辆数"),
                    TableData("出库同比增长"),
                    TableData("出库环比增长"),
                    TableData("收卖差值")
                )
            }
            else ->{
                // Any other status sends an empty urlType and hides every filter control.
                urlType = ""
                findViewById<TextView>(R.id.tv_table_dealers).visibility = View.GONE
                findViewById<RadioGroup>(R.id.rg_table_button).visibility = View.GONE
                findViewById<TextView>(R.id.tv_table_title).text = "分析报表"
                findViewById<TextView>(R.id.tv_table_date).visibility = View.GONE
                mutableListOf(
                    TableData("在租车位数"),
                    TableData("在售车辆数"),
                    TableData("近期周转天数"),
                    TableData("近期周转率"),
                    TableData("历史周转天数"),
                    TableData("历史周转率")
                )
            }
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_table

    /**
     * Wires up the back, merchant, date and toggle controls, then shows the wait dialog and starts
     * the first load.
     */
    override fun init() {
        BarUtils.setTransparent(window)
        BarUtils.adaptAndroidP(window)                //适配刘海屏
        //返回键
        findViewById<ImageView>(R.id.iv_table_back).setOnSingleClickListener {
            finish()
        }
        //车商下拉按钮
        findViewById<TextView>(R.id.tv_table_dealers).setOnSingleClickListener {
            //车商数据为空时重新加载
            if (merchantList.isNotEmpty()) {
                // Merchants are fetched only when first needed; an empty list means none have
                // loaded yet or the last fetch returned nothing, so the click fetches again and
                // getMerchant opens the popup on success.
                shoMerchantPop()
            }else{
                WaitDialog.show(this, "")
                getMerchant()
            }
        }
        //日期筛选
        findViewById<TextView>(R.id.tv_table_date).setOnSingleClickListener {
            // The arrow points up while the picker is open; the dismiss callback turns it back
            // down.
            findViewById<TextView>(R.id.tv_table_date).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_table_right_up,0)
            CommonDialog.showDatePop(this,findViewById(R.id.tv_table_date),dataList,year,{ data ->
                year = data.second
                findViewById<TextView>(R.id.tv_table_date).text = data.first
                WaitDialog.show(this, "")
                onRefresh(refreshLayout)
            },{
                findViewById<TextView>(R.id.tv_table_date).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_table_right_down,0)
            })
        }
        //历史/周转切换
        findViewById<RadioGroup>(R.id.rg_table_button).setOnCheckedChangeListener { group, checkedId ->
            if(group.findViewById<RadioButton>(checkedId).isPressed){
                if (status == 1){
                    // For example, the history button shows topList entries 7 to 12
                    // (historyTurnoverDays onward), and the other button shows entries 1 to 6.
                    topAdapter?.setList(if (checkedId == R.id.rb_table_history) topList.takeLast(6) else topList.take(6))
                    topAdapter?.notifyDataSetChanged()
                }
                // Tags the body adapter with the chosen mode and redraws it; this runs for every
                // status, not only status 1.
                mAdapter.tag = if (checkedId == R.id.rb_table_history) "历史" else "周转"
                mAdapter.notifyDataSetChanged()
            }
        }
        WaitDialog.show(this, "")
        onRefresh(refreshLayout)
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        // Must run before the first topList access below, because that access reads status.
        status = intent.getIntExtra("status",0)

        // Each scroll view is linked to the other, so scrolling either one moves both and keeps
        // header and body columns aligned.
        findViewById<SyncHorizontalScrollView>(R.id.hsv_table_top).setScrollView(findViewById(R.id.hsv_table_content))
        findViewById<SyncHorizontalScrollView>(R.id.hsv_table_content).setScrollView(findViewById(R.id.hsv_table_top))

        //表头处理
        findViewById<RecyclerView>(R.id.rv_table_header).layoutManager =
            GridLayoutManager(this,
                if (status == 1) topList.take(6).size else topList.size)
        // The span count above equals the number of visible columns, so the header fits on one row
        // (six for status 1, seven for 0 and 2). Header taps come back here with the tapped
        // column.
        topAdapter =
            TableTopAdapter(this,
                if (status == 1) topList.take(6) else topList
            ){ data ->
                if (status == 1){
                    // For status 1, every other column in the full twelve, including the hidden
                    // half, is reset to "default", so only one sort stays active.
                    topList.filter { it.title != data.title }.forEach { mIt -> mIt.isSort = "default" }
                }
                // A column back at "default" clears both sort parameters; otherwise its id becomes
                // order and its state becomes sort.
                if (data.isSort == "default"){
                    order = ""
                    sort = ""
                }else{
                    order = data.id
                    sort = data.isSort
                }
                WaitDialog.show(this, "")
                onRefresh(refreshLayout)
            }
        findViewById<RecyclerView>(R.id.rv_table_header).adapter = topAdapter
        //左侧内容
        leftAdapter = TableLeftAdapter(this, leftList)
        findViewById<RecyclerView>(R.id.rv_table_left).adapter = leftAdapter
        //内容
        list = arrayListOf<Any>()
        // The body adapter receives the same object assigned to list, together with status and the
        // full topList.
        mAdapter = TableRightAdapter(this,list as MutableList<AnalysisData>,status,topList)
        rcvList.adapter = mAdapter
    }

    override fun loadingEmpty() {
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        val params = LinearLayout.LayoutParams(imageViewEmpty.layoutParams)
        // Pushes the empty-state image 100 pixels down from the top of its container.
        params.topMargin = 100
        imageViewEmpty.layoutParams = params
    }

    //车商选项
    private fun shoMerchantPop(){
        findViewById<TextView>(R.id.tv_table_dealers).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_table_right_up,0)
        CommonDialog.showMerchantPop(this,findViewById(R.id.tv_table_dealers),merchantList,merchantId,{
            // An entry with a null merchantId becomes an empty filter and resets the label to the
            // placeholder text.
            merchantId = it.merchantId?:""
            findViewById<TextView>(R.id.tv_table_dealers).text = if(it.merchantId.isNullOrEmpty()) "选择车商" else it.merchantName
            WaitDialog.show(this,"")
            onRefresh(refreshLayout)
        },{
            findViewById<TextView>(R.id.tv_table_dealers).setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_table_right_down,0)
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again each time the window regains focus.
        if (hasFocus){                                                  //隐藏状态栏和导航栏
            BarUtils.hideSystemUI(this.window)
        }
    }

    //获取车商
    private fun getMerchant(){
        // Merchants are requested for the current market and for the urlType set by topList.
        MarketService().getMerchant(getMarketId(), urlType, object :
            OnBaseResultClick<List<MerchantData>> {
            override fun success(bean: BaseHttpBean<List<MerchantData>>) {
                merchantList.clear()
                // On a failed or empty response the list stays cleared and no popup opens, so the
                // next tap tries again.
                if (bean.isSucess && bean.data.isNotEmpty()){
                    merchantList.addAll(bean.data)
                    // "全部" is placed first, as the entry that carries no merchant id.
                    merchantList.add(0,MerchantData("全部"))
                    shoMerchantPop()
                }
                WaitDialog.dismiss()
            }

            override fun fail(throwable: Throwable) {
                ToastUtils.showShort("网路异常")
                WaitDialog.dismiss()
            }

        })
    }

    override fun getList(page: Int) {
        // The year is sent only for the month report; the other reports send an empty string.
        MarketService().getAnalysis(getMarketId(),page,"0",sort,order,"1",urlType, merchantId, if (status == 2) year else "",object :
            OnBaseResultClick<MileageAnalysisData> {
            override fun success(bean: BaseHttpBean<MileageAnalysisData>) {
                if (bean.isSucess && bean.data!= null && bean.data.list.isNotEmpty()){
                    // Page 1 replaces the labels, and later pages append, so leftList keeps one
                    // label per body row.
                    if (page ==1)
                        leftList.clear()
                    if (status == 2){
                        val list = arrayListOf<AnalysisData?>()
                        // Always builds exactly twelve rows, whatever the server returns: for
                        // month m it takes the first item whose month equals m, or null. For
                        // example, if the data holds only months 3 and 7, rows 3 and 7 have data
                        // and the other ten are null.
                        repeat(12){
                            leftList.add(TableData("${it+1}月"))
                            list.add(bean.data.list.filter { d-> it+1 == d.month }.run { if (isNotEmpty()) get(0) else null })
                        }
                        loadingSuccess(page,20,list)
                    }else{
                        bean.data.list.forEach {
                            when(status){
                                // The brand or merchant name becomes the row label, or "--" when
                                // it is missing.
                                0 -> leftList.add(TableData(it.brandName?:"--"))
                                1 -> leftList.add(TableData(it.merchantName?:"--"))
                            }
                        }
                        loadingSuccess(page,20,bean.data.list)
                    }
                    leftAdapter?.notifyDataSetChanged()
                }else{
                    if (page == 1)
                        leftList.clear()
                    // The month report still shows all twelve months with empty cells and reports
                    // them as page 1.
                    if (status == 2){
                        leftList.clear()
                        val list = arrayListOf<AnalysisData?>()
                        repeat(12){
                            leftList.add(TableData("${it+1}月"))
                            list.add(null)
                        }
                        loadingSuccess(1,20,list)
                    }else
                        loadingSuccess(page,emptyList<Any>())
                    leftAdapter?.notifyDataSetChanged()
                }
                WaitDialog.dismiss()
            }

            // A network failure leaves leftList unchanged and lets the base class show its error
            // state.
            override fun fail(throwable: Throwable) {
                loadingError()
                WaitDialog.dismiss()
            }

        })
    }

    //获取市场id
    fun getMarketId(): Long {
        // The employee's market comes first, then the user's own market, then the merchant's
        // marketId; the result is 0 when the user has none of these.
        return when {
            ObjectUtils.isNotEmpty(userBean.employee) -> userBean.employee.market.id
            ObjectUtils.isNotEmpty(userBean.market) -> userBean.market.id
            ObjectUtils.isNotEmpty(userBean.merchant) -> userBean.merchant.marketId
            else -> 0L
        }
    }

    companion object{
        /**
         * Opens the report for the given status: 0 for brand, 1 for merchant, 2 for monthly in and
         * out counts; the default is 0.
         */
        fun lunch(activity: Context,status: Int = 0){
            val mIntent = Intent(activity, TableActivity::class.java)
            mIntent.putExtra("status",status)
            activity.startActivity(mIntent)
        }

    }
}
