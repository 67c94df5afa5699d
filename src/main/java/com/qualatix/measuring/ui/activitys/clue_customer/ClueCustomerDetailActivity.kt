/*
 * Shows the details of one clue customer and lets the user follow up on them. onCreate builds a
 * three-page ViewPager tied to a tab bar, then loads the customer by the "id" intent extra through
 * MarketService. A successful load stores the result in cluesEntity, passes it to the insurance
 * and picture fragments, gives its id to the follow-up fragment, and fills the header views.
 * Pull-to-refresh and a RESULT_OK return from the edit screen both reload the customer. The
 * follow-up dialogs post a follow record for the loaded customer and then refresh the follow-up
 * fragment.
 */
package com.qualatix.measuring.ui.activitys.clue_customer

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.base.library.utils.app.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.v3.CustomDialog
import com.lxj.xpopup.XPopup
import com.qualatix.measuring.PdiApplication
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseActivity
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.domain.beans.customer.LeadTabEntity
import com.qualatix.measuring.presenter.RefreshPresenter
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.ui.adapters.MyPagerAdapter
import com.qualatix.measuring.ui.dialogs.xpopup.FollowUpBottomDealDialog
import com.qualatix.measuring.ui.dialogs.xpopup.FollowUpBottomDialog
import com.qualatix.measuring.ui.fragments.clue_customer.CustomerFollowUpFragment
import com.qualatix.measuring.ui.fragments.clue_customer.CustomerInsuranceFragment
import com.qualatix.measuring.ui.fragments.clue_customer.CustomerPictureViewFragment
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener
import com.qualatix.measuring.utils.span.spanstring.SpanLite
import com.qualatix.measuring.utils.span.spanstring.SpannableBuilder
import kotlinx.android.synthetic.main.activity_clue_customer_detail.*

class ClueCustomerDetailActivity : MyBaseActivity() {
    // Assigned in initTagFragment before pageAdapter is first read, so the lazy adapter below
    // never sees it uninitialised.
    private lateinit var fragmentManager: FragmentManager
    // Null until the first load finishes. The edit button and addCustomerFollow read its id, so
    // both act on whatever load last stored here.
    var cluesEntity: CustomerCluesEntity? = null//数据
    private var refreshPresent: RefreshPresenter? = null
    private var customerId: String? = ""
    // Pages are added in the same order as tabTitles, so a page index and a tab index always mean
    // the same screen.
    private val fragmentList: MutableList<MyBaseFragment> by lazy {
        ArrayList()
    }
    private val tabTitles = arrayListOf("保险信息", "图片信息", "跟进信息")

    private val mTabEntitys: MutableList<CustomTabEntity> =
        ArrayList<CustomTabEntity>() // tab集合

    // Lazy because it needs fragmentManager, which only exists once initTagFragment has run.
    private val pageAdapter by lazy {
        MyPagerAdapter(fragmentManager, fragmentList)
    }

    private val insuranceFragment by lazy {
        CustomerInsuranceFragment.getInstance()
    }

    private val pictureFragment by lazy {
        CustomerPictureViewFragment.getInstance()
    }

    // Built during initTagFragment, while cluesEntity is still null, so the "id" argument starts
    // out null. initView later passes the loaded id through setCustomerId.
    private val followUpFragment by lazy {
        CustomerFollowUpFragment.getInstance().apply {
            arguments = Bundle().apply {
                putString("id", cluesEntity?.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clue_customer_detail)
        initBackImage()
        setTitle("客户详情")
        initTagFragment()
        // Read after initTagFragment, but the refresh listener reads customerId only when it fires, so
        // pull-to-refresh still uses this id.
        customerId = intent.getStringExtra("id")
        getCustomerDetail(customerId)
    }

    /**
     * 初始化tag和fragment
     */
    private fun initTagFragment() {
        //下拉刷新
        refreshPresent = RefreshPresenter(this, findViewById(R.id.refresh_layout))
        // The listener reads customerId when it fires, not when it is registered.
        refreshPresent?.setOnRefreshListener {
            getCustomerDetail(customerId)
        }
        fragmentManager = supportFragmentManager
        fragmentList.add(insuranceFragment)
        fragmentList.add(pictureFragment)
        fragmentList.add(followUpFragment)
        for (labelName in tabTitles) {
            mTabEntitys.add(LeadTabEntity(labelName))
        }
        // With the limit equal to the tab count (3), every page stays retained, so no fragment is
        // torn down while the user switches tabs.
        view_pager.offscreenPageLimit = mTabEntitys.size
        view_pager.adapter = pageAdapter
        // The tab layout gets its own ArrayList copy of the entities, so later changes to
        // mTabEntitys are not shared with it.
        tab_layout.setTabData(ArrayList<CustomTabEntity>(mTabEntitys.toList()))
        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            // This listener and the page-change listener below keep the tab bar and the pager in
            // step in both directions: tapping a tab moves the pager, and swiping the pager moves
            // the tab.
            override fun onTabSelect(position: Int) {
                view_pager.setCurrentItem(position, true)
            }

            override fun onTabReselect(position: Int) {

            }
        })
        //对ViewPager的监听
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tab_layout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        view_pager.setCurrentItem(0)
    }

    // Handles both the first load and every refresh. The refresh indicator is closed with true
    // only on a successful body. A server error message or a thrown failure shows an error dialog
    // and closes it with false.
    private fun getCustomerDetail(id: String?) {
        MarketService.newInstance().getCustomerById(id, object : OnBaseResultClick<CustomerCluesEntity> {
            override fun success(bean: BaseHttpBean<CustomerCluesEntity>?) {
                if (bean != null) {
                    if (bean.isSucess()) {
                        cluesEntity = bean.data
                        // The fragments and header are rebuilt from this load's data, and every
                        // click listener in initView is registered again.
                        initView(bean.data!!)
                        refreshPresent?.finishRefresh(true)
                    } else {
                        showHintErrorDialog(bean.message.toString())
                        refreshPresent?.finishRefresh(false)
                    }
                }
            }

            override fun fail(throwable: Throwable?) {
                // On failure cluesEntity becomes an empty entity only if nothing has loaded yet;
                // a previously loaded entity is kept for later edit and follow-up actions.
                if (cluesEntity == null) {
                    cluesEntity = CustomerCluesEntity()
                }
                if (throwable != null) {
                    showHintErrorDialog(throwable.message.toString())
                    refreshPresent?.finishRefresh(false)
                }
            }
        })
    }

    private fun initView(data: CustomerCluesEntity) {
        // The fragments get the stored cluesEntity, which is the same object as data at this
        // point.
        insuranceFragment.setData(cluesEntity)
        pictureFragment.setData(cluesEntity)
        followUpFragment.setCustomerId(cluesEntity?.id)
        tv_customer_name.text = data.customerName
        // The WeChat row and its icon are shown or hidden together. An empty string hides them
        // just as null does.
        if (data.customerWechat.isNullOrEmpty()) {
            iv_open_wechat.visibility = View.GONE
            tv_wechat_num.visibility = View.GONE
        } else {
            iv_open_wechat.visibility = View.VISIBLE
            tv_wechat_num.visibility = View.VISIBLE
            SpanLite.with(tv_wechat_num)
                .append(SpannableBuilder.Builder("微信号：").build())
                .append(
                    SpannableBuilder.Builder(data.customerWechat)
                        .drawTextColor(resources.getColor(R.color.color_67676E)).build()
                )
                .active();
            // The WeChat id is copied to the clipboard before the install check, so the copy
            // happens even if WeChat cannot be opened.
            iv_open_wechat.setOnSingleClickListener {
                val wechat = data.customerWechat
                if (wechat != null) {
                    val clipboardManager: ClipboardManager =
                        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData: ClipData = ClipData.newPlainText("wechat", wechat)
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtils.showShort("已复制微信号")
                    if (PdiApplication.api.isWXAppInstalled) {
                        PdiApplication.api.openWXApp()
                    } else {
                        ToastUtils.showShort("您没有安装微信，请先安装")
                    }
                }
            }
        }

        // The phone row has no empty check, so it is always shown, even when customerPhone is
        // null.
        SpanLite.with(tv_phone_num)
            .append(SpannableBuilder.Builder("联系电话：").build())
            .append(
                SpannableBuilder.Builder(data.customerPhone)
                    .drawTextColor(resources.getColor(R.color.color_67676E)).build()
            )
            .active();
        iv_call_phone.setOnSingleClickListener {
            val customerPhone = data.customerPhone
            if (customerPhone != null) {
                // ACTION_DIAL only fills the number into the dialer and does not place the call.
                // For example, "123" becomes the URI tel:123.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$customerPhone"))
                startActivity(intent)
            }
        }

        if (data.salesmanName.isNullOrEmpty()) {
            tv_salesman.visibility = View.GONE
        } else {
            tv_salesman.visibility = View.VISIBLE
            SpanLite.with(tv_salesman)
                .append(SpannableBuilder.Builder("业务员：").build())
                .append(
                    SpannableBuilder.Builder(data.salesmanName)
                    .drawTextColor(resources.getColor(R.color.color_67676E)).build()
                )
                .active();
        }

        if (data.businessForm.isNullOrEmpty()) {
            tv_business_source.visibility = View.GONE
        } else {
            tv_business_source.visibility = View.VISIBLE
            SpanLite.with(tv_business_source)
                .append(SpannableBuilder.Builder("业务来源：").build())
                .append(
                    SpannableBuilder.Builder(data.businessForm).drawTextColor(resources.getColor(R.color.color_67676E)).build()
                )
                .active();
        }

        // The divider is hidden only when both the model and the first registration date are
        // empty. For example, with modelName "A" and firstDate null, the divider and model are
        // shown and the date row is hidden.
        if (data.modelName.isNullOrEmpty() && data.firstDate.isNullOrEmpty()){
            line_view_1.visibility = View.GONE
            tv_car_showname.visibility = View.GONE
            tv_original_regist_date.visibility = View.GONE
        }else{
            line_view_1.visibility = View.VISIBLE
            if (data.modelName.isNullOrEmpty()){
                tv_car_showname.visibility = View.GONE
            }else{
                tv_car_showname.visibility = View.VISIBLE
                tv_car_showname.text = data.modelName
            }


            if (data.firstDate.isNullOrEmpty()){
                tv_original_regist_date.visibility = View.GONE
            }else{
                tv_original_regist_date.visibility = View.VISIBLE
                SpanLite.with(tv_original_regist_date)
                    .append(SpannableBuilder.Builder("初登日期：").build())
                    .append(
                        SpannableBuilder.Builder(data.firstDate).drawTextColor(resources.getColor(R.color.color_67676E)).build()
                    )
                    .active();
            }
        }

        tv_customer_edit.setOnSingleClickListener {
            // Opening the edit form is gated on the "clue_manage:input" permission. A RESULT_OK
            // from that form comes back through onActivityResult under REQUEST_EDIT_CUSTOMER.
            if (hasPermission("clue_manage:input")) {
                ClueFormInputActivity.startActivityforResult(this@ClueCustomerDetailActivity, cluesEntity?.id, REQUEST_EDIT_CUSTOMER, 1)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
        }
        tv_customer_follow.setOnSingleClickListener {
            showFollowUPDialog()
        }
    }

    /**
     * 客户跟进
     */
    fun showFollowUPDialog() {
        // Each of the three status choices opens its own follow-up dialog first and then dismisses
        // this bottom sheet.
        CustomDialog.show(
            this,
            R.layout.dialog_follow_status_view) { dialog, v ->
            val closeView = v.findViewById<View>(R.id.iv_close)
            closeView.setOnSingleClickListener {
                dialog.doDismiss()
            }
            //继续跟进
            val follow = v.findViewById<View>(R.id.tv_continue_follow)
            follow.setOnSingleClickListener {
                showFollowSituationDialog(TYPE_CONTINUE_FOLLOW)
                dialog.doDismiss()
            }
            //无需跟进
            val unnedFollow = v.findViewById<View>(R.id.tv_unneed_follow)
            unnedFollow.setOnSingleClickListener {
                showFollowSituationDialog(TYPE_UNNEED_FOLLOW)
                dialog.doDismiss()
            }
            //已成交
            val deal = v.findViewById<View>(R.id.tv_deal)
            deal.setOnSingleClickListener {
                showDealDialog()
                dialog.doDismiss()
            }
        }.setAlign(CustomDialog.ALIGN.BOTTOM)
    }

    /**
     * 跟进的dialog
     */
    fun showFollowSituationDialog(collectStatus: String?){
        // Used for both "continue" and "failure". The chosen status travels through the callback
        // together with the text the user entered.
        XPopup.Builder(this)
            .asCustom(
                FollowUpBottomDialog(this) { inputFollow ->
                    addCustomerFollow(collectStatus, inputFollow)
                }
            )
            .show()
    }

    fun showDealDialog(){
        // Only the deal dialog supplies a business name and amount. The other statuses fall back
        // to the empty-string defaults of addCustomerFollow.
        XPopup.Builder(this)
            .asCustom(
                FollowUpBottomDealDialog(this) { name, money, remark ->
                    addCustomerFollow(TYPE_DEAL, remark, name, money)
                }
            )
            .show()
    }

    /**
     * 跟进
     */
    private fun addCustomerFollow(collectStatus: String?, remark: String?, businessName: String = "" ,businessMoney: String = "") {
        // Both "customerId" and "id" carry the loaded customer's id, and both are null if no
        // customer has been loaded yet. "collectId" and "collectName" come from initiatorId and
        // userName.
        val map = HashMap<String, Any?>()
        map["businessMoney"] = businessMoney
        map["businessName"] = businessName
        map["collectId"] = initiatorId
        map["collectName"] = userName
        map["collectStatus"] = collectStatus
        map["customerId"] = cluesEntity?.id
        map["id"] = cluesEntity?.id
        map["remark"] = remark

        // The progress dialog is closed in both callbacks, so a response of either kind hides it.
        showDialog()
        MarketService.newInstance().addCustomerFollow(map, object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>?) {
                dismissDialogs()
                if (bean != null) {
                    if (bean.isSucess()) {
                        // After a successful post, only the follow-up page is reloaded. The header
                        // and the other two pages keep their current data.
                        followUpFragment.refresh()
                    } else {
                        // A server rejection is shown as "status:message".
                        ToastUtils.showShort("${bean.status}:${bean.message}")
                    }
                }
            }

            override fun fail(throwable: Throwable?) {
                dismissDialogs()
                ToastUtils.showShort(throwable?.message)
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit form triggers a refresh. Other request codes, and
        // cancelled edits, change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_EDIT_CUSTOMER) {
            refreshPresent?.smartRefresh()
        }
    }

    override fun onDestroy() {
        // The refresh presenter is released before the activity's own teardown.
        refreshPresent?.onDestroy()
        super.onDestroy()
    }

    // The three TYPE constants are sent as the collectStatus value of a follow record.
    companion object {
        //继续跟进
        const val TYPE_CONTINUE_FOLLOW = "continue"

        //无需跟进
        const val TYPE_UNNEED_FOLLOW = "failure"

        //已成交
        const val TYPE_DEAL = "success"

        /**
         * Request code shared by the edit launch in initView and the check in onActivityResult.
         */
        const val REQUEST_EDIT_CUSTOMER = 153

        /**
         * Puts the customer id under "id", the same key onCreate reads to load the customer.
         */
        fun startActivity(activity: Context, id: String) {
            val intent = Intent(activity, ClueCustomerDetailActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
