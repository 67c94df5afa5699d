/*
 * Holds the filter choices and the current filter values for the passage-record pages. init builds
 * the choice lists from enum descriptions resolved through string resources, seeds an empty
 * PassageFilterState and builds the time and opened-way filter list; requestListGate fills the
 * gate choices later from the server. The update methods change fields of the single
 * PassageFilterState object in place and republish it through filterState only when some value
 * differed, so no-op selections notify nobody.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qualatix.measuring.domain.beans.constant.EnumConstants
import com.qualatix.measuring.serviers.BarrierService
import com.qualatix.measuring.ui.activitys.passage.filter.ChipsFilter
import com.qualatix.measuring.ui.activitys.passage.filter.Filter
import com.qualatix.measuring.ui.activitys.passage.filter.TimeFilter
import java.util.UUID

class PassageRecordsViewModel(application: Application) : AndroidViewModel(application) {
    // 筛选条件名称
    val filters: Array<String>
    val exceptionFilters: Array<String>

    // 筛选条件候选项
    // 车辆类型
    val vehicleTypeChoices = ArrayList<Choice>()

    // 是否抬杆
    val openChoices = arrayListOf(Choice("true", "是"), Choice("false", "否"))

    // 通行道闸
    val gateChoices = ArrayList<Choice>()

    // 异常类型
    val exceptionTypeChoices = ArrayList<Choice>()

    // 异常处理状态
    val processStatusChoices = ArrayList<Choice>()

    // 实际筛选值
    private val _filterState = MutableLiveData<PassageFilterState>()
    val filterState: LiveData<PassageFilterState> get() = _filterState


    /**
     * Index 0 is the "all" entry, so list position i (i ≥ 1) maps to OpenedWay.values()[i - 1] in
     * updateFilters.
     */
    private val openedWayList = arrayListOf("全部")

    /**
     * Random per-instance tags let updateFilters find the filters built by getFilters in whatever
     * list the view hands back, in any order.
     */
    private val timeFilterTag = UUID.randomUUID().toString()
    private val openedWayFilterTag = UUID.randomUUID().toString()

    // 筛选条件列表
    val filterList: List<Filter>

    init {
        val context = application
        // Order matters: updateSelected treats filter index 0, 1, 2 as vehicle type, gate and
        // open; updateExceptionSelected treats exception index 0 and 1 as type and process status.
        // Other indexes fall through unchanged, so the time entries go through updateFilters or
        // updateExceptionTimeRange.
        filters = arrayOf("车辆类型", "通行道闸", "是否抬杆", "筛选")
        exceptionFilters = arrayOf("异常类型", "异常处理状态", "创建时间")

        for (type in EnumConstants.VehicleType.values()) { // 从枚举类读取车辆类型
            val str = context.getString(type.description)
            vehicleTypeChoices.add(Choice(type.backendStr, str))
        }
        for (type in EnumConstants.PassageRecordErrorType.values()) { // 异常类型
            val str = context.getString(type.description)
            // Exception type and process status choices are keyed by enum ordinal, while vehicle
            // types are keyed by backendStr.
            exceptionTypeChoices.add(Choice(type.ordinal.toString(), str))
        }
        for (type in EnumConstants.ProcessStatus.values()) { // 从枚举类读取处理状况
            val str = context.getString(type.description)
            processStatusChoices.add(Choice(type.ordinal.toString(), str))
        }
        // 赋空值
        _filterState.value = PassageFilterState()
        // 从枚举类读取抬杆方式，填入

        val ways = EnumConstants.OpenedWay.values()
        for ( index in ways.indices ){
            openedWayList.add( context.getString( ways[index].description ) )
        }
        filterList = getFilters()
    }

    // 允许View主动触发数据更新
    fun updateSelected(filterIdx: Int, choice: Choice?) {
        val filterState = _filterState.value
        var changed = false
        when (filterIdx) {
            0 -> {
                if (filterState?.vehicleTypeChoice != choice) {
                    filterState?.vehicleTypeChoice = choice
                    changed = true
                }
            }
            1 -> {
                if (filterState?.gateChoice != choice) {
                    filterState?.gateChoice = choice
                    changed = true
                }
            }
            2 -> {
                if (filterState?.openChoice != choice) {
                    filterState?.openChoice = choice
                    changed = true
                }
            }
            else -> {}
        }
        // Reassigning the same mutated object is what makes LiveData notify observers; it is
        // skipped when the choice equals the stored one.
        if (changed)
            _filterState.value = filterState
    }

    fun updateExceptionSelected(filterIdx: Int, choice: Choice?) {
        val filterState = _filterState.value
        var changed = false
        when (filterIdx) {
            0 -> {
                if (filterState?.exceptionType != choice) {
                    filterState?.exceptionType = choice
                    changed = true
                }
            }
            1 -> {
                if (filterState?.processStatus != choice) {
                    filterState?.processStatus = choice
                    changed = true
                }
            }
            else -> {}
        }
        if (changed)
            _filterState.value = filterState
    }

    // 更新筛选列表中的选项
    fun updateFilters(filters: List<Filter>) {
        val filterState = _filterState.value
        var changed = false

        // 根据TAG获取对应的Filter
        val timeFilter = filters.firstOrNull { it.tag == timeFilterTag }
        timeFilter?.let {
            it as TimeFilter
            // Calendars are compared as epoch milliseconds; a null Calendar clears the stored
            // bound.
            if (it.startTime?.timeInMillis != filterState?.startTime) {
                filterState?.startTime = it.startTime?.timeInMillis
                changed = true
            }
            if (it.endTime?.timeInMillis != filterState?.endTime) {
                filterState?.endTime = it.endTime?.timeInMillis
                changed = true
            }
        }
        val openedWayFilter = filters.firstOrNull { it.tag == openedWayFilterTag }
        openedWayFilter?.let {
            it as ChipsFilter
            var selected: String? = null
            if (it.selected != 0) { // 如果选择的不是“全部”
                // For example selected = 2 picks OpenedWay.values()[1] and stores its backendStr;
                // selected = 0 leaves null, meaning no restriction.
                val openedWay = EnumConstants.OpenedWay.values()[it.selected - 1]
                selected = openedWay.backendStr
            }
            if (selected != filterState?.openedWay) {
                filterState?.openedWay = selected
                changed = true
            }
        }
        if (changed)
            _filterState.value = filterState
        else Log.d(javaClass.name, "filter list updated, but nothing changed.")
    }

    /**
     * Unlike the passage time, the exception range is stored as the given strings, not
     * milliseconds.
     */
    fun updateExceptionTimeRange(startTime: String?, endTime: String?) {
        val state = filterState.value
        var changed = false

        if (startTime != state?.exceptionStartTime) {
            state?.exceptionStartTime = startTime
            changed = true
        }

        if (endTime != state?.exceptionEndTime) {
            state?.exceptionEndTime = endTime
            changed = true
        }

        if (changed)
            _filterState.value = state
    }


    // 拉取道闸列表，填充通行道闸候选项
    fun requestListGate(marketId:Long){
        // The callback replaces gateChoices wholesale; nothing is published, so views see the new
        // gates only when they next read the list.
        BarrierService.getInstance().listGate(marketId){ bean->
            gateChoices.clear()
            bean.data.forEach {
                gateChoices.add(Choice(it.id.toString(),it.gateName))
            }

        }
    }


    private fun getFilters(): ArrayList<Filter> {
        val res = mutableListOf<Filter>()
        val timeFilter = TimeFilter(timeFilterTag, null, null)
        timeFilter.title = "通行时间"
        res.add(timeFilter)
        val openedWayFilter = ChipsFilter(openedWayFilterTag, openedWayList)
        openedWayFilter.title = "抬杆方式"
        openedWayFilter.defaultSelected = 0
        res.add(openedWayFilter)
        // Both elements added are non-null, so filterNotNull keeps them and the result is just a
        // copy into an ArrayList.
        return ArrayList(res.filterNotNull())
    }
}
