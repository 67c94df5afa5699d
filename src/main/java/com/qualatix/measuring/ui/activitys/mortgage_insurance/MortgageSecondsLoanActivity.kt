/*
 * Shows a paged, searchable list of customer business records, either second-mortgage or loan
 * entries depending on the "type" extra that startActivity puts into the launching Intent.
 * getTitleResources reads that extra into mortgageType, and the request builder, item click, add
 * button and row tagging all branch on it afterwards. Pages come from
 * MarketService.getCustomerBusinessPage and are refreshed through mPagePresenter.smartRefresh
 * after a keyboard search or after a form or details screen returns RESULT_OK. The add button
 * opens InsuranceMortgageFormInputActivity only when the user holds the matching edit permission.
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
import com.qualatix.measuring.ui.adapters.MortgageSecondsLoanMultiAdapter
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.others.SoftKeyboardUtils
import io.reactivex.Flowable

/**
 * @Description: 二押  贷款
 */
class MortgageSecondsLoanActivity : BasePageActivity<CustomerCluesEntity>() {


    /**
     * Stays 0 until getTitleResources runs, so the other methods rely on that call having set it
     * from the Intent.
     */
    private var mortgageType: Int = 0 // TYPE_MORTGAGE_SECONDS--二押 TYPE_MORTGAGE_LOAN--贷款


    override fun getTitleResources(): Int {
        // Any value other than TYPE_MORTGAGE_SECONDS, including a missing extra that defaults to
        // 0, gets the loan title here and the loan business type in getRequestFlowable.
        mortgageType = intent.getIntExtra("type", 0)
        return if (mortgageType == TYPE_MORTGAGE_SECONDS) R.string.activity_mortgage_seconds else R.string.activity_mortgage_loan
    }

    override fun initView() {
        //编辑搜索
        findViewById<EditText>(R.id.et_input_search).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏软键盘
                SoftKeyboardUtils.hideKeyboard(this)
                // Restarts paging from the first page, so getRequestFlowable reads the new search
                // text.
                mPagePresenter.smartRefresh()
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search.
            false
        }
        mRvList.addItemDecoration(
            BaseItemDecoration(
                1,
                DisplayUtil.dip2px(mContext, 10.0f),
                false,
                ManagerType.LINEAR
            )
        )

        val addMoreView = findViewById<ImageView>(R.id.iv_add_more_mortgage)
        addMoreView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disabled at once and re-enabled 500 ms later, so a quick double tap cannot start
                // the form screen twice.
                addMoreView.isClickable = false
                when (mortgageType) {
                    TYPE_MORTGAGE_SECONDS -> {
                        // Each type checks its own permission key and passes its own business type
                        // and request code to the form, so onActivityResult can refresh for
                        // either.
                        if (hasPermission("try_second:edit")) {
                            InsuranceMortgageFormInputActivity.startActivityForResult(
                                this@MortgageSecondsLoanActivity,
                                "MORTGAGE_TRY",
                                REQUEST_MORTGAGE_SECONDS
                            )
                        } else {
                            ToastUtils.showShort("暂无操作权限，请联系管理员开通")
                        }
                    }
                    TYPE_MORTGAGE_LOAN -> {
                        if (hasPermission("lend_money:edit")) {
                            InsuranceMortgageFormInputActivity.startActivityForResult(
                                this@MortgageSecondsLoanActivity,
                                "MORTGAGE_LOAN",
                                REQUEST_MORTGAGE_LOAN
                            )
                        } else {
                            ToastUtils.showShort("暂无操作权限，请联系管理员开通")
                        }
                    }
                }
                // Runs whether or not the form opened, including for a mortgageType that matches
                // neither branch.
                addMoreView.postDelayed(object : Runnable {
                    override fun run() {
                        addMoreView.isClickable = true
                    }
                }, 500)
            }

        })

    }

    override fun getListAdapter(): BaseQuickAdapter<CustomerCluesEntity, *> {
        // Starts with no data; rows are supplied later by the paging base class.
        return MortgageSecondsLoanMultiAdapter(null)
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout,
        dataList: BaseList<CustomerCluesEntity>?,
        baseHttpBean: BaseHttpBean<BaseList<CustomerCluesEntity>>
    ) {

        // Only loan pages have every row's itemtype set to 1; second-mortgage rows keep the
        // itemtype they arrived with.
        if (mortgageType == TYPE_MORTGAGE_LOAN) {
            dataList?.let {
                if (it.list.isNotEmpty()) {
                    it.list.forEach {
                        it.itemtype = 1
                    }
                }
            }
        }
    }


    override fun getRequestFlowable(
        params: MutableMap<String, Any>?,
        dataModel: DataModel<BaseList<CustomerCluesEntity>>?,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> {
        // Nullable values are allowed because page and pageSize may arrive as null and are passed
        // on unchanged.
        val maps = HashMap<String, Any?>()
        maps["marketId"] = getMarketId()
        maps["page"] = page
        maps["pageSize"] = pageSize
        // Uses the same business type strings that the add button sends to the form screen.
        maps["businessType"] = if (mortgageType == TYPE_MORTGAGE_SECONDS) "MORTGAGE_TRY" else "MORTGAGE_LOAN"
        // Read from the search field on every request, so refreshes and later pages both keep the
        // current filter.
        maps["searchStr"] = findViewById<EditText>(R.id.et_input_search).text.toString()
        return MarketService.newInstance().getCustomerBusinessPage(maps)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the form or details screens triggers a reload; cancelled
        // returns and other request codes leave the list as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_MORTGAGE_SECONDS || requestCode == REQUEST_MORTGAGE_LOAN || requestCode == REQUEST_DETELE_REFRESH) {
                mPagePresenter.smartRefresh()
            }
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerCluesEntity, *>?,
        view: View?,
        item: CustomerCluesEntity?,
        position: Int
    ) {
        if (item != null) {
            // An item with a null or empty id cannot be opened, so a toast is shown instead.
            if (item.id.isNullOrEmpty()) {
                ToastUtils.showShort("接口错误")
            } else {
                // The details screen gets mortgageType and returns under REQUEST_DETELE_REFRESH,
                // which onActivityResult treats as a reason to reload.
                TrySecondDetailsActivity.startActivityForResult(this, mortgageType, item.id.toString(), REQUEST_DETELE_REFRESH)
            }
        }
    }

    companion object {
        const val TYPE_MORTGAGE_SECONDS = 85 //二押
        const val TYPE_MORTGAGE_LOAN = 102 //贷款
        const val REQUEST_MORTGAGE_SECONDS = 25 //二押
        const val REQUEST_MORTGAGE_LOAN = 41 //贷款
        const val REQUEST_DETELE_REFRESH = 57 //贷款|二押详情返回后刷新

        /**
         * @param activity  上下文
         * @param type 列表类型  TYPE_MORTGAGE_SECONDS--二押  TYPE_MORTGAGE_LOAN--贷款
         */
        fun startActivity(activity: Activity, type: Int) {
            // The "type" key must match the one getTitleResources reads.
            val intent = Intent(activity, MortgageSecondsLoanActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mortgage_seconds_loan
    }

}
