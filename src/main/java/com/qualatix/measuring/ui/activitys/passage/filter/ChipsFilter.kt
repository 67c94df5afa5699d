/*
 * Single-choice filter: selected indexes chipsList, and reset restores defaultSelected.
 */
package com.qualatix.measuring.ui.activitys.passage.filter

class ChipsFilter(tag: Any, val chipsList: List<String>?) : Filter(tag) {
    var defaultSelected = 0
    var selected = defaultSelected

    override fun reset() {
        selected = defaultSelected
    }

    override fun getFilterType() = FilterType.CHIPS
}
