/*
 * Date-range filter with optional start and end Calendars; reset nulls both, so placeholder labels
 * show.
 */
package com.qualatix.measuring.ui.activitys.passage.filter

import java.util.Calendar

class TimeFilter(tag: Any, var startTime: Calendar?, var endTime: Calendar?) : Filter(tag) {
    override fun reset() {
        startTime = null
        endTime = null
    }

    override fun getFilterType(): FilterType {
        return FilterType.TIME
    }
}
