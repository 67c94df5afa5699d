/*
 * Binds a TimeFilter to two text fields that show its start and end dates, and edits both through
 * one date-picker dialog owned by the holder. A click records in tag which end is being edited,
 * opens the picker at that end's current date, and bounds the picker by the other end. The
 * picked-date listener is registered once in init and reads tag to choose which filter field and
 * which label to update.
 */
package com.qualatix.measuring.ui.activitys.passage.filter.holder

import android.view.View
import android.widget.TextView
import com.base.library.views.DatePickerBottomDialog
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.passage.filter.Filter
import com.qualatix.measuring.ui.activitys.passage.filter.FilterRecyclerView
import com.qualatix.measuring.ui.activitys.passage.filter.TimeFilter
import java.util.Calendar

class TimeFilterHolder(itemView: View) : FilterRecyclerView.FilterHolder(itemView) {

    /**
     * Assigned by bindFilter; the picker listener reads it, so a pick only applies after a bind.
     */
    private lateinit var timeFilter: TimeFilter
    private var startTime: TextView? = null
    private var endTime: TextView? = null
    /**
     * Which end the open picker edits; while it is null, a picked date changes nothing.
     */
    private var tag: String? = null
    private val datePickerDialog: DatePickerBottomDialog = DatePickerBottomDialog(itemView.context)

    init {
        datePickerDialog.setOnDatePickedListener { calendar ->
            datePickerDialog.dismiss()
            // The filter stores a new Calendar that copies the picked instant, so it does not keep
            // the listener's own instance.
            val cal = Calendar.getInstance()
            cal.time = calendar.time
            if (tag == "startTime") {
                timeFilter.startTime = cal
                updateStartTime(calendar)
            } else if (tag == "endTime") {
                timeFilter.endTime = cal
                updateEndTime(calendar)
            }
        }
    }

    /**
     * 时间范围
     */
    override fun bindFilter(filter: Filter) {
        timeFilter = filter as TimeFilter
        startTime = itemView.findViewById(R.id.start_time)
        endTime = itemView.findViewById(R.id.end_time)
        updateStartTime(timeFilter.startTime)
        updateEndTime(timeFilter.endTime)
        startTime?.setOnClickListener {
            tag = "startTime"
            showDatePickerDialog(timeFilter.startTime)
            // With no end date, Long.MAX_VALUE leaves the start unbounded; otherwise the start
            // cannot be picked later than the end.
            datePickerDialog.setMaxDate(timeFilter.endTime?.timeInMillis ?: Long.MAX_VALUE)
            datePickerDialog.setMinDate(0)
        }
        endTime?.setOnClickListener {
            tag = "endTime"
            showDatePickerDialog(timeFilter.endTime)
            // Mirrors the start case: with no start, 0 imposes no lower bound; otherwise the end
            // cannot precede the start.
            datePickerDialog.setMinDate(timeFilter.startTime?.timeInMillis ?: 0L)
            datePickerDialog.setMaxDate(Long.MAX_VALUE)
        }
    }

    private fun updateStartTime(startTimeCalendar: Calendar?) {
        if (startTimeCalendar != null) {
            startTime?.text = getCalendarFormatString(startTimeCalendar)
        } else {
            // A null calendar shows fixed placeholder text instead of a date.
            startTime?.text = "开始时间"
        }
    }

    private fun updateEndTime(endTimeCalendar: Calendar?) {
        if (endTimeCalendar != null) {
            endTime?.text = getCalendarFormatString(endTimeCalendar)
        } else {
            endTime?.text = "结束时间"
        }
    }

    private fun showDatePickerDialog(initialDate: Calendar?) {
        // When there is no date yet, the picker opens at whatever initial time it already holds.
        if (initialDate != null) {
            datePickerDialog.setInitialTime(initialDate)
        }
        datePickerDialog.show()
    }

    private fun getCalendarFormatString(calendar: Calendar): String {
        // Calendar.MONTH is zero-based, so a value of 2 prints as 3; year and day print unpadded,
        // separated by " - ".
        val month = calendar.get(Calendar.MONTH) + 1
        return "${calendar.get(Calendar.YEAR)} - ${month} - ${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

}
