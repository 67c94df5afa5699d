/*
 * Builds a scrolling dashboard of market analysis cards, each filled by a network request, with a
 * fixed row of titles that follows the scroll position. The first onResume and each
 * pull-to-refresh call getData, which starts six requests for the cards at indices 1 to 6 and
 * dismisses the wait dialog and refresh animation only after all six have answered. A filter radio
 * choice on a card rewrites that card's pair of sale and interval fields and re-requests only that
 * card. Card 0 is not loaded here and is filled from outside through setBoardData. All six
 * requests send the market id worked out from the stored user record.
 */
package com.qualatix.measuring.databoard

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.Sharedpreferences_Utils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.base.ui.BaseFragment
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.userresultbean.UserBean
import com.qualatix.measuring.domain.greendao.UserBeanDao
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.utils.db.DbUtils
import kotlinx.android.synthetic.main.fragment_business_portrait.*
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

/**
 * The callback runs on pull-to-refresh, just before the cards reload.
 */
class BusinessPortraitFragment(val callback:()->Unit = {}) : BaseFragment() {
    private var titleAdapter: BusinessTitleAdapter? = null
    private var contentAdapter: BusinessContentAdapter? = null
    // Stays true until the first getData call has returned, so the wait dialog shows only on the
    // first load.
    private var isFirst=true
    // Each per-card sale and interval pair is sent with that card's request; the pairs start at
    // "1" and "0".
    private var brandSale = "1" //0=出库 1=在售
    private var priceSale = "1" //0=出库 1=在售
    private var seriesSale = "1" //0=出库 1=在售
    private var countrySale = "1" //0=出库 1=在售
    private var mileageSale = "1" //0=出库 1=在售
    private var ageSale = "1" //0=出库 1=在售

    private var ageReportInterval = "0"  //1=近一年 2=近半年
    private var mileageReportInterval = "0"  //1=近一年 2=近半年
    private var countryReportInterval = "0"  //1=近一年 2=近半年
    private var brandReportInterval = "0"  //1=近一年 2=近半年
    private var priceReportInterval = "0"  //1=近一年 2=近半年
    private var seriesReportInterval = "0"  //1=近一年 2=近半年


    // Index order decides the card order: contentList gets one entry per title, and positions 1 to
    // 6 here match the urlType values used in getData and radioBack.
    private val titleList = mutableListOf<String>("指标总览", "价格分析", "国别分析", "里程分析", "车龄分析", "品牌分析", "车系分析")
    private val contentList = mutableListOf<BusinessContentData>()

    // Loaded on first use (from getMarketId) by reading "userId" from shared preferences and
    // looking up the UserBean row with that Id; the result is cast to UserBean.
    private val userBean: UserBean by lazy {
        DbUtils.getDbData(
            UserBean::class.java,
            UserBeanDao.Properties.Id.eq(
                Sharedpreferences_Utils.getInstance(
                    context
                ).getLong("userId")
            )
        ) as UserBean
    }
    // Created on first use, which can happen on the waiting background thread; posting still
    // targets the main looper.
    private val weakHandler: MessageHandler by lazy { MessageHandler(this) }



    override fun init() {
        initTitleAdapter()
        setListener()
    }

    override fun onResume() {
        // getData runs before isFirst is cleared, because getData reads isFirst to decide whether
        // to show the wait dialog.
        if (isFirst) {
            getData()
            isFirst = false
        }
        super.onResume()
    }

    //请求各分析模块的数据
    private fun getData() {
        if (isFirst){
            WaitDialog.show(requireActivity() as AppCompatActivity?, "")
        }
        //获取车系数据
        val latch = CountDownLatch(6)

        getSeriesBrand("price",1,latch)
        getSeriesBrand("country",2,latch)
        getSeriesBrand("mileage",3,latch)
        getSeriesBrand("age",4,latch)
        getSeriesBrand("brand",5,latch)
        getSeriesBrand("series",6,latch)

        //等待全部请求完成后关闭加载框
        Thread {
            // Blocks this worker thread, not the UI, until all six requests have counted down,
            // then hands the UI work to the main-thread handler.
            latch.await()
            weakHandler.sendMessage(Message())
        }.start()


    }
    //初始化标题
    private fun initTitleAdapter() {
        // Tapping a title scrolls the content list to the card with the same index.
        titleAdapter = BusinessTitleAdapter(requireActivity(), titleList) { position ->
            val layoutManager =
                rv_business_content.layoutManager as LinearLayoutManager //获取到你的layoutManager
            val smoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(rv_business_content.context) {
                    override fun getVerticalSnapPreference(): Int {
                        // SNAP_TO_START stops the smooth scroll with the target card's top at the
                        // top of the list.
                        return SNAP_TO_START
                    }
                }
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
        // Highlights the first title before any scrolling has happened.
        titleAdapter?.setTag("指标总览")
        rv_business_title.layoutManager = object : LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false){
            // Returning false stops the user from swiping the title row; it only moves when the
            // content list scrolls.
            override fun canScrollHorizontally(): Boolean {
                return false
            }//设置是否可滑动
        }
        rv_business_title.adapter = titleAdapter
        //为每个标题初始化一个data
        for (position in titleList.indices){
            // Fills contentList before the adapter is built, so every index from 0 to 6 exists
            // when responses or setBoardData write into it.
            contentList.add(BusinessContentData(index = position))
        }

        //初始化Content
        contentAdapter =
            BusinessContentAdapter(
                requireActivity(),
                contentList,
                callback =  { position, isSale, reportInterval ->
                    if (position == 5){
                        TableActivity.lunch(requireActivity(), 0)
                    }else{
                        AnalysisActivity.lunch(requireActivity(), isSale, position, reportInterval)
                    }
                },
                radioBack = {position,radioString ->
                    //联网筛选车系数据
                    WaitDialog.show(requireActivity() as AppCompatActivity?, "")
                    when(position){
                        1 ->{
                            when(radioString){
                                "全部" -> {
                                    // Of these labels, only the on-sale choice sets sale to "1";
                                    // the other three set "0" and pick interval "0", "1" or "2".
                                    priceSale = "0"
                                    priceReportInterval = "0"
                                }
                                "近一年" -> {
                                    priceSale = "0"
                                    priceReportInterval = "1"
                                }
                                "近半年" -> {
                                    priceSale = "0"
                                    priceReportInterval = "2"
                                }
                                "在售车辆" -> {
                                    priceSale = "1"
                                    priceReportInterval = "0"
                                }
                            }
                            getSeriesBrand("price",position)
                        }
                        2 -> {
                            when(radioString){
                                "全部" -> {
                                    countrySale = "0"
                                    countryReportInterval = "0"
                                }
                                "近一年" -> {
                                    countrySale = "0"
                                    countryReportInterval = "1"
                                }
                                "近半年" -> {
                                    countrySale = "0"
                                    countryReportInterval = "2"
                                }
                                "在售车辆" -> {
                                    countrySale = "1"
                                    countryReportInterval = "0"
                                }
                            }
                            getSeriesBrand("country",position)
                        }
                        3 -> {
                            when(radioString){
                                "全部" -> {
                                    mileageSale = "0"
                                    mileageReportInterval = "0"
                                }
                                "近一年" -> {
                                    mileageSale = "0"
                                    mileageReportInterval = "1"
                                }
                                "近半年" -> {
                                    mileageSale = "0"
                                    mileageReportInterval = "2"
                                }
                                "在售车辆" -> {
                                    mileageSale = "1"
                                    mileageReportInterval = "0"
                                }
                            }
                            getSeriesBrand("mileage",position)
                        }
                        4 -> {
                            when(radioString){
                                "全部" -> {
                                    ageSale = "0"
                                    ageReportInterval = "0"
                                }
                                "近一年" -> {
                                    ageSale = "0"
                                    ageReportInterval = "1"
                                }
                                "近半年" -> {
                                    ageSale = "0"
                                    ageReportInterval = "2"
                                }
                                "在售车辆" -> {
                                    ageSale = "1"
                                    ageReportInterval = "0"
                                }
                            }
                            getSeriesBrand("age",position)
                        }
                        // Cards 5 and 6 use a different label set from cards 1 to 4, and the
                        // strings must match the adapter's radio texts exactly.
                        5 -> {
                            when(radioString){
                                "历史出库" -> {
                                    brandSale = "0"
                                    brandReportInterval = "0"
                                }
                                "近一年出库" -> {
                                    brandSale = "0"
                                    brandReportInterval = "1"
                                }
                                "近半年出库" -> {
                                    brandSale = "0"
                                    brandReportInterval = "2"
                                }
                                "库存车辆" -> {
                                    brandSale = "1"
                                    brandReportInterval = "0"
                                }

                            }
                            getSeriesBrand("brand",position)
                        }
                        6 -> {
                            when(radioString){
                                "历史出库" -> {
                                    seriesSale = "0"
                                    seriesReportInterval = "0"
                                }
                                "近一年出库" -> {
                                    seriesSale = "0"
                                    seriesReportInterval = "1"
                                }
                                "近半年出库" -> {
                                    seriesSale = "0"
                                    seriesReportInterval = "2"
                                }
                                "库存车辆" -> {
                                    seriesSale = "1"
                                    seriesReportInterval = "0"
                                }
                            }
                            getSeriesBrand("series",position)
                        }
                    }
                })

        rv_business_content.adapter = contentAdapter
    }

    //将内容列表和标题列表的位置联动起来，并设置下拉刷新
    private fun setListener() {
        rv_business_content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //手指滑动和fling滑动都会走这里
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //获取recyclerView中显示的第一个item
                val position = (recyclerView.layoutManager as LinearLayoutManager?)!!
                    .findFirstVisibleItemPosition()
                if (position >= 0) {
                    //更新标题RecyclerView的位置
                    rv_business_title.scrollToPosition(position)
                    // titleList and contentList both have seven entries, so a valid content
                    // position is also a valid title index.
                    titleAdapter?.setTag(titleList[position])
                    titleAdapter?.notifyDataSetChanged()
                }
            }
        })

        //下拉刷新
        srl_business_portrait.setOnRefreshListener {
            // The host callback runs before the six card requests start; the refresh animation
            // ends when the latch handler runs.
            callback()
            getData()
        }
    }

    //响应 BusinessContentAdapter
    private fun getSeriesBrand(urlType: String, position: Int,countDownLatch: CountDownLatch? = null) {

        // An unknown urlType falls back to the price card's sale and interval values.
        var sale = when(urlType){
            "price" -> priceSale  //0=出库 1=在售
            "country" -> countrySale  //0=出库 1=在售
            "mileage" -> mileageSale  //0=出库 1=在售
            "age" -> ageSale //0=出库 1=在售
            "brand" -> brandSale //0=出库 1=在售
            "series" -> seriesSale //0=出库 1=在售
            else -> priceSale
        }
        val reportInterval = when(urlType){
            "price" -> priceReportInterval  //1=近一年 2=近半年
            "country" -> countryReportInterval  //1=近一年 2=近半年
            "mileage" -> mileageReportInterval  //1=近一年 2=近半年
            "age" -> ageReportInterval //1=近一年 2=近半年
            "brand" -> brandReportInterval //1=近一年 2=近半年
            "series" -> seriesReportInterval //1=近一年 2=近半年
            else -> priceReportInterval
        }

        MarketService().getSeries(getMarketId(), urlType,sale, reportInterval,
            object : OnBaseResultClick<List<BrandSeriesData>> {
                override fun success(bean: BaseHttpBean<List<BrandSeriesData>>) {
                    bean.apply {
                        // Writes the card only when the response reports success and carries data;
                        // otherwise the card keeps its old content. In both cases the code below
                        // still signals completion.
                        if (isSucess){
                            if (bean.getData() != null) {
                                // The isEmpty check guards indexing, though contentList is filled
                                // in initTitleAdapter before any request is made.
                                if (!contentList.isEmpty()){
                                    contentList[position].content = bean.getData()
                                    contentAdapter?.refreshNotifyItemChanged(position)
                                }
                            }
                        }
                    }

                    // The run block executes only when no latch was passed, that is, for a single
                    // radio-triggered request.
                    countDownLatch?:run{
                        WaitDialog.dismiss()
                        //关闭刷新动画
                        srl_business_portrait.finishRefresh(500)
                    }
                    countDownLatch?.countDown()
                }

                // A failed request leaves the card unchanged but must still count down; otherwise
                // the latch in getData would never reach zero.
                override fun fail(throwable: Throwable) {
                    countDownLatch?:run{
                        WaitDialog.dismiss()
                        //关闭刷新动画
                        srl_business_portrait.finishRefresh(500)
                    }
                    countDownLatch?.countDown()
                }
            })
    }

    //设置指标总览数据
    fun setBoardData(boardData: BoardBasisInfo?=null){
        contentList[0].content = boardData
        // Uses the plain notifyItemChanged, while network results use the adapter's
        // refreshNotifyItemChanged.
        contentAdapter?.notifyItemChanged(0)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_business_portrait

    companion object {
        /**
         * Equivalent to calling the constructor with the same callback.
         */
        fun newInstance(callback: () -> Unit): BusinessPortraitFragment {
                return BusinessPortraitFragment(callback)
        }
    }

    // Bound to the main looper, so the dialog and refresh-layout calls run on the UI thread even
    // though the message is sent from the latch thread.
    inner class MessageHandler(fragment: BusinessPortraitFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<BusinessPortraitFragment> = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Reads the fragment through the weak reference; if it has been cleared, the message
            // does nothing.
            weakReference.get()?.run{
                WaitDialog.dismiss()
                //关闭刷新动画
                srl_business_portrait.finishRefresh(500)
            }
        }
    }

    //判断当前用户是市场还是员工,或是经销商
    fun getMarketId(): Long {
        var marketId: Long = 0
        // Checked in order employee, then market, then merchant: an employee uses their market's
        // id, a market uses its own id, and a merchant uses its marketId. If none is set, the
        // result stays 0.
        if (ObjectUtils.isNotEmpty(userBean.employee)) { //是员工
            marketId = userBean.employee.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.market)) { //是市场
            marketId = userBean.market.id
        } else if (ObjectUtils.isNotEmpty(userBean.merchant)) { //是经销商
            marketId = userBean.merchant.marketId
        }
        return marketId
    }



}
