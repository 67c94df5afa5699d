/*
 * Shows a paged, pull-to-refresh list of inventory entries in the WAIT_CHECK status, narrowed by a
 * filter bar. initView connects an InventoryListPresenter to the recycler and refresh layout and
 * sends each page request to getPageData. getPageData either returns an empty page when the stock
 * permission is missing or calls CarService.getProcessList with the current filter values. Every
 * outcome reports a total to the parent InventoryFragment or the host AuctionCenterActivity.
 * Filter actions open pickers or the scanner, their results come back through onActivityResult
 * into the filter view, and image OCR fills in the VIN.
 */
package com.qualatix.measuring.ui.fragments.inventory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.base.library.utils.app.DisplayUtil
import com.base.library.utils.app.ToastUtils
import com.base.library.utils.baseactivityutils.BaseTimeClick
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.renvivex.library.common.model.ModelSelectActivity
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.resultinterface.OnBaseResultClick
import com.luck.picture.lib.PictureSelector
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.customer.EventData
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean
import com.qualatix.measuring.other.LogTouchRecyclerView
import com.qualatix.measuring.other.ViewVisibilityOrGonePresenter
import com.qualatix.measuring.presenter.InventoryListPresenter
import com.qualatix.measuring.presenter.RefreshPagePresenter
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.ui.activitys.auction.AuctionCenterActivity
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2
import com.qualatix.measuring.ui.activitys.inventory.InventoryDetailsActivity
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2
import com.qualatix.measuring.ui.adapters.InventoryListAdapter
import com.qualatix.measuring.ui.fragments.main.InventoryFragment
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.InventoryProcessFilterView
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pages are loaded by lazyData, customOnResume, the filter's refresh action and an EventBus
 * PROCESS_CODE event, and each of these goes through the presenter's smartRefresh.
 */
class InventoryProcessFragment: MyBaseFragment() {

    companion object {
        fun getInstance(): InventoryProcessFragment {
            return InventoryProcessFragment()
        }
        /**
         * Request code for the merchant chooser, matched again in onActivityResult to read the
         * chosen merchant.
         */
        private const val REQUEST_CHOOSE_MERCHANT = 4114
    }

    /**
     * These lazy views resolve against rootView on first access, so they may only be touched once
     * the layout from setLayoutID has been inflated, which is from initView onward.
     */
    private val rvList: LogTouchRecyclerView by lazy { rootView.findViewById(com.xcxcar.pdi.R.id.rv_list) }
    private val vFilterMargin: View by lazy { rootView.findViewById(R.id.v_filter_margin) }
    private val smartRefresh: SmartRefreshLayout by lazy { rootView.findViewById(com.xcxcar.pdi.R.id.smartRefresh) }
    private val filterGroup: InventoryProcessFilterView by lazy { rootView.findViewById(R.id.filter_group) }
    /**
     * Starts empty; the presenter fills it page by page from finishLoadSuccess.
     */
    private val inventoryListAdapter: InventoryListAdapter by lazy { InventoryListAdapter(arrayListOf()) }

    /**
     * Assigned in initView; getPageData dereferences it with !!, so a page request before initView
     * has run would throw.
     */
    private var pageLoadPresenter: RefreshPagePresenter<InventoryItemEntity>? = null

    private var viewVisibilityOrGonePresenter: ViewVisibilityOrGonePresenter? = null
    var isFragmentShow = false

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws when the same subscriber is registered twice, so the check keeps a
        // repeated initView call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Adds 10dp of spacing between list items, converted to pixels for the current screen
        // density.
        rvList.addItemDecoration(
                BaseItemDecoration(
                        1,
                        DisplayUtil.dip2px(mContext, 10f),
                        0,
                        false,
                        ManagerType.LINEAR
                )
        )
        // The WAIT_CHECK status and registerStatus pair passed here is the same pair that
        // updateStatusOrderNumber reports, so the count shown for this tab matches the list it
        // loads.
        pageLoadPresenter = InventoryListPresenter(
                mContext,
                smartRefresh,
                inventoryListAdapter,
                rvList,
                LinearLayoutManager(context),
                "SALE",
                EnumConstants.InventoryStatus.WAIT_CHECK.status,
                EnumConstants.InventoryStatus.WAIT_CHECK.registerStatus
        )
        // Only a default; getPageData replaces it on every load with either the no-permission text
        // or the no-data text.
        pageLoadPresenter?.setEmptyTipText("暂无库存数据～")
        (pageLoadPresenter as InventoryListPresenter).setOnLoadPageDataListener { page ->
            getPageData(page)
        }

        viewVisibilityOrGonePresenter = ViewVisibilityOrGonePresenter()
        // A parent that is not an InventoryFragment gives no tabBar. A null tabBar
        // is allowed and is simply left out of the bind.
        val tabBar = (parentFragment as? InventoryFragment)?.tabBar
        tabBar?.let {
            viewVisibilityOrGonePresenter?.bind(
                    smartRefresh,
                    rvList,
                    tabBar,
                    vFilterMargin,
                    filterGroup
            )
        }?:run {
            // Same binding as above, minus the tab bar.
            viewVisibilityOrGonePresenter?.bind(
                    smartRefresh,
                    rvList,
                    vFilterMargin,
                    filterGroup
            )
        }
    }

    override fun initData() {
    }

    /**
     * Returns the request's Disposable, or null when no request is made because the stock
     * permission is missing.
     */
    private fun getPageData(page: Int): Disposable? {
        // The permission test is a substring check on permissionString, so any permission string
        // containing this text passes.
        return if (!permissionString.contains("vehicle:vehicle_stock")) {
            updateStatusOrderNumber(0)
            // An empty one-page list lets the presenter finish as a normal success and show its
            // empty state with the no-permission text.
            val baseList: BaseList<InventoryItemEntity> =
                BaseList.packOnePageList(arrayListOf())
            pageLoadPresenter!!.setEmptyTipText(getString(R.string.no_permisson2))
            pageLoadPresenter!!.finishLoadSuccess(baseList)
            // Closes the loading dialog that lazyData may have opened, since no network callback
            // will do it on this path.
            dismissDialogs()
            null
        } else {
            pageLoadPresenter!!.setEmptyTipText(getString(R.string.no_list_data))
            // Filter values are read at call time, so a refresh after changing the filter uses the
            // new values for the requested page.
            val disposable =
                CarService.newInstance().getProcessList(
                    marketId,
                    filterGroup.vin,
                    filterGroup.carCode,
                    filterGroup.mechantId,
                    filterGroup.carName,
                    filterGroup.applyStatus,
                    filterGroup.applyType,
                    filterGroup.detectionState,
                    page,
                    object : OnBaseResultClick<BaseList<InventoryItemEntity>> {
                        override fun success(bean: BaseHttpBean<BaseList<InventoryItemEntity>>) {
                            dismissDialogs()
                            // On success the server total, not the page size, becomes the badge
                            // count. For example, a total of 42 reports 42 even when the page
                            // holds 20 items.
                            if (bean.isSucess) {
                                updateStatusOrderNumber(bean.data.total.toLong())
                                pageLoadPresenter!!.finishLoadSuccess(bean.data)
                            } else {
                                // A server-side failure zeroes the count and ends the load as
                                // failed before showing the server message.
                                updateStatusOrderNumber(0)
                                pageLoadPresenter!!.finishLoadFail()
                                showHintErrorDialog(bean.message)
                            }
                        }

                        // Network or parsing errors follow the same zero-and-fail path but show a
                        // generic network message.
                        override fun fail(throwable: Throwable) {
                            dismissDialogs()
                            LogUtils.e(throwable)
                            updateStatusOrderNumber(0)
                            pageLoadPresenter!!.finishLoadFail()
                            showHintWarningDialog(getString(R.string.NetWorkExcept))
                        }
                    })
            disposable
        }
    }

    /**
     * Both containers are checked independently. If the fragment sits in neither an
     * InventoryFragment nor an AuctionCenterActivity, the count is dropped.
     */
    private fun updateStatusOrderNumber(number: Long) {
        val parentFragment = parentFragment
        if (parentFragment is InventoryFragment) {
            parentFragment.updateOrderStatusNumber(EnumConstants.InventoryStatus.WAIT_CHECK.status,
                    EnumConstants.InventoryStatus.WAIT_CHECK.registerStatus, number)
        }
        if (activity is AuctionCenterActivity) {
            (activity as AuctionCenterActivity).updateOrderStatusNumber(EnumConstants.InventoryStatus.WAIT_CHECK.status,
                    EnumConstants.InventoryStatus.WAIT_CHECK.registerStatus, number)
        }
    }

    override fun initListener() {
        // Only the edit button is handled. Three checks run in order: market id, base stock
        // permission, then add permission. The first one that fails shows a toast and stops.
        inventoryListAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val inventoryItem = baseQuickAdapter.getItem(i) as InventoryItemEntity
            when (view.id) {
                R.id.tv_edit_car -> {
                    if (ObjectUtils.isEmpty(marketId)) {
                        ToastUtils.showShort(getString(R.string.no_use))
                        return@setOnItemChildClickListener
                    }
                    if (!permissionString.contains("vehicle:vehicle_stock")) {
                        ToastUtils.showShort("暂无权限")
                        return@setOnItemChildClickListener
                    }
                    if (!permissionString.contains("vehicle:vehicle_stock:add")) {
                        ToastUtils.showShort(R.string.no_add_car)
                        return@setOnItemChildClickListener
                    }
                    // Opens the audit editor for this entry's id and businessType with the
                    // WAIT_AUDIT state and the stock registration title.
                    InventoryCarEditActivityV2.startAudit(
                        context,
                        null,
                        inventoryItem.businessType,
                        null,
                        null,
                        inventoryItem.id,
                        null,
                        getString(R.string.stock_registration),
                        "WAIT_AUDIT"
                    )
                }
                else -> {
                }
            }
        }
        inventoryListAdapter.setOnItemClickListener { adapter, view, position ->
            val clickBean = adapter.getItem(position) as InventoryItemEntity
            // Rapid repeat taps are ignored so the details screen is not opened twice.
            if (!BaseTimeClick.isFastClick()) {
                InventoryDetailsActivity.processStart(context, clickBean.businessType,
                        clickBean.id, "WAIT_AUDIT", clickBean.auditStatus)
            }
        }
        filterGroup.onOperateClickListener = object : InventoryProcessFilterView.OnOperateClickListener{
            override fun onFresh() {
                pageLoadPresenter?.smartRefresh()
            }

            override fun openScan() {
                // Request 7191 comes back in onActivityResult with the image under "image_path"
                // and is sent to VIN OCR.
                if (activity == null) return
                openScanCamera(7191, 6, 1)
            }

            // The chosen brand and series come back under request 5002 as a "model" bundle that
            // onActivityResult reads.
            override fun openBrandChoose() {
                val bundle = Bundle()
                bundle.putInt("LEVEL", 2)
                bundle.putBoolean("needAll", true)
                bundle.putBoolean("needAllSeries", true)
                bundle.putBoolean("needSearch", false)
                val intent = Intent(mContext, ModelSelectActivity::class.java)
                intent.putExtra("bundle", bundle)
                startActivityForResult(intent, 5002)
            }

            override fun chooseMerchant() {
                // The result arrives with REQUEST_CHOOSE_MERCHANT as the request code and sets the
                // merchant filter.
                ChooseMerchantActivityV2.startForResult(this@InventoryProcessFragment, REQUEST_CHOOSE_MERCHANT,
                        EnumConstants.MerchantType.MARKET, 0, true, false)
            }
        }
    }

    override fun lazyData() {
        super.lazyData()
        // The dialog opened here is closed by whichever getPageData branch finishes the load.
        showDialog()
        pageLoadPresenter?.smartRefresh()
    }

    override fun setLayoutID(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return  R.layout.fragment_inventory_process
    }

    override fun customOnResume() {
        super.customOnResume()
        // Reloads on every resume, so returning from the edit or details screen shows current
        // data.
        pageLoadPresenter?.smartRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentShow = isVisibleToUser
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no PROCESS_CODE event reaches a destroyed
        // fragment.
        viewVisibilityOrGonePresenter?.destroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when(requestCode) {
            7189, 7190 -> {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Exactly one selected image is used, preferring the cropped path, then the
                // compressed one, then the original. Any other count yields an empty path, which
                // uploadVinImage drops.
                val path = if (selectList != null && selectList.size == 1) {
                    val image = selectList[0]
                    when {
                        image.isCut -> {
                            image.cutPath
                        }
                        image.isCompressed -> {
                            image.compressPath
                        }
                        else -> {
                            image.path
                        }
                    }
                } else {
                    ""
                }
                uploadVinImage(requestCode, path)
            }
            7191, 7192 -> {
                // The camera screen returns its file path directly, with no selection list to
                // unpack.
                val path = data.getStringExtra("image_path")
                uploadVinImage(requestCode, path)
            }
            5002 -> {
                val bundle = data.getBundleExtra("model")
                // The !! throws if the result has no "model" bundle; the four strings may still be
                // null and are passed on as they are.
                val brandName = bundle!!.getString("brandName")
                val brandId = bundle.getString("brandId")
                val seriesName = bundle.getString("seriesName")
                val seriesId = bundle.getString("seriesId")
                filterGroup?.setBrandResult(brandName, brandId, seriesName, seriesId)
            }
            REQUEST_CHOOSE_MERCHANT -> {
                val mechantName = data.getStringExtra("mechantName")
                // A missing merchant id reads as 0.
                val mechantId = data.getLongExtra("mechantId", 0)
                filterGroup?.setMerchantResult(mechantName, mechantId)
            }
            else -> {
            }
        }
    }

    /**
     * Returns before showing any dialog when the path is null or empty. The request code then
     * picks the OCR kind: 7189 and 7191 go to VIN OCR, 7190 and 7192 to vehicle OCR.
     */
    private fun uploadVinImage(orcType: Int, imagePath: String?) {
        if (ObjectUtils.isEmpty(imagePath)) return
        showDialog(getString(R.string.ocr))
        val listener = object : OnOcrResultListener<VinOcrBean> {

            override fun onSuccess(vinOcrBean: VinOcrBean) {
                dismissDialogs()
                // A response can arrive without error yet be marked unsuccessful; in that case the
                // filter is left unchanged.
                if (vinOcrBean.isSuccess) {
                    filterGroup?.setVinScanResult(vinOcrBean.vin)
                } else {
                    showHintErrorDialog(getString(R.string.ocr_fail))
                }
            }

            override fun onFailed(throwable: Throwable) {
                LogUtils.e(throwable)
                dismissDialogs()
                showHintErrorDialog(getString(R.string.ocr_fail))
            }
        }
        if (7189 == orcType || 7191 == orcType) {
            OcrVinRequest.newInstance().setFilePath(imagePath!!).start(listener)
        } else if (7190 == orcType || 7192 == orcType) {
            OcrVehicleRequest.newInstance().setFilePath(imagePath!!).start(listener)
        }
    }

    /**
     * Delivered on the main thread, so smartRefresh can touch the views directly; other event
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeEvent(event: EventData) {
        val eventType = event.eventType
        //刷新库存列表
        if (eventType == EventData.PROCESS_CODE) {
            pageLoadPresenter?.smartRefresh()
        }
    }
}
