/*
 * Shows a paged list of customer business records of type INSURANCE_ENTRY on top of
 * BasePageActivity. getRequestFlowable builds each page request from marketId, the page values, a
 * fixed businessType and the search box text as it is at request time. A keyboard search, or an OK
 * result from the add form or from a detail screen, calls mPagePresenter.smartRefresh. The add
 * icon and the list items open further screens for a result, using the request codes kept in the
 * companion object.
 */
package com.qualatix.measuring.ui.activitys.mortgage_insurance

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import com.base.library.utils.app.DisplayUtil
import com.base.library.utils.app.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageActivity
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.adapters.CustomerManageAdapter
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.others.SoftKeyboardUtils

import io.reactivex.Flowable

class InsuranceBusinessListActivity: BasePageActivity<CustomerCluesEntity>()  {

    companion object {
        /**
         * These codes are passed to startActivityForResult; onActivityResult reloads the list for
         * either code, but only when the result is RESULT_OK.
         */
        const val REQUEST_FORM_INPUT = 837
        const val REQUEST_DETELE_REFRESH = 853

        /**************************** "跳页面" 函数  */
        fun startActivity(activity: Activity) {
            val intent =  Intent(activity, InsuranceBusinessListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_insurance_entry_list
    }

    override fun getTitleResources(): Int {
        return R.string.activity_insurance_entry_list
    }

    override fun initView() {
        // Rows are spaced by 10dp, converted to pixels for the current screen density.
        mRvList.addItemDecoration(
            BaseItemDecoration(
                1, DisplayUtil.dip2px(mContext, 10f), false,
                ManagerType.LINEAR
            )
        )

        val etInputSearch = findViewById<EditText>(R.id.et_input_search)
        etInputSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                SoftKeyboardUtils.hideKeyboard(this)
                //刷新
                mPagePresenter.smartRefresh()
            }
            // Returning false leaves the editor action unconsumed, even after a search, so the
            // default IME handling still runs.
            return@setOnEditorActionListener false
        }

        val ivAddMoreMortgage = findViewById<ImageView>(R.id.iv_add_more_mortgage)
        ivAddMoreMortgage.setOnClickListener {
            // The icon is made unclickable for 500 ms to absorb rapid repeat taps; the re-enable
            // is posted whether or not the form opened.
            ivAddMoreMortgage.isClickable = false
            if (hasPermission("voucher_manage:edit")) {
                // INSURANCE_ENTRY matches the businessType sent in the page query, and an OK
                // return under REQUEST_FORM_INPUT reloads the list.
                InsuranceMortgageFormInputActivity.startActivityForResult(this, "INSURANCE_ENTRY", REQUEST_FORM_INPUT)
            } else {
                ToastUtils.showShort("暂无操作权限，请联系管理员开通")
            }
            ivAddMoreMortgage.postDelayed({ ivAddMoreMortgage.isClickable = true }, 500)
        }
    }

    override fun getListAdapter(): BaseQuickAdapter<CustomerCluesEntity, *> {
        return CustomerManageAdapter(CustomerManageAdapter.TYPE_INSURANCE)
    }

    override fun getRequestFlowable(
        params: MutableMap<String, Any?>?,
        dataModel: DataModel<BaseList<CustomerCluesEntity>>?,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> {
        val data: HashMap<String, Any?> = hashMapOf()
        data["marketId"] = marketId
        data["page"] = page
        data["pageSize"] = pageSize
        data["businessType"] = "INSURANCE_ENTRY"
        // The text is read from the view each time, so refreshes and later pages all filter by
        // whatever is typed at that moment, not by what was typed when the search was first run.
        data["searchStr"] = findViewById<EditText>(R.id.et_input_search).text.toString()
        return MarketService.newInstance().getCustomerBusinessPage(data)
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<CustomerCluesEntity>?,
        baseHttpBean: BaseHttpBean<BaseList<CustomerCluesEntity>>?
    ) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, such as returning from the form without saving, leaves the list
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_FORM_INPUT, REQUEST_DETELE_REFRESH -> {
                    mPagePresenter.smartRefresh()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<CustomerCluesEntity, *>?, view: View?, item: CustomerCluesEntity?, position: Int) {
        item?.run {
            // An item with no id cannot open its details, so a toast is shown and nothing is
            // launched.
            if (id.isNullOrEmpty()) {
                ToastUtils.showShort("接口错误")
                return
            }
            // Inside run the receiver is the item, so this@InsuranceBusinessListActivity is needed
            // to pass the activity; REQUEST_DETELE_REFRESH makes an OK return reload the list.
            TrySecondDetailsActivity.startActivityForResult(this@InsuranceBusinessListActivity, TrySecondDetailsActivity.TYPE_MORTGAGE_POLICY, id.toString(), REQUEST_DETELE_REFRESH)
        }
    }



}
