/*
 * Shows one tab of a paged insurance-quote list and filters it from an InsuranceListFilterView.
 * The tab type comes from the fragment arguments and sets both the adapter and the isExist flag
 * sent to the server. Each page request rebuilds its parameters from the filter view's current
 * values, so a refresh from the filter picks up any new choice. The filter's scan, brand and
 * merchant buttons open other screens for a result, and onActivityResult writes the chosen values
 * back into the filter view. After each load, the total is pushed to the host activity's tab.
 */
package com.qualatix.measuring.ui.fragments.clue_customer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.library.utils.app.DisplayUtil
import com.blankj.utilcode.util.LogUtils
import com.renvivex.library.common.model.ModelSelectActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.http.library.utils.BaseHttpBean
import com.http.library.utils.RxHttp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.constant.Constants
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.customer.InsuranceQuoteEntity
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean
import com.qualatix.measuring.serviers.CarService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.activitys.mortgage_insurance.InsuranceQuoteDetailActivity
import com.qualatix.measuring.ui.activitys.mortgage_insurance.InsuranceQuotePriceListActivity
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2
import com.qualatix.measuring.ui.adapters.InsuranceQuotePriceAdapter
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.InsuranceListFilterView
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.upload.ocr.OcrVehicleRequest
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener
import io.reactivex.Flowable

/**
 * 报价
 */
class InsuranceQuotePriceFragment : BasePageFragment<InsuranceQuoteEntity>,
    InsuranceListFilterView.OnOperateClickListener {
    /**
     * Set in initView and stays null when the host is not an InsuranceQuotePriceListActivity, in
     * which case tab totals are not updated.
     */
    private var mActivity: InsuranceQuotePriceListActivity? = null
    /**
     * Falls back to 0 when there are no arguments; 0 matches neither TYPE constant, so such a
     * fragment sends isExist = 1.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0

    // The type is kept in the arguments, so a fragment the system recreates (with the no-argument
    // constructor) lists the same tab.
    constructor() : super()

    /**
     * Stores the type as an argument instead of a field, so the getter above can read it again
     * after recreation.
     */
    constructor(type: Int) : super() {
        arguments = Bundle().apply { putInt("type", type) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_insurance_quote_price
    }

    override fun initView(savedInstanceState: Bundle?) {
        mActivity = activity as? InsuranceQuotePriceListActivity
        // Adds a 10dp vertical gap between list items, converted to pixels for the current screen
        // density.
        mRvList.addItemDecoration(
            BaseItemDecoration(
                LinearLayoutManager.VERTICAL,
                DisplayUtil.dip2px(mContext, 10f), false, ManagerType.LINEAR
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment for the filter view's callbacks (onFresh, openScan,
        // openBrandChoose, chooseMerchant). The listener is registered once the view exists,
        // because the filter view is looked up through requireView().
        requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).setOnOperateClickListener(this)
    }

    override fun getListAdapter(): BaseQuickAdapter<InsuranceQuoteEntity, *> {
        return InsuranceQuotePriceAdapter(type)
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout,
        dataList: BaseList<InsuranceQuoteEntity>?,
        baseHttpBean: BaseHttpBean<BaseList<InsuranceQuoteEntity>>
    ) {
        // The tab total is updated only when a list came back and the host activity is the quote
        // list screen.
        if (dataList != null && mActivity != null) {
            mActivity!!.updateTabLayout(type, dataList.total)
        }
    }

    override fun onRequestFail(e: RxHttp.ApiException) {
        super.onRequestFail(e)
    }

    override fun getRequestFlowable(
        params: MutableMap<String, Any>?,
        dataModel: DataModel<BaseList<InsuranceQuoteEntity>>?,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<InsuranceQuoteEntity>>>? {
        // The map is rebuilt on every page load, so each request reflects the filter values as
        // they are at that moment.
        val map = HashMap<String, Any?>()
        map["begin"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).createTimeStart
        map["brandId"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).brandId
        map["end"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).createTimeEnd
        map["recentlyDays"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).singleTime
        map["marketId"] = marketId
        map["merchantId"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).mechantId
        map["seriesId"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).seriseId
        map["modelId"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).modelId
        map["fragileLabel"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).fragi
        map["vin"] = requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).vin
        // TYPE_WAITING_QUOTE (0x1010) sends 0; TYPE_QUOTEED (0x1011), or any other value, sends 1.
        map["isExist"] = if (type == TYPE_WAITING_QUOTE) 0 else 1
        map["page"] = page
        // The page size sent is fixed at 10.
        map["pageSize"] = 10
        return CarService.newInstance().insuranceQuoteQuery(map)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<InsuranceQuoteEntity, *>,
        view: View,
        item: InsuranceQuoteEntity?,
        position: Int
    ) {
        // A null item opens the detail screen with id 0.
        InsuranceQuoteDetailActivity.startActivity(mContext, if (item == null) 0 else item.id)
    }

    override fun onFresh() {
        // Reloads from the first page; getRequestFlowable then reads the updated filter values.
        mPagePresenter.smartRefresh()
    }

    override fun openScan() {
        // A detached fragment has no activity to start the camera from, so the scan is skipped.
        if (null == activity) {
            return
        }
        // Request code 7191 returns through onActivityResult to uploadVinImage, which sends it to
        // VIN recognition.
        openScanCamera(7191, 6, 1)
    }

    override fun openBrandChoose() {
        val bundle = Bundle()
        bundle.putInt("LEVEL", 2)
        bundle.putBoolean("needAll", true) //级别后面是否需要 全部选项
        bundle.putBoolean("needAllSeries", true) //品牌级别后面是否需要 在售、停售、全部 三项
        bundle.putBoolean("needSearch", false) //是否需要搜索框给用户输入数据进行搜索
        val intent = Intent(mContext, ModelSelectActivity::class.java)
        intent.putExtra("bundle", bundle)
        // REQUST_CARMODEL is matched in onActivityResult, which reads the brand and series from the "model"
        // bundle.
        startActivityForResult(intent, Constants.REQUST_CARMODEL)
    }

    override fun chooseMerchant() {
        // The result comes back under REQUEST_CHOOSE_MERCHANT, with the name and id in the
        // mechantName and mechantId extras.
        ChooseMerchantActivityV2.startForResult(
            this@InsuranceQuotePriceFragment,
            REQUEST_CHOOSE_MERCHANT,
            EnumConstants.MerchantType.MARKET,
            0,
            true,
            false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, and OK results without an intent, leave the filter unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return
            when (requestCode) {
                // Camera results carry the saved photo path in the image_path extra.
                7191, 7192 -> {
                    val filePath = data.getStringExtra("image_path")
                    uploadVinImage(requestCode, filePath)
                }
                Constants.REQUST_CARMODEL -> {
                    // 品牌选择
                    val b = data.getBundleExtra("model")
                    // With no model bundle, the brand filter is left as it was.
                    if (b != null) {
                        val brandName = b.getString("brandName")
                        val brandId = b.getString("brandId")
                        val seriesName = b.getString("seriesName")
                        val seriesId = b.getString("seriesId")
                        requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).setBrandResult(
                            brandName, brandId, seriesName, seriesId
                        )
                    }
                }
                REQUEST_CHOOSE_MERCHANT -> {
                    // 经销商选择
                    val mechantName = data.getStringExtra("mechantName")
                    // A missing merchant id is read as 0.
                    val mechantId = data.getLongExtra("mechantId", 0)
                    requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).setMerchantResult(
                        mechantName, mechantId
                    )
                }
            }
        }
    }

    /**
     * The dialog opened here is dismissed in both listener callbacks. The request code picks the
     * OCR type: 7189 or 7191 run VIN recognition, while 7190 or 7192 run vehicle recognition. A
     * null path starts nothing.
     */
    private fun uploadVinImage(requestCode: Int, filePath: String?) {
        if (filePath != null) {
            showDialog("识别中")
            val onOcrResultListener: OnOcrResultListener<VinOcrBean> = object : OnOcrResultListener<VinOcrBean> {
                override fun onSuccess(bean: VinOcrBean) {
                    dismissDialogs()
                    // A response that arrives but is not marked successful gets the same error
                    // dialog as a thrown failure.
                    if (bean.isSuccess()) {
                        requireView().findViewById<InsuranceListFilterView>(R.id.filter_view).setVinScanResult(
                            bean.vin
                        )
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
            if (7189 == requestCode || 7191 == requestCode) {
                OcrVinRequest.newInstance().setFilePath(filePath).start(onOcrResultListener)
            } else if (7190 == requestCode) {
                OcrVehicleRequest.newInstance().setFilePath(filePath).start(onOcrResultListener)
            } else if (7192 == requestCode) {
                OcrVehicleRequest.newInstance().setFilePath(filePath).start(onOcrResultListener)
            }
        }
    }

    companion object {
        /**
         * The two tab types, passed through the constructor and read back by the type getter.
         */
        const val TYPE_WAITING_QUOTE = 0x1010
        const val TYPE_QUOTEED = 0x1011
        /**
         * 0x999 is 2457, which differs from the other request codes here (REQUST_CARMODEL, 7191, 7192), so
         * each result lands in one branch.
         */
        const val REQUEST_CHOOSE_MERCHANT = 0x999
        /**
         * Same as calling the one-argument constructor, so the type ends up in the arguments.
         */
        fun getInstance(type: Int): InsuranceQuotePriceFragment {
            return InsuranceQuotePriceFragment(type)
        }
    }
}
