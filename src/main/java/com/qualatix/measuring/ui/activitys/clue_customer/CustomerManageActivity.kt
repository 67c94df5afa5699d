/*
 * Shows a paged list of customer clues that the user can narrow with a search box and four
 * dropdown filters: salesman, first-registration date, compulsory-insurance expiry and
 * commercial-insurance expiry. Each filter popup's selection callback writes its values into this
 * activity's fields, updates the tab label and calls mPagePresenter.smartRefresh().
 * getRequestFlowable reads those fields and the search text each time it builds a request, so the
 * next page load uses the current filters. The salesman names arrive asynchronously, and
 * isShowBusiness defers opening that popup until they do. The popups are lateinit and are built in
 * initPop, which must run before any tab click or the salesman-list callback uses them.
 */
package com.qualatix.measuring.ui.activitys.clue_customer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.library.utils.app.DisplayUtil
import com.base.library.utils.app.ToastUtils
import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageActivity
import com.qualatix.measuring.domain.beans.DateFilterEntity
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.adapters.CustomerManageAdapter
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.BusinessPopWindow
import com.qualatix.measuring.ui.views.DatePopWindow
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.others.SoftKeyboardUtils
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import io.reactivex.Flowable

class CustomerManageActivity: BasePageActivity<CustomerCluesEntity>() {

    /**
     * 商业险到期时间筛选弹窗
     * */
    private lateinit var syxPop: DatePopWindow

    /**
     * 交强险到期时间筛选弹窗
     * */
    private lateinit var jqxPop: DatePopWindow

    /**
     * 初登日期筛选弹窗
     * */
    private lateinit var startDatePop: DatePopWindow

    /**
     * 业务员筛选弹窗
     * */
    private lateinit var businessPopWindow: BusinessPopWindow

    /**
     * 业务员列表
     * */
    private val businessList = mutableListOf<SingleFilterEntity>()

    /**
     * 选中的业务员
     * */
    private var salesmanName = mutableListOf<String>()

    /**
     * 商业险到期开始时间
     * */
    private var syxStartDate = ""

    /**
     * 商业险到期结束时间
     * */
    private var syxEndDate = ""

    /**
     * 交强险到期开始时间
     * */
    private var jqxStartDate = ""

    /**
     * 交强险到期结束时间
     * */
    private var jqxEndDate = ""

    /**
     * 初登日期开始时间
     * */
    private var createStartDate = ""

    /**
     * 初登日期结束时间
     * */
    private var createEndDate = ""

    /**
     * 初登日期筛选已选中数据
     * */
    private var startSelectData = DateFilterEntity("","","")

    /**
     * 交强险到期时间筛选已选中数据
     * */
    private var jqxSelectData = DateFilterEntity("","","")

    /**
     * 商业险到期时间筛选已选中数据
     * */
    private var syxSelectData = DateFilterEntity("","","")

    /**
     * Supplies the layout the base page activity inflates, which must contain every view id looked
     * up below.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_customer_manage
    }

    override fun getTitleResources(): Int {
        return R.string.activity_customer_manage_title
    }

    /**
     * initPop runs before getBusinessList so that businessPopWindow already exists when the
     * salesman-list response calls setData on it.
     */
    override fun initView() {
        initPop()
        getBusinessList()
        mRvList.addItemDecoration(
            BaseItemDecoration(
            1,
            DisplayUtil.dip2px(mContext, 10f),
            false, ManagerType.GRID))
        // Returning false leaves the editor action unconsumed. On the search action the keyboard
        // is hidden and the list refreshed, and the new text is picked up as searchStr.
        findViewById<EditText>(R.id.et_input_search).setOnEditorActionListener { _, actionId, _ ->
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyboardUtils.hideKeyboard(this)
                mPagePresenter.smartRefresh()
            }
            false
        }

    }


    /**
     * Loads the salesman names for the current market behind a loading dialog. Each name becomes a
     * SingleFilterEntity that uses the name for both of its fields, and the entities are appended
     * to businessList and handed to the popup.
     */
    private fun getBusinessList(){
        showDialog()
        MarketService.newInstance().querySalesmanNames(getMarketId(), object :OnBaseResultClick<List<String>>{
            override fun success(bean: BaseHttpBean<List<String>>) {
                dismissDialogs()
                // An empty name list is treated like a failed call. businessList then stays empty,
                // so the next tap on the salesman tab requests the names again.
                if (!bean.isSucess || bean.data.isEmpty()) {
                    showHintErrorDialog(bean.message)
                    return
                }
                bean.data.forEach {
                    businessList.add(SingleFilterEntity(it, it))
                }
                businessPopWindow.setData(businessList)
                // The popup opens here only when the tab was tapped before the names had loaded.
                // The flag is reset first so a later reload does not open it again.
                if (isShowBusiness) {
                    isShowBusiness = false
                    findViewById<LinearLayout>(R.id.ll_customer_manage_business).let {
                        businessPopWindow.showAsDropDown(it, 0, 0)
                    }
                }
            }

            // A network failure closes the loading dialog and shows the throwable's text in the
            // error dialog.
            override fun fail(throwable: Throwable) {
                dismissDialogs()
                showHintErrorDialog(throwable.toString())
            }

        })
    }


    /**
     * Set to true by the salesman tab click when businessList is still empty; the success branch
     * of getBusinessList consumes it and shows the popup.
     */
    var isShowBusiness = false

    /**
     * Builds the four popups, then wires their tabs. A click turns the tab's arrow orange and
     * tints it 445EE0 before dropping the popup below the tab. Each popup's dismiss lambda
     * restores the black arrow and clears the tint only if the label still shows its default text,
     * so a tab with an active filter keeps its coloured arrow.
     */
    private fun initPop() {
        initBusinessPop()
        initStartDatePop()
        initJqxPop()
        initSyxPop()
        findViewById<LinearLayout>(R.id.ll_customer_manage_business).setOnSingleClickListener(
        ){
            findViewById<ImageView>(R.id.iv_customer_manage_business).setImageResource(R.drawable.ic_pub_arrow_orange)

            findViewById<ImageView>(R.id.iv_customer_manage_business).setColorFilter(resources.getColor(R.color.color_445EE0))
            // With no names loaded yet the click only requests them and sets isShowBusiness; the
            // popup opens later in the success callback.
            if (businessList.isEmpty()) {
                isShowBusiness = true
                getBusinessList()
            } else {
                businessPopWindow.showAsDropDown(findViewById<LinearLayout>(R.id.ll_customer_manage_business), 0, 0)
            }
        }
        findViewById<LinearLayout>(R.id.ll_customer_manage_date).setOnSingleClickListener {
            findViewById<ImageView>(R.id.iv_customer_manage_date).setImageResource(R.drawable.ic_pub_arrow_orange)

            findViewById<ImageView>(R.id.iv_customer_manage_date).setColorFilter(resources.getColor(R.color.color_445EE0))
            startDatePop.showAsDropDown(findViewById<LinearLayout>(R.id.ll_customer_manage_date),0,0)
        }
        findViewById<LinearLayout>(R.id.ll_customer_manage_jqxdq).setOnSingleClickListener {
            findViewById<ImageView>(R.id.iv_customer_manage_jqxdq).setImageResource(R.drawable.ic_pub_arrow_orange)

            findViewById<ImageView>(R.id.iv_customer_manage_jqxdq).setColorFilter(resources.getColor(R.color.color_445EE0))
            jqxPop.showAsDropDown(findViewById<LinearLayout>(R.id.ll_customer_manage_jqxdq), 0, 0)
        }
        findViewById<LinearLayout>(R.id.ll_customer_manage_syxdq).setOnSingleClickListener {
            findViewById<ImageView>(R.id.iv_customer_manage_syxdq).setImageResource(R.drawable.ic_pub_arrow_orange)

            findViewById<ImageView>(R.id.iv_customer_manage_syxdq).setColorFilter(resources.getColor(R.color.color_445EE0))
            syxPop.showAsDropDown(findViewById<LinearLayout>(R.id.ll_customer_manage_syxdq), 0, 0)
        }
    }

    /**
     * Commercial-insurance presets all use CalendarUtils.monthDay(0) as their start and
     * monthDay(30), monthDay(60) or monthDay(90) as their end, so they share a start and differ
     * only in how far the window reaches. syxSelectData is given to the popup and later updated in
     * place, never replaced.
     */
    private fun initSyxPop() {
        val data =  mutableListOf<DateFilterEntity>()
        data.add(DateFilterEntity("最近30天",CalendarUtils.monthDay(0),CalendarUtils.monthDay(30)))
        data.add(DateFilterEntity("最近60天",CalendarUtils.monthDay(0),CalendarUtils.monthDay(60)))
        data.add(DateFilterEntity("最近90天",CalendarUtils.monthDay(0),CalendarUtils.monthDay(90)))
        syxPop = DatePopWindow(this,syxSelectData, object : DatePopWindow.ItemSelectedListener {
            override fun itemSelected(entity: DateFilterEntity) {
                // Picking the range that is already applied returns early. For example, choosing
                // 最近30天 twice gives the same start and end the second time, so no refresh is made.
                if (syxStartDate == entity.startDate && syxEndDate == entity.endDate) return
                syxSelectData.run {
                    titleName = entity.titleName
                    startDate = entity.startDate
                    endDate = entity.endDate
                }
                // A title of "-1" puts the label back to its default text in grey. Any other title
                // is shown as the label in blue. The dates are stored as given in both cases, and
                // getRequestFlowable drops whichever of them are empty.
                if (entity.titleName == "-1") {
                    findViewById<TextView>(R.id.tv_customer_manage_syxdq).text = "商业险到期"
                    findViewById<TextView>(R.id.tv_customer_manage_syxdq).setTextColor(Color.parseColor("#67676E"))
                } else {
                    findViewById<TextView>(R.id.tv_customer_manage_syxdq).setTextColor(Color.parseColor("#445EE0"))
                    findViewById<TextView>(R.id.tv_customer_manage_syxdq).text = entity.titleName
                }
                syxStartDate = entity.startDate
                syxEndDate = entity.endDate
                mPagePresenter.smartRefresh()
            }
        }, {
            // Runs when the popup closes. It compares the label with its default text to decide
            // whether the tint stays.
            findViewById<ImageView>(R.id.iv_customer_manage_syxdq).setImageResource(R.drawable.ic_pub_arrow_black)
            if (findViewById<TextView>(R.id.tv_customer_manage_syxdq).text.toString() == "商业险到期") {
                findViewById<ImageView>(R.id.iv_customer_manage_syxdq).clearColorFilter()
            }
        })

        syxPop.setData(data)
    }



    /**
     * Same flow as initSyxPop, but it writes jqxSelectData, jqxStartDate and jqxEndDate, and they
     * feed the compulsoryInsuranceDate parameters.
     */
    private fun initJqxPop() {
        val data =  mutableListOf<DateFilterEntity>()
        data.add(DateFilterEntity("最近30天",CalendarUtils.monthDay(0),CalendarUtils.monthDay(30)))
        data.add(DateFilterEntity("最近60天",CalendarUtils.monthDay(0),CalendarUtils.monthDay(60)))
        data.add(DateFilterEntity("最近90天",CalendarUtils.monthDay(0),CalendarUtils.monthDay(90)))
        jqxPop = DatePopWindow(this,jqxSelectData, object : DatePopWindow.ItemSelectedListener {
            override fun itemSelected(entity: DateFilterEntity) {
                if (jqxEndDate == entity.endDate && jqxStartDate == entity.startDate) return
                jqxSelectData.run {
                    endDate = entity.endDate
                    titleName = entity.titleName
                    startDate = entity.startDate
                }
                if (entity.titleName == "-1") {
                    findViewById<TextView>(R.id.tv_customer_manage_jqxdq).text = "交强险到期"
                    findViewById<TextView>(R.id.tv_customer_manage_jqxdq).setTextColor(Color.parseColor("#67676E"))
                } else {
                    findViewById<TextView>(R.id.tv_customer_manage_jqxdq).setTextColor(Color.parseColor("#445EE0"))
                    findViewById<TextView>(R.id.tv_customer_manage_jqxdq).text = entity.titleName
                }
                jqxEndDate = entity.endDate
                jqxStartDate = entity.startDate
                mPagePresenter.smartRefresh()
            }

        }, {
            findViewById<ImageView>(R.id.iv_customer_manage_jqxdq).setImageResource(R.drawable.ic_pub_arrow_black)
            if (findViewById<TextView>(R.id.tv_customer_manage_jqxdq).text.toString() == "交强险到期") {
                findViewById<ImageView>(R.id.iv_customer_manage_jqxdq).clearColorFilter()
            }
        })
        jqxPop.setData(data)
    }

    /**
     * The first-registration presets look backward. Start is yearMonthDay(1), yearMonthDay(2) or
     * yearMonthDay(3) and end is always yearMonthDay(0); for example, 最近二年 sends yearMonthDay(2)
     * as firstDateStart and yearMonthDay(0) as firstDateEnd. This is the reverse of the insurance
     * presets, whose fixed value is the start.
     */
    private fun initStartDatePop() {
        val data =  mutableListOf<DateFilterEntity>()
        data.add(DateFilterEntity("最近一年",CalendarUtils.yearMonthDay(1),CalendarUtils.yearMonthDay(0)))
        data.add(DateFilterEntity("最近二年",CalendarUtils.yearMonthDay(2),CalendarUtils.yearMonthDay(0)))
        data.add(DateFilterEntity("最近三年",CalendarUtils.yearMonthDay(3),CalendarUtils.yearMonthDay(0)))
        startDatePop = DatePopWindow(this,startSelectData, object : DatePopWindow.ItemSelectedListener {
            override fun itemSelected(entity: DateFilterEntity) {
                if (createStartDate == entity.startDate && createEndDate == entity.endDate) return
                startSelectData.run {
                    endDate = entity.endDate
                    startDate = entity.startDate
                    titleName = entity.titleName
                }
                if (entity.titleName == "-1") {
                    findViewById<TextView>(R.id.tv_customer_manage_date).text = "初登日期"
                    findViewById<TextView>(R.id.tv_customer_manage_date).setTextColor(Color.parseColor("#67676E"))
                } else {
                    findViewById<TextView>(R.id.tv_customer_manage_date).setTextColor(Color.parseColor("#445EE0"))
                    findViewById<TextView>(R.id.tv_customer_manage_date).text = entity.titleName
                }
                createEndDate = entity.endDate
                createStartDate = entity.startDate
                mPagePresenter.smartRefresh()
            }

        }, {
            findViewById<ImageView>(R.id.iv_customer_manage_date).setImageResource(R.drawable.ic_pub_arrow_black)
            if (findViewById<TextView>(R.id.tv_customer_manage_date).text.toString() == "初登日期") {
                findViewById<ImageView>(R.id.iv_customer_manage_date).clearColorFilter()
            }
        })
        startDatePop.setData(data)
    }

    /**
     * Multi-select salesman filter. Unlike the date popups, it gets its data later through setData
     * from getBusinessList.
     */
    private fun initBusinessPop() {
        businessPopWindow = BusinessPopWindow(this,object : BusinessPopWindow.ItemSelectedListener{
            override fun itemSelected(entity: MutableList<String>) {
                // List == compares elements in order, so the same names in the same order skip the
                // refresh. If entity is the very same list object, it equals itself and returns
                // here, so the clear below never empties the incoming list.
                if (salesmanName == entity) return
                salesmanName.clear()
                if (entity.isEmpty()) {
                    findViewById<TextView>(R.id.tv_customer_manage_business).text = "业务员"
                    findViewById<TextView>(R.id.tv_customer_manage_business).setTextColor(Color.parseColor("#67676E"))
                }else {
                    // Joins the names for the label. For example, ["A","B"] builds "A,B," and
                    // trim(',') turns it into "A,B". Commas at either end of the joined text are
                    // removed.
                    var addStr = ""
                    entity.forEach {
                        addStr +=("$it,")
                    }
                    findViewById<TextView>(R.id.tv_customer_manage_business).text = (addStr.trim(','))
                    findViewById<TextView>(R.id.tv_customer_manage_business).setTextColor(Color.parseColor("#445EE0"))
                }
                salesmanName.addAll(entity)
                mPagePresenter.smartRefresh()
            }

        }, {
            findViewById<ImageView>(R.id.iv_customer_manage_business).setImageResource(R.drawable.ic_pub_arrow_black)
            if (findViewById<TextView>(R.id.tv_customer_manage_business).text.toString() == "业务员") {
                findViewById<ImageView>(R.id.iv_customer_manage_business).clearColorFilter()
            }
        })
    }

    /**
     * Uses the adapter's TYPE_CUSTOMER mode for the rows.
     */
    override fun getListAdapter(): BaseQuickAdapter<CustomerCluesEntity, *> {
        return CustomerManageAdapter(CustomerManageAdapter.TYPE_CUSTOMER)
    }

    /**
     * Builds a fresh map on every call and ignores the params and dataModel arguments. marketId,
     * page, pageSize and searchStr are always sent, and searchStr may be an empty string. Each
     * filter key is added only when its value is non-empty, so an unset filter is left out of the
     * request rather than sent blank.
     */
    override fun getRequestFlowable(
        params: MutableMap<String, Any?>?,
        dataModel: DataModel<BaseList<CustomerCluesEntity>>?,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> {
        val param = hashMapOf<String,Any?>()

        param.put("marketId",getMarketId())
        param.put("page",page)
        param.put("pageSize",pageSize)
        param.put("searchStr",findViewById<EditText>(R.id.et_input_search).text.toString())
        if (salesmanName.isNotEmpty()) {
            param.put("salesmanNames",salesmanName)
        }
        if (syxStartDate.isNotEmpty()) {
            param.put("commercialInsuranceDateStart",syxStartDate)
        }
        if (syxEndDate.isNotEmpty()) {
            param.put("commercialInsuranceDateEnd",syxEndDate)
        }
        if (jqxStartDate.isNotEmpty()) {
            param.put("compulsoryInsuranceDateStart",jqxStartDate)
        }
        if (jqxEndDate.isNotEmpty()) {
            param.put("compulsoryInsuranceDateEnd",jqxEndDate)
        }
        if (createEndDate.isNotEmpty()) {
            param.put("firstDateEnd",createEndDate)
        }
        if (createStartDate.isNotEmpty()) {
            param.put("firstDateStart",createStartDate)
        }
        return MarketService.newInstance().getCustomerPage(param)
    }

    /**
     * Left empty, so nothing extra happens in this activity after a page loads.
     */
    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<CustomerCluesEntity>?,
        baseHttpBean: BaseHttpBean<BaseList<CustomerCluesEntity>>?
    ) {

    }

    /**
     * A null item does nothing. An item with a null or empty id shows a toast and does not
     * navigate. Otherwise the detail screen opens for that id, and the !! cannot throw because the
     * check has already returned on null.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerCluesEntity, *>?,
        view: View?,
        item: CustomerCluesEntity?,
        position: Int
    ) {
        item?.run {
            if (id.isNullOrEmpty()) {
                ToastUtils.showShort("接口错误")
                return
            }
            ClueCustomerDetailActivity.startActivity(this@CustomerManageActivity,id!!)
        }
    }

    /**
     * Launches the screen with no extras, so every instance starts with all filters and the search
     * box empty.
     */
    companion object{
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity,CustomerManageActivity::class.java))
        }
    }
}
