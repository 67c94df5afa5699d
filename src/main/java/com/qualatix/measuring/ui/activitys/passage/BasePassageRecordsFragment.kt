/*
 * Shows a paged list of passage records under a filter bar, and leaves the filter labels, option
 * lists, chosen values and data request to subclasses. onCreateView binds the layout and wires the
 * filter bar: scan opens the camera, the returned image path goes through VIN OCR into the
 * filter's VIN field, and refresh calls loadData. Each row shows record fields and opens either
 * the details screen or the exception-processing screen through one shared result launcher. When
 * that launcher gets a processed result, the matching loaded row is marked and only that item is
 * redrawn.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.base.library.views.TwoColsTextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.http.library.utils.BaseHttpBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.qualatix.measuring.R
import com.qualatix.measuring.base.BasePageFragment
import com.qualatix.measuring.databinding.FragmentPassageRecordsBinding
import com.qualatix.measuring.domain.beans.SingleChooseInterface
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.domain.beans.ocrbean.VinOcrBean
import com.qualatix.measuring.domain.beans.passage.PassageRecord
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.dialogs.SingleChoosePopupWindow
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.InventoryListFilterViewV2
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.upload.ocr.OcrVinRequest
import com.qualatix.measuring.utils.upload.ocr.OnOcrResultListener
import io.reactivex.Flowable

abstract class BasePassageRecordsFragment(
    private val viewModel: PassageRecordsViewModel
) : BasePageFragment<PassageRecord>() {

    protected lateinit var binding: FragmentPassageRecordsBinding
    /**
     * Created in initView and reused for every filter column, so showListWindow can only run after
     * initView has set this lateinit.
     */
    private lateinit var choicesWindow: SingleChoosePopupWindow<Choice>

    override fun getLayoutId(): Int = R.layout.fragment_passage_records

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base layout view is asserted non-null, and binding wraps that root so later
        // callbacks can reach filterGroup and rvList.
        return super.onCreateView(inflater, container, savedInstanceState)!!.also {
            binding = FragmentPassageRecordsBinding.bind(it)
            // Adds one extra search type to the options the filter bar already offers.
            binding.filterGroup.addSearchTypeOption("无牌通行码")
            binding.filterGroup.setOnOperateClickListener(object : InventoryListFilterViewV2.OnOperateClickListener {
                override fun openScan() {
                    // 7191 is the request code that onActivityResult checks to pick up the
                    // captured image path.
                    openScanCamera(7191, 6, 1)
                }

                override fun chooseMerchant() {}

                override fun openBrandChoose() {
                }

                override fun onFresh() {
                    loadData(true)
                }
            })
            binding.rvList.addItemDecoration(
                BaseItemDecoration(
                    1,
                    30,
                    30,
                    false,
                    ManagerType.LINEAR
                ).apply {
                    setHorizontalSpacing(30)
                }
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        choicesWindow = SingleChoosePopupWindow(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same array supplies the defaults that setFilterOrDefault falls back to, so its
        // indexes must line up with the filter columns.
        binding.filterGroup.setFilterData(getFilterList())
        binding.filterGroup.setOnItemClickListener(::onFilterItemClick)
    }

    abstract fun onFilterItemClick(view: View, position: Int)

    abstract fun getFilterList(): Array<String>

    /**
     * Row binding is delegated to onBindViewHolder, so subclasses can extend rows without
     * replacing the adapter.
     */
    override fun getListAdapter(): BaseQuickAdapter<PassageRecord, *> {
        return object : BaseQuickAdapter<PassageRecord, BaseViewHolder>(R.layout.item_passage_record) {
            override fun convert(holder: BaseViewHolder, item: PassageRecord) {
                this@BasePassageRecordsFragment.onBindViewHolder(holder, item)
            }
        }
    }

    /**
     * Shows nothing when the subclass returns no list for this index. The listener is set again on
     * every call, so the callback reports the filterIndex of the column opened last.
     */
    protected fun showListWindow(anchor: View, filterIndex: Int) {
        val choiceList: List<Choice>? = getChoiceListByIndex(filterIndex)
        if (choiceList != null) {
            val chose: Choice? = getSelectedByIndex(filterIndex)
            choicesWindow.show(choiceList, chose, anchor, false)
        }

        choicesWindow.setOnOptionChooseClickListener {
            onOptionChoose(filterIndex, it)
        }
    }

    abstract fun onOptionChoose(filterIndex: Int, choose: Choice?)

    abstract fun getSelectedByIndex(filterIndex: Int): Choice?

    abstract fun getChoiceListByIndex(filterIndex: Int): List<Choice>?


    protected fun setFilterOrDefault(index: Int, choice: Choice?): Boolean {
        return binding.filterGroup.setFilterData(index, choice?.name ?: getFilterList()[index])
    }

    /**
     * Sent with the details intent as param_exception_type, and subclasses override it for other
     * record kinds.
     */
    protected open fun getExceptionType(): EnumConstants.PassageRecordType = EnumConstants.PassageRecordType.NORMAL

    protected open fun onBindViewHolder(holder: BaseViewHolder, item: PassageRecord) {
        // The texts fill the view's rows in this order: license, vin, fragile, passCode,
        // createTime.
        holder.getView<TwoColsTextView>(R.id.details).setRightTexts(
            item.license, item.vin, item.fragile, item.passCode, item.createTime
        )

        holder.getView<View>(R.id.gotoDetails).setOnClickListener {
            val intent = Intent(requireActivity(), PassageDetailsActivity::class.java)
            intent.putExtra("passId", item.id)
            intent.putExtra("param_exception_type", getExceptionType())
            // Both buttons use this launcher, so results from either screen reach the same handler
            // below.
            startPassageDetailActivity.launch(intent)
        }

        holder.getView<View>(R.id.process).setOnClickListener {
            val intent = Intent(requireActivity(), ProcessExceptionActivity::class.java)
            intent.putExtra("param_record_id", item.id)
            startPassageDetailActivity.launch(intent)
        }
    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val startPassageDetailActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RECORD_MARKED_AS_PROCESSED (1) is handled here; Activity.RESULT_OK is -1, so an
        // ordinary OK result refreshes nothing.
        if (it.resultCode == ProcessExceptionActivity.RECORD_MARKED_AS_PROCESSED) {
            // Falls back to the record id when no pass id was returned
            var recordId: Int? = it.data?.getIntExtra("result_pass_id", -1)
            // Example: data without result_pass_id yields -1, so result_param_record_id is read
            // instead, and if that is missing too, recordId stays -1 and no row changes.
            if (recordId != null && recordId == -1) {
                recordId = it.data?.getIntExtra("result_param_record_id", -1)
            }
            if (recordId != -1) {
                val adapter = mPagePresenter.baseQuickAdapter
                // Searches only the rows already loaded into the adapter, so a record on a page
                // not yet fetched gives index -1.
                val index = adapter.data.indexOfFirst { it.id == recordId }
                if (index != -1) {
                    // Changes the row in place and redraws just that position, leaving other rows
                    // and the scroll position untouched.
                    adapter.data[index].markAsProcessed()
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onRequestSuccess(
        refreshLayout: SmartRefreshLayout?,
        dataList: BaseList<PassageRecord>?,
        baseHttpBean: BaseHttpBean<BaseList<PassageRecord>>?
    ) {
        // do nothing
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed screens are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == 7191) {
            // The scan result is read from the image_path extra.
            val path = data!!.getStringExtra("image_path")
            startVinOCR(path!!)
        }
    }

    private fun startVinOCR(imagePath: String) {
        // An empty path returns before any dialog is shown.
        if (ObjectUtils.isEmpty(imagePath)) return
        // The progress dialog stays up until one of the two OCR callbacks dismisses it.
        showDialog(getString(R.string.ocr))
        OcrVinRequest.newInstance().setFilePath(imagePath)
            .start(object : OnOcrResultListener<VinOcrBean> {
                override fun onSuccess(vinOcrBean: VinOcrBean) {
                    dismissDialogs()
                    // A delivered response can still report failure, and only a successful one
                    // writes its vin into the filter's VIN field.
                    if (vinOcrBean.isSuccess) {
                        binding.filterGroup.setVinScanResult(vinOcrBean.vin)
                    } else {
                        showHintErrorDialog(getString(R.string.ocr_fail))
                    }
                }

                // Request errors are logged, then shown with the same message as an unsuccessful
                // result.
                override fun onFailed(throwable: Throwable) {
                    LogUtils.e(throwable)
                    dismissDialogs()
                    showHintErrorDialog(getString(R.string.ocr_fail))
                }
            })
    }


    /**
     * Each subclass builds the paged request from the filter params, page and pageSize.
     */
    abstract override fun getRequestFlowable(
        params: Map<String, Any>,
        dataModel: DataModel<BaseList<PassageRecord>>,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<PassageRecord>>>
}
