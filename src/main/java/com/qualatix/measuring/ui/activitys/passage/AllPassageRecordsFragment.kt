/*
 * Lists passage records in a paged fragment whose query comes from filter state held in
 * PassageRecordsViewModel. Filter positions 0–2 (vehicle type, gate, open status) open a list
 * window, and position 3 opens a sheet dialog for the remaining filters. Options the user picks go
 * to the view model, whose filterState LiveData then updates the filter labels and calls
 * loadData(true). Each request combines that state with text fields of binding.filterGroup and
 * calls BarrierService.listPassRecord.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseViewHolder
import com.http.library.utils.BaseHttpBean
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.carresultbean.BaseList
import com.qualatix.measuring.domain.beans.passage.PassageRecord
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.serviers.loader.normal.model.DataModel
import com.qualatix.measuring.ui.activitys.passage.filter.FilterSheetDialog
import com.qualatix.measuring.utils.CalendarUtils

import io.reactivex.Flowable

class AllPassageRecordsFragment(private val viewModel: PassageRecordsViewModel) : BasePassageRecordsFragment(viewModel) {

    private lateinit var filterDialog: FilterSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        filterDialog = FilterSheetDialog(requireContext()).apply {
            // A confirmed sheet is dismissed; a null result leaves the view model's filters
            // unchanged.
            onFilterListener = { filters ->
                dismiss()
                filters?.let { viewModel.updateFilters(it) }
            }

            // The sheet is filled from viewModel.filterList each time it opens, so it shows the
            // view model's current filters.
            setOnShowListener {
                setFilters(viewModel.filterList)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Label indexes 0, 1 and 2 must match the order used by getChoiceListByIndex and
        // getSelectedByIndex.
        val filterObserver = Observer<PassageFilterState> { state ->
            setFilterOrDefault(0, state.vehicleTypeChoice)
            setFilterOrDefault(1, state.gateChoice)
            setFilterOrDefault(2, state.openChoice)
            loadData(true)
        }
        viewModel.filterState.observe(viewLifecycleOwner, filterObserver)
    }

    override fun getRequestFlowable(
        params: Map<String, Any>,
        dataModel: DataModel<BaseList<PassageRecord>>,
        page: Int?,
        pageSize: Int?
    ): Flowable<BaseHttpBean<BaseList<PassageRecord>>> {
        // While filterState has no value, every argument taken from it is null, so only the text
        // fields and the page narrow the query.
        val filters = viewModel.filterState.value
        val startTime = filters?.startTime?.let { CalendarUtils.formatDate(time = it) }
        val endTime = filters?.endTime?.let { CalendarUtils.formatDate(time = it) }
        // marketId and page must be set, or the !! throws. Choice tags are strings: for example, a
        // gate tag of "12" becomes 12, and an open tag of "true" becomes true, while any other
        // open tag becomes false.
        return BarrierService.getInstance().listPassRecord(
            marketId!!,
            binding.filterGroup.fragi,
            filters?.gateChoice?.tag?.toInt(),
            filters?.openChoice?.tag?.toBoolean(),
            binding.filterGroup.carCode,
            filters?.openedWay,
            binding.filterGroup.passCode,
            filters?.vehicleTypeChoice?.tag,
            binding.filterGroup.vin,
            startTime,
            endTime,
            page!!,
        )
    }

    override fun onFilterItemClick(view: View, position: Int) {
        when (position) {
            // Any position other than 0–3 is ignored.
            0, 1, 2 -> showListWindow(view, position)
            3 -> filterDialog.show()
        }
    }

    override fun onOptionChoose(filterIndex: Int, choose: Choice?) {
        viewModel.updateSelected(filterIndex, choose)
    }

    override fun getFilterList() = viewModel.filters

    override fun getChoiceListByIndex(filterIndex: Int): List<Choice>? {
        return when (filterIndex) {
            0 -> viewModel.vehicleTypeChoices
            1 -> viewModel.gateChoices
            2 -> viewModel.openChoices
            else -> null
        }
    }

    override fun getSelectedByIndex(filterIndex: Int): Choice? {
        val state = viewModel.filterState.value
        return when (filterIndex) {
            0 -> state?.vehicleTypeChoice
            1 -> state?.gateChoice
            2 -> state?.openChoice
            else -> null
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, item: PassageRecord) {
        super.onBindViewHolder(holder, item)

        // setGone(…, false) makes the status and process views visible for every record in this
        // list.
        holder.setGone(R.id.status, false)
        holder.setGone(R.id.process, false)
        holder.setText(R.id.title, item.gateName)
        holder.setText(R.id.openType, item.openedWayResId)
        holder.setText(R.id.vehicleType, item.vehicleTypeResId)
    }
}
