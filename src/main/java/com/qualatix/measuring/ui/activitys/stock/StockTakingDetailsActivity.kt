/*
 * Shows the details of one stock-taking run, identified by the "renewalId" intent extra. The top
 * of the screen shows its name, time range, a status image, and expected, counted and remaining
 * totals for shops and cars; below it is a paged, searchable list of shops. The base refresh
 * activity drives loading through getList, which queries CarService, fills the header through
 * setData and passes each page's rows to loadingSuccess. Searching or clearing the box changes
 * queryStr and restarts from a refresh. Tapping a shop opens StockTakingCarActivity with request
 * code 1010, and a result of 8080 from it reloads this screen.
 */
package com.qualatix.measuring.ui.activitys.stock

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.renvivex.library.base.ui.BaseRefreshActivity
import com.renvivex.library.utils.Utils
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.WaitDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.adapters.StockTakingDetailsAdapter
import com.qualatix.measuring.ui.views.ClearEditText

/**
 *@title :盘点详情
 *
 */
class StockTakingDetailsActivity : BaseRefreshActivity() {

    private val rlBack: RelativeLayout by lazy { findViewById<RelativeLayout>(R.id.rl_Back) }
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.TitleText) }
    private val tvName: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_name) }
    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_time) }
    private val ivStatus: ImageView by lazy { findViewById<ImageView>(R.id.iv_stock_taking_details_status) }
    private val tvBusiness: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_business_all) }
    private val tvBusinessAlready: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_business_already) }
    private val tvBusinessUn: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_business_un) }
    private val tvCar: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_car_all) }
    private val tvCarAlready: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_car_already) }
    private val tvCarUn: TextView by lazy { findViewById<TextView>(R.id.tv_stock_taking_details_car_un) }
    private val etSearch: ClearEditText by lazy { findViewById<ClearEditText>(R.id.cet_stock_taking_details) }


    /**
     * 盘点Id
     */
    private lateinit var renewalId: String

    /**
     * 盘点状态
     */
    private var status = 0

    /**
     * 搜索
     */
    private var queryStr: String = ""

    override fun getLayoutResID(): Int {
        return R.layout.activity_stock_taking_details;
    }

    override fun init() {
        super.init()
        tvTitle.text = "盘点详情"
        rlBack.visibility = View.VISIBLE
        rlBack.setOnClickListener {
            finish()
        }
        // Only the keyboard's search action is handled and consumed by returning true; any other
        // action returns false and is left to default handling.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId ==  EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideSoftInput(v, mContext)
                etSearch.clearFocus()
                // queryStr is stored before refreshing because getList reads it for this page and
                // every later page, so paging keeps the same filter.
                queryStr = etSearch.text.toString()
                WaitDialog.show(this, "")
                onRefresh(refreshLayout)
                return@setOnEditorActionListener true
            }
            false
        }

        // Clearing only reloads when a filter was actually applied, so clearing an already empty
        // box does not fetch again.
        etSearch.setOnClearListener {
            if (queryStr.isNotEmpty()) {
                WaitDialog.show(this, "")
                queryStr = ""
                onRefresh(refreshLayout)
            }
        }
    }

    override fun getList(page: Int) {
        // renewalId is assigned on every fetch, and the first fetch is started from
        // initPullRefresh, so it is set before any item click reads it.
        renewalId = intent.getStringExtra("renewalId").toString()
        CarService.newInstance().queryQueryGarageShopListById(renewalId, page, queryStr, object :
            OnBaseResultClick<StockDetails> {
            override fun success(bean: BaseHttpBean<StockDetails>) {
                if (bean.isSucess) {
                    // The header is refreshed from any successful page that carries plan data, not
                    // only the first page.
                    if (bean.data != null && bean.data.queryGaragePlanRenewal != null) {
                        setData(bean.data.queryGaragePlanRenewal)
                    }
                    // A missing or empty page list, or a failed response, still reaches
                    // loadingSuccess as an empty list, so the base class always gets an answer for
                    // the page.
                    if (null != bean.data && null != bean.data.pageBean && bean.data.pageBean!!.list.isNotEmpty()) {
                        loadingSuccess(page, bean.data.pageBean!!.list)
                    } else {
                        loadingSuccess(page, emptyList<Any>())
                    }
                } else {
                    loadingSuccess(page, emptyList<Any>())
                }
                // The wait dialog is dismissed on both success and failure because the search,
                // clear and result paths show it before refreshing.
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
     * 初始化数据
     */
    private fun setData(bean: QueryGaragePlanRenewal) {
        tvName.text = if (bean.name.isNullOrEmpty()) "-" else bean.name
        tvTime.text = "${bean.createTime} ${bean.startTime} ~ ${bean.endTime}"
        // All four counters are hidden first so they start hidden for every status. Status 2 then
        // shows only the counted totals, status 3 shows counted and remaining totals, and 4 or any
        // other value shows neither.
        tvBusinessAlready.visibility = View.INVISIBLE
        tvCarAlready.visibility = View.INVISIBLE
        tvBusinessUn.visibility = View.INVISIBLE
        tvCarUn.visibility = View.INVISIBLE
        status = bean.status
        when (bean.status) {
            2 -> {
                tvCarAlready.visibility = View.VISIBLE
                tvBusinessAlready.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_stock_taking_ongoing)
            }
            3 -> {
                tvBusinessAlready.visibility = View.VISIBLE
                tvCarAlready.visibility = View.VISIBLE
                tvBusinessUn.visibility = View.VISIBLE
                tvCarUn.visibility = View.VISIBLE
                ivStatus.setImageResource(R.mipmap.ic_stock_taking_end)
            }
            4 -> ivStatus.setImageResource(R.mipmap.ic_stock_taking_expire)
            else -> ivStatus.setImageResource(R.mipmap.ic_stock_taking_unstart)
        }
        tvBusiness.text = "应盘：${bean.shopCount}"
        tvCar.text = "应盘：${bean.carCount}"
        setDataText(tvCarAlready, "实盘：${bean.actualCarCount}", "#445EE0")
        setDataText(tvBusinessAlready, "实盘：${bean.actualShopCount}", "#445EE0")
        // Remaining equals expected minus counted; for example, shopCount 10 and actualShopCount 7
        // give "未盘：3".
        setDataText(tvBusinessUn, "未盘：${bean.shopCount - bean.actualShopCount}", "#FF541F")
        setDataText(tvCarUn, "未盘：${bean.carCount - bean.actualCarCount}", "#FF541F")
    }

    override fun initPullRefresh() {
        super.initPullRefresh()
        list = arrayListOf<Any>()
        // The adapter receives the same list object that the base class fills, so loaded rows
        // appear without copying, and each item is read back as ListBean.
        mAdapter = StockTakingDetailsAdapter(this, list as MutableList<ListBean>)
        mAdapter.setOnItemClickListener { view, position ->
            val bean = list[position] as ListBean
            val intent = Intent(this, StockTakingCarActivity::class.java)
            intent.putExtra("renewalId", renewalId)
            intent.putExtra("shopId", bean.shopId)
            intent.putExtra("status", status)
            // The status from the header is passed along with the shop and run ids.
            startActivityForResult(intent, 1010)
        }
        rcvList.adapter = mAdapter
        // The first load starts only after the adapter is attached, so its rows have somewhere to
        // show.
        onRefresh(refreshLayout)
    }

    override fun loadingEmpty() {
        super.loadingEmpty()
        imageViewEmpty.setImageResource(R.drawable.img_empty_holder)
        textViewEmpty.text = "空空如也～"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 8080 for request 1010 triggers a reload, and 8081 is then set so this
        // screen's own caller can react as well.
        if (requestCode == 1010 && resultCode == 8080) {
            WaitDialog.show(this, "")
            onRefresh(refreshLayout)
            setResult(8081)
        }
    }

    private fun setDataText(textView: TextView, content: String, color: String) {
        val span = SpannableStringBuilder(content)
        // The span starts at index 3, after the three-character label such as "实盘：", so only the
        // number is coloured; "实盘：12" colours just "12".
        span.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            3, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        textView.text = span
    }

}
