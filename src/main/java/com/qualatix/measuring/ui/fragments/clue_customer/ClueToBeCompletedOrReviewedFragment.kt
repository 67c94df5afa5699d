/*
 * Shows one paged list of a market's customer clues: those awaiting audit (status APPLY) or
 * rejected ones awaiting completion (status FAILURE), chosen by the type argument. The base page
 * fragment loads each page through getRequestFlowable and hands the result to onRequestSuccess,
 * which stores the total and pushes it to the host activity's tab. Row button taps go through
 * onItemChildClick. On the audit tab they reject with a reason or pass after a VIN duplicate
 * check; on the completion tab they delete or open the form editor. Each successful action removes
 * the row locally and decrements total. EventBus events, registered in initView and dropped in
 * onDestroyView, make the other tab reload.
 */
package com.qualatix.measuring.ui.fragments.clue_customer

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.base.library.utils.MessageDialogCustom
import com.base.library.utils.app.DisplayUtil
import com.base.library.utils.app.ToastUtils.showShort
import com.base.library.utils.baseactivityutils.BaseTimeClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.CustomDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.serviers.MarketService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.activitys.clue_customer.ClueCustomerDetailActivity
import com.qualatix.measuring.ui.activitys.clue_customer.ClueFormInputActivity
import com.qualatix.measuring.ui.activitys.clue_customer.ClueManagementActivity
import com.qualatix.measuring.ui.adapters.ClueToBeCompleteOrReviewedAdapter
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * With no arguments, type reads 0, which matches neither constant: the request then asks for
 * FAILURE and the click handlers' when branches match nothing.
 */
class ClueToBeCompletedOrReviewedFragment() : BasePageFragment<CustomerCluesEntity>() {

    // The type is kept in the arguments, so a fragment the system recreates lists the same status.
    constructor(type: Int) : this() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments on every access rather than cached, so it stays correct after the
     * fragment is recreated.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0

    companion object {
        /**
         * TYPE_REVIEWED selects the APPLY list and the audit buttons; TYPE_COMPLETED selects the
         * FAILURE list and the delete and edit buttons. The same values are passed to the adapter
         * and to updateTabLayout to identify the tab.
         */
        const val TYPE_REVIEWED = 4112
        const val TYPE_COMPLETED = 4113
        /**
         * Request code used when opening ClueFormInputActivity for a rejected clue.
         */
        const val REQUEST_CODE_CLUE_ENTER = 4114

        fun getInstance(type: Int): ClueToBeCompletedOrReviewedFragment {
            return ClueToBeCompletedOrReviewedFragment(type)
        }
    }

    //进入编辑的列表 item position
    private var editPosition = -1

    /**
     * Null when the host is not ClueManagementActivity; every tab count update is then skipped
     * through the safe calls.
     */
    var mActivity: ClueManagementActivity? = null


    /**
     * The params and mDataModel supplied by the base class are ignored; a fresh map with market,
     * paging and status is built on each call.
     */
    override fun getRequestFlowable(
        params: MutableMap<String, Any>,
        mDataModel: DataModel<BaseList<CustomerCluesEntity>>,
        page: Int,
        pageSize: Int,
    ): Flowable<BaseHttpBean<BaseList<CustomerCluesEntity>>> {
        val map = hashMapOf<String, Any>()
        map["marketId"] = marketId
        map["page"] = page
        map["pageSize"] = pageSize
        // For example, type 4112 sends status APPLY, while 4113 or any other value sends FAILURE.
        if (type == TYPE_REVIEWED)
            map["status"] = "APPLY"
        else
            map["status"] = "FAILURE"
        return MarketService.newInstance()
            .getCustomerCluesPage(map)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again when the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A safe cast, so a different host gives null instead of a crash.
        mActivity = activity as? ClueManagementActivity
        // Adds row spacing of 10 dp converted to pixels for the screen density.
        mRvList.addItemDecoration(
            BaseItemDecoration(
                1, DisplayUtil.dip2px
                    (mContext, 10.0f), false, ManagerType.LINEAR
            )
        )
    }

    /**
     * The first call builds the lazy adapter with the current type, so the arguments must already
     * be set.
     */
    override fun getListAdapter(): BaseQuickAdapter<CustomerCluesEntity, *> {
        return mAdapter
    }

    /**
     * NONE skips locking, so the adapter must be touched from one thread only.
     */
    private val mAdapter: ClueToBeCompleteOrReviewedAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ClueToBeCompleteOrReviewedAdapter(type)
    }
    /**
     * Server-reported count for this tab. Each local removal decrements it, so the tab label stays
     * current without a reload; for example, total 5 becomes 4 after one reject.
     */
    var total = 0

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<CustomerCluesEntity>?,
        baseHttpBean: BaseHttpBean<BaseList<CustomerCluesEntity>>?
    ) {
        // A null list leaves total and the tab untouched; a list whose total is null throws at the
        // non-null assertion.
        if (dataList != null) {
            total = dataList.total!!
            //更新tablayout
            mActivity?.updateTabLayout(type, dataList.total!!)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<CustomerCluesEntity, *>?,
        view: View?,
        item: CustomerCluesEntity?,
        position: Int,
    ) {
        // Null items and taps rejected by BaseTimeClick.isFastClick are ignored, which stops
        // double submissions.
        if (item != null && !BaseTimeClick.isFastClick()) {
            when (view?.id) {
                R.id.tv_delorreject -> {
                    when (type) {
                        TYPE_REVIEWED ->
                            /**
                             * 判断权限
                             */
                            if (hasPermission("clue_manage:audit")) {
                                // The lambda runs only after the dialog has checked that the
                                // reason is non-blank, and it receives the reason already trimmed.
                                showRejectClueDialog {
                                    val map = hashMapOf<String, Any>()
                                    map["failureReason"] = it
                                    // A clue without an id is sent with an empty string.
                                    map["id"] = item.id ?: ""
                                    map["status"] = "FAILURE"
                                    // The progress dialog shown here is dismissed in both the
                                    // success and the fail callbacks.
                                    showDialog()
                                    MarketService.newInstance().auditCustomerClue(
                                        map,
                                        object : OnBaseResultClick<Any> {
                                            override fun success(bean: BaseHttpBean<Any>?) {
                                                dismissDialogs()
                                                bean?.let {
                                                    if (it.isSucess) {
                                                        // A rejected clue changes from APPLY to FAILURE,
                                                        // which is the status the TYPE_COMPLETED tab lists.
                                                        // Posting event REJECT_TYPE makes that tab reload so the clue
                                                        // appears there.
                                                        EventBus.getDefault().post(EventData(EventData.REJECT_TYPE))
                                                        // The row is removed by the position captured at tap
                                                        // time and the whole list is redrawn; no reload
                                                        // happens for this tab.
                                                        adapter?.data?.removeAt(position)
                                                        adapter?.notifyDataSetChanged()
                                                        mActivity?.updateTabLayout(
                                                            type,
                                                            --total
                                                        )
                                                        showShort("已驳回")
                                                    } else {
                                                        // The server's status text is shown so the reviewer
                                                        // sees why the reject was refused.
                                                        showShort("驳回失败：${it.status}")
                                                    }
                                                }
                                            }

                                            override fun fail(throwable: Throwable?) {
                                                dismissDialogs()
                                                showShort(throwable?.message)
                                            }

                                        })
                                }
                            } else {
                                showShort("暂无操作权限，请联系管理员开通")
                            }
                        // Cancelling calls the listener with false, so nothing is sent.
                        TYPE_COMPLETED ->
                            showDelClueDialog {
                                if (it) {
                                    delClueRequest(item.id, adapter, position)
                                }
                            }
                    }
                }

                R.id.tv_approvedoredit -> {
                    when (type) {
                        TYPE_REVIEWED ->
                            /**
                             * 判断权限
                             */
                            if (hasPermission("clue_manage:audit")) {
                                //  通过
                                queryCarVIN(item.id ?: "", item.vin ?: "") {
                                    // Runs only when the VIN check passes or the reviewer chooses
                                    // to pass anyway; failureReason is sent empty for a pass.
                                    val map = hashMapOf<String, Any>()
                                    map["failureReason"] = ""
                                    map["id"] = item.id ?: ""
                                    map["status"] = "PASS"
                                    showDialog()
                                    MarketService.newInstance().auditCustomerClue(
                                        map,
                                        object : OnBaseResultClick<Any> {
                                            override fun success(bean: BaseHttpBean<Any>?) {
                                                dismissDialogs()
                                                bean?.let {
                                                    // Here success is judged by the status string being
                                                    // SUCCESS. No event is posted, because a passed clue
                                                    // belongs to neither tab.
                                                    if (it.status == "SUCCESS") {
                                                        adapter?.data?.removeAt(position)
                                                        adapter?.notifyDataSetChanged()
                                                        mActivity?.updateTabLayout(
                                                            type,
                                                            --total
                                                        )
                                                        showShort("已审核通过")
                                                    } else {
                                                        showShort("审核失败：${it.status}")
                                                    }
                                                }
                                            }

                                            override fun fail(throwable: Throwable?) {
                                                dismissDialogs()
                                                showShort(throwable?.message)
                                            }

                                        })
                                }
                            } else {
                                showShort("暂无操作权限，请联系管理员开通")
                            }
                        TYPE_COMPLETED ->
                            activity?.let {
                                /**
                                 * 判断权限
                                 */
                                if (hasPermission("clue_manage:input")) {
                                    // Recorded before the editor opens, so the result handling can
                                    // find the edited row.
                                    editPosition = position
                                    ClueFormInputActivity.startActivityforResult(
                                        it,
                                        item.id,
                                        REQUEST_CODE_CLUE_ENTER
                                    )
                                } else {
                                    showShort("暂无操作权限，请联系管理员开通")
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * With a null or empty VIN the pass goes ahead at once. Otherwise the server returns how many
     * clues in this market share the VIN: for example, 0 proceeds directly and 2 opens the
     * duplicate warning.
     */
    private fun queryCarVIN(id: String, vin: String?, callback: () -> Unit) {
        if (vin.isNullOrEmpty()) {
            callback()
        } else {
            MarketService.newInstance()
                .queryCarVIN(marketId.toString(), vin) {
                    if (it.data > 0) {
                        showVINRepeatDialog(id, callback)
                    } else {
                        callback()
                    }
                }
        }
    }

    /**
     * Shows three choices. Close drops the pass. Pass runs the callback and sends the audit. View
     * customer opens the clue's detail page without passing. Each button disables itself for 500
     * ms to absorb repeated taps.
     */
    private fun showVINRepeatDialog(id: String, callback: () -> Unit) {
        CustomDialog.show(activity as? AppCompatActivity, R.layout.dialog_vin_repeat_view) { dialog, v ->
            v.findViewById<ImageView>(R.id.iv_close).apply {
                setOnClickListener {
                    isClickable = false
                    dialog?.doDismiss()
                    postDelayed({ isClickable = true }, 500)
                }
            }
            v.findViewById<TextView>(R.id.tv_audit_pass).apply {
                setOnClickListener {
                    isClickable = false
                    // The callback runs before the dismiss, so the audit request and its progress
                    // dialog start while this dialog is still closing.
                    callback()
                    dialog?.doDismiss()
                    postDelayed({ isClickable = true }, 500)
                }
            }
            v.findViewById<TextView>(R.id.tv_watch_custom).apply {
                setOnClickListener {
                    isClickable = false
                    activity?.let {
                        ClueCustomerDetailActivity.startActivity(it, id)
                    }
                    dialog?.doDismiss()
                    postDelayed({ isClickable = true }, 500)
                }
            }
        }.setAlign(CustomDialog.ALIGN.DEFAULT).show()
    }


    /**
     * Delivered on the main thread, because a refresh touches the list views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeClueEvent(event: EventData) {
        // Event REJECT_TYPE reloads only the TYPE_COMPLETED list and event EDIT_TYPE reloads only the TYPE_REVIEWED
        // list. The tab that caused the change has already updated its own rows locally.
        if (event.eventType == EventData.REJECT_TYPE) {
            if (type == TYPE_COMPLETED) {
                mPagePresenter.smartRefresh()
            }
        } else if (event.eventType == EventData.EDIT_TYPE) {
            if (type == TYPE_REVIEWED) {
                mPagePresenter.smartRefresh()
            }
        }
    }


    /**
     * The id is passed on unchanged even when null; the outcome is handled like the reject
     * callback, with local removal and a tab decrement.
     */
    private fun delClueRequest(
        id: String?,
        adapter: BaseQuickAdapter<CustomerCluesEntity, *>?,
        position: Int,
    ) {
        showDialog()
        MarketService.newInstance().delClueById(id, object : OnBaseResultClick<Any> {
            override fun success(bean: BaseHttpBean<Any>?) {
                dismissDialogs()
                bean?.let {
                    if (it.isSucess) {
                        adapter?.data?.removeAt(position)
                        adapter?.notifyDataSetChanged()
                        mActivity?.updateTabLayout(type, --total)
                        showShort("删除成功")
                    } else {
                        showShort("删除失败" + it.status)
                    }
                }
            }

            // Network failures show an error dialog rather than a toast, and only when a throwable
            // is present.
            override fun fail(throwable: Throwable?) {
                dismissDialogs()
                throwable?.let {
                    showHintErrorDialog(it.message.toString())
                }
            }

        })
    }


    /**
     * 展示警告框，确认是否删除线索
     */
    private fun showDelClueDialog(sureDelListener: (Boolean) -> Unit) {
        (activity as? AppCompatActivity)?.let {
            // If the host is not an AppCompatActivity, no dialog appears and the listener is never
            // called.
            MessageDialogCustom.build(it)
                .setStyle(DialogSettings.STYLE.STYLE_IOS).setTheme(DialogSettings.THEME.LIGHT)
                .setTitle("确认删除？").setMessage("")
                .setOkButton("确认") { dialog, v ->
                    sureDelListener(true)
                    false
                }.setCancelButton("取消") { dialog, v ->
                    sureDelListener(false)
                    false
                }.show()
        }
    }

    private fun showRejectClueDialog(rejectReasonListener: (String) -> Unit) {
        (activity as? AppCompatActivity)?.let {
            // A blank or whitespace-only reason keeps the dialog open with a prompt; only a
            // trimmed, non-empty reason reaches the listener.
            CustomDialog.show(it, R.layout.dialog_clue_reject_view) { dialog, v ->
                v.findViewById<TextView>(com.xcxcar.pdi.R.id.tv_cancel).apply {
                    setOnClickListener {
                        isClickable = false
                        dialog?.doDismiss()
                        postDelayed({ isClickable = true }, 500)
                    }
                }
                v.findViewById<TextView>(com.xcxcar.pdi.R.id.tv_submit).apply {
                    setOnClickListener {
                        isClickable = false
                        val et = v.findViewById<EditText>(R.id.et_input_reason)
                        if (et.text.toString().trim().isEmpty()) {
                            showShort("请填写驳回理由")
                        } else {
                            rejectReasonListener(et.text.toString().trim())
                            dialog?.doDismiss()
                        }
                        // The submit button is re-enabled after 500 ms whether or not the reason
                        // was accepted, so the reviewer can retry.
                        postDelayed({ isClickable = true }, 500)
                    }
                }
            }.setAlign(CustomDialog.ALIGN.DEFAULT)
        }
    }

    /**
     * Taps on a row itself do nothing; only the two buttons inside the row act.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<CustomerCluesEntity, *>?,
        view: View?,
        item: CustomerCluesEntity?,
        position: Int,
    ) {
    }

    /**
     * Reloads this tab through the page presenter, the same call the event handler makes.
     */
    fun refresh() {
        mPagePresenter.smartRefresh()
    }

    /**
     * Unregistering here pairs with the registration in initView, so a fragment without a view
     * gets no events and registers again when its view is rebuilt.
     */
    override fun onDestroyView() {
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()

    }

    /**
     * Layout inflated by the base page fragment; it must contain the list that mRvList refers to.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_clue_to_be_completed_or_reviewed
    }

}
