/*
 * Renders a ChipsFilter as a single-selection ChipGroup, creating one styled checkable chip per
 * label and checking the chip at the filter's selected index. The group's checked-change listener
 * writes the checked chip's child position back into selected, so user taps update the model that
 * the sheet later returns.
 */
package com.qualatix.measuring.ui.activitys.passage.filter.holder

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.qualatix.measuring.R
import com.qualatix.measuring.ui.activitys.passage.filter.ChipsFilter
import com.qualatix.measuring.ui.activitys.passage.filter.Filter
import com.qualatix.measuring.ui.activitys.passage.filter.FilterRecyclerView

class ChipsFilterHolder(itemView: View) : FilterRecyclerView.FilterHolder(itemView) {

    private val itemView: View = itemView


    override fun bindFilter(filter: Filter) {
        val itemView = this.itemView as ChipGroup
        // A holder may be rebound to another filter, and without clearing, the previous chips
        // would stay beside the new ones.
        itemView.removeAllViews()
        val filter = filter as ChipsFilter
        itemView.isSingleSelection = true
        filter.chipsList?.let {
            repeat(filter.chipsList.size) { index ->
                getDefaultChip().apply {
                    this.text = filter.chipsList[index]
                    itemView.addView(this)
                    // With three labels and selected = 2, only the third chip is checked; an index
                    // outside the list checks none.
                    if (filter.selected == index) {
                        itemView.check(this.id)
                    }
                }

            }
        }
        // Set after the initial check. When the last chip is unchecked, checkedId is View.NO_ID,
        // findViewById returns null, indexOfChild gives -1, and -1 becomes selected.
        itemView.setOnCheckedChangeListener { group: ChipGroup, checkedId: Int ->
            val index = group.indexOfChild(group.findViewById<Chip>(checkedId))
            filter.selected = index
        }
    }

    fun getItemView() = itemView

    private fun getDefaultChip(): Chip {
        return Chip(context).apply {
            this.isCheckable = true
            this.isCheckedIconVisible = false
            this.setTextColor(this@ChipsFilterHolder.context.getColorStateList(R.color.color_selector_black_to_blue))
            this.setChipStrokeColorResource(R.color.color_selector_transparent_to_blue)
            this.chipBackgroundColor = this@ChipsFilterHolder.context.getColorStateList(R.color.color_chip_background)
            this.chipStrokeWidth = 3f
            this.rippleColor = ColorStateList.valueOf(0x445EE0)
            // Each chip needs its own generated id because ChipGroup checks chips by id and the
            // listener looks the chip up by id.
            this.id = View.generateViewId()
        }
    }
}
