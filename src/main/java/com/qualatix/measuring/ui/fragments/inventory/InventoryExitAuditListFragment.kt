/*
 * Shows a paged list of vehicle exit audits for one status and lets the user pass or reject each
 * entry. The base page fragment loads each page through getRequestFlowable, which sends the market
 * id, page, page size and the status read from the arguments. A pass click goes straight to
 * outsideAudit, while a reject click first opens a dialog and forwards the typed reason to it. A
 * successful audit posts a refresh event that each registered instance handles in
 * subscribeExitAuditEvent, so the register in onViewCreated and the unregister in onDestroyView
 * must stay paired.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.domain.beans.customer.ExitAuditBean
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.adapters.InventoryExitAuditAdapter
import com.qualatix.measuring.ui.dialogs.xpopup.InventoryExitRejustDialog

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出场审核列表
 */
class InventoryExitAuditListFragment() : BasePageFragment<ExitAuditBean>() {

    // The status is kept in the arguments, so a fragment the system recreates lists the same audits.
    constructor(status: String) : this() {
        arguments = Bundle().apply { putString("status", status) }
    }

    /**
     * Falls back to ALL_STATUS when there are no arguments, so the request sends an empty status
     * string.
     */
    val status: String get() = arguments?.getString("status") ?: ALL_STATUS

    companion object {

        /**
         * 全部状态
         */
        const val ALL_STATUS = ""

        /**
         * 审核中
         */
        const val AUDIT_STATUS = "APPLY"

        /**
         * 通过
         */
        const val PASS_STATUS = "PASS"

        /**
         * 驳回
         */
        const val FAILURE_STATUS = "FAILURE"

        fun newInstance(status: String) = InventoryExitAuditListFragment(status)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers with each view, as onDestroyView unregisters. EventBus throws if the same
        // subscriber is registered twice, so it checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getLayoutId() = R.layout.fragment_inventory_exit_audit

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun getListAdapter() = InventoryExitAuditAdapter()

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<ExitAuditBean, *>,
        view: View,
        item: ExitAuditBean?,
        position: Int
    ) {
        // Only the pass and reject buttons act; any other child click is ignored.
        when (view.id) {
            //通过
            R.id.tv_pass -> {
                outsideAudit(item, position, PASS_STATUS)
            }
            //驳回
            R.id.tv_rejuest -> {
                showRejustDialog(item, position)
            }
        }
    }

    /**
     * 显示驳回弹窗
     * @param item ExitAuditBean?
     * @param position Int
     */
    private fun showRejustDialog(item: ExitAuditBean?, position: Int) {

        // With no context, the fragment is detached and no dialog is shown.
        context?.let {
            XPopup.Builder(it).apply {
                // Inside this callback, it is the rejection reason passed back by the dialog; it
                // shadows the outer it, which is the context.
                asCustom(InventoryExitRejustDialog(it) {
                    outsideAudit(item, position, FAILURE_STATUS, it)
                }).show()
            }
        }
    }

    /**
     * 外出申请审批
     * @param item 对象实体
     * @param position 下标
     * @param status APPLY(审批中),PASS(通过),FAILURE(驳回)
     * @param failureReason 驳回原因
     */
    private fun outsideAudit(
        item: ExitAuditBean?,
        position: Int,
        status: String,
        failureReason: String = ""
    ) {

        // The loading dialog opened here is closed in both the success and the fail callbacks,
        // before any other handling.
        showDialog()

        // The whole record is sent back with the new status, not only the id; if item is null,
        // every item field goes out as null.
        val map = HashMap<String, Any?>().apply {
            //预计回场时间
            put("comeBackDate", item?.comeBackDate)
            // Empty for a pass, because the parameter's default is used.
            put("failureReason", failureReason)
            put("id", item?.id)
            put("marketId", marketId)
            put("merchantId", item?.merchantId)
            put("merchantName", item?.merchantName)
            put("outsideReason", item?.outsideReason)
            put("remark", item?.remark)
            put("status", status)
            put("vehicleId", item?.vehicleId)
        }

        CarService.newInstance().outsideAudit(map, object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>?) {

                dismissDialogs()

                bean?.let {

                    // Posting event REFRESH_PAGE instead of refreshing directly makes every registered
                    // instance of this fragment reload, whatever status it lists, since an audited
                    // entry can move from one status list to another.
                    if (it.isSucess) {
                        //通知列表刷新
                        EventBus.getDefault().post(EventData(EventData.REFRESH_PAGE))
                    } else {
                        // A response that is not a success shows the server status and message,
                        // and no refresh event is posted.
                        showHintErrorDialog("${it.status}  ${it.message}")
                    }
                }
            }

            override fun fail(throwable: Throwable?) {
                dismissDialogs()
                // A null throwable or message shows the text null, because toString is called on a
                // nullable String.
                showHintErrorDialog(throwable?.message.toString())
            }
        })
    }

    /**
     * The base class calls this for each page load and refresh; page and pageSize come from it,
     * and the status comes from the arguments.
     */
    override fun getRequestFlowable(
        params: Map<String, Any>,
        dataModel: DataModel<BaseList<ExitAuditBean>>,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<ExitAuditBean>>> {

        val map = HashMap<String, Any?>().apply {

            put("marketId", marketId)
            put("page", page)
            put("pageSize", pageSize)
            put("status", status)
        }

        return CarService.newInstance().getOutsideAuditPage(map)
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<ExitAuditBean>?,
        baseHttpBean: BaseHttpBean<BaseList<ExitAuditBean>>?
    ) {

    }


    /**
     * MAIN delivery runs the refresh on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeExitAuditEvent(event: EventData) {

        // Only REFRESH_PAGE is handled; other event types are ignored.
        when (event.eventType) {

            //审批完成后刷新列表
            EventData.REFRESH_PAGE -> {
                mPagePresenter.smartRefresh()
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering before the view is torn down means no refresh reaches a fragment that has
        // no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }
}
