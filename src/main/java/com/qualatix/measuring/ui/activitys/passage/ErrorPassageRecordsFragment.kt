/*
 * Shows exception-type passage records as a filterable, paged list. Filter choices from the list
 * popups and the date popup go into the view model through updateExceptionSelected and
 * updateExceptionTimeRange. The filterState observer then copies them into the filter slots and
 * reloads from the first page. getRequestFlowable reads that same state, plus text fields from the
 * filter group, to build each page request. Slot 0 is exception type, slot 1 is process status,
 * and slot 2 is a date range whose popup is built the first time it is tapped.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.base.library.views.TwoColsTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.http.library.utils.BaseHttpBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.constant.EnumConstants.PassageRecordType
import com.qualatix.measuring.domain.beans.passage.PassageRecord
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.dialogs.xpopup.InventoryDatePopup
import com.qualatix.measuring.utils.CalendarUtils
import io.reactivex.Flowable

class ErrorPassageRecordsFragment(val viewModel: PassageRecordsViewModel) : BasePassageRecordsFragment(viewModel) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the fragment's view lifecycle as owner. Every filter change copies the selections
        // into filter slots 0 and 1 and reloads from the first page.
        viewModel.filterState.observe(viewLifecycleOwner) { state ->
            setFilterOrDefault(0, state.exceptionType)
            setFilterOrDefault(1, state.processStatus)
            loadData(true)
        }
    }

    override fun getRequestFlowable(
        params: Map<String, Any>,
        dataModel: DataModel<BaseList<PassageRecord>>,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<PassageRecord>>> {
        // The state is null until it has been set, and then status, type and both times are sent
        // as null. The page must be non-null, or the page!! argument throws.
        val filterState = viewModel.filterState.value
        return BarrierService.getInstance().listExceptionPassRecord(
            marketId,
            filterState?.processStatus?.tag?.toInt(),
            binding.filterGroup.fragi,
            binding.filterGroup.carCode,
            binding.filterGroup.passCode,
            filterState?.exceptionType?.tag?.toInt(),
            binding.filterGroup.vin,
            filterState?.exceptionStartTime,
            filterState?.exceptionEndTime,
            page!!
        )
    }

    /**
     * Positions 0 and 1 open the choice list for that slot, position 2 opens the date popup, and
     * any other position does nothing.
     */
    override fun onFilterItemClick(view: View, position: Int) {
        when (position) {
            0, 1 -> showListWindow(view, position)
            2 -> {
                // The popup is built once, anchored to the tv_create_time label inside the tapped
                // item, and the same instance is shown on every later tap.
                if (dateTimePicker == null) {
                    view.findViewById<TextView>(com.xcxcar.pdi.R.id.tv_create_time).also {
                        initialDatePicker(it)
                    }
                }
                dateTimePicker!!.show()
            }
        }
    }

    /**
     * The view model updates filterState, and the observer in onViewCreated then reloads the list.
     */
    override fun onOptionChoose(filterIndex: Int, choose: Choice?) {
        viewModel.updateExceptionSelected(filterIndex, choose)
    }

    override fun getFilterList(): Array<String> {
        return viewModel.exceptionFilters
    }

    override fun getExceptionType(): PassageRecordType {
        return PassageRecordType.EXCEPTION
    }

    /**
     * Indices match the slots filled in the observer, where 0 is exception type and 1 is process
     * status; the date slot has no choice list and gets null.
     */
    override fun getChoiceListByIndex(filterIndex: Int): List<Choice>? {
        return when (filterIndex) {
            0 -> viewModel.exceptionTypeChoices
            1 -> viewModel.processStatusChoices
            else -> null
        }
    }

    override fun getSelectedByIndex(filterIndex: Int): Choice? {
        return when (filterIndex) {
            0 -> viewModel.filterState.value?.exceptionType
            1 -> viewModel.filterState.value?.processStatus
            else -> null
        }
    }

    /**
     * Hides the open-type and vehicle-type views, shows the process view only for unprocessed
     * records, and sets status text and color from the processed flag.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, item: PassageRecord) {
        super.onBindViewHolder(holder, item)
        holder.setText(R.id.title, item.errorTypeResId)
        holder.setGone(R.id.openType, false)
        holder.setGone(R.id.vehicleType, false)
        holder.setGone(R.id.process, !item.processed)

        // 添加创建时间
        val details = holder.getView<TwoColsTextView>(R.id.details)
        val leftTexts = details.leftTexts
        // Replaces only the last left-column label, so the array must be non-empty, or the index
        // becomes -1 and throws.
        leftTexts[leftTexts.size - 1] = "创建时间"
        details.setLeftTexts(*leftTexts)

        // Defaults are the processed text and grey color; unprocessed records switch to the
        // not-processed text and the other color.
        @ColorRes var statusTextColor = R.color.color_A0A0A7
        @StringRes var statusTextRes = R.string.processed
        if (!item.processed) {
            statusTextColor = R.color.color_445EE0
            statusTextRes = R.string.not_process_with_dot
        }

        holder.getView<TextView>(R.id.status)?.apply {
            this.setTextColor(requireContext().getColor(statusTextColor))
            this.setText(statusTextRes)
        }
    }

    /**
     * Stays null until slot 2 is first tapped, which lets onFilterItemClick build it lazily.
     */
    private var dateTimePicker: InventoryDatePopup? = null

    /**
     * On dismiss the anchor is deselected. The first callback handles preset choices and the
     * second handles a custom start and end pair, and both end by storing the range in the view
     * model.
     */
    private fun initialDatePicker(anchor: TextView) {
        val context = requireContext()
        dateTimePicker =
            XPopup.Builder(context).atView(anchor)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        anchor.isSelected = false
                    }
                })
                .asCustom(
                    InventoryDatePopup(context, anchor, { date, select ->
                        var startTime: String? = null
                        var endTime: String? = null
                        // The all option or a null select resets the label to the slot 2 filter
                        // name and sends a null range. Otherwise, for select = 7, the start is
                        // CalendarUtils.monthDay(-7) and the end is monthDay(0).
                        if (date == "全部" || select == null) {
                            anchor.text = getFilterList()[2]
                        } else {
                            anchor.text = date
                            startTime = CalendarUtils.monthDay(-select)
                            endTime = CalendarUtils.monthDay(0)
                        }
                        viewModel.updateExceptionTimeRange(startTime, endTime)
                    }, { startTime, endTime ->
                        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                            anchor.text = getFilterList()[2]
                        } else {
                            val date = String.format("%s\n%s", startTime, endTime)
                            anchor.text = date
                        }
                        viewModel.updateExceptionTimeRange(startTime, endTime)
                    })
                ) as InventoryDatePopup
    }
}
