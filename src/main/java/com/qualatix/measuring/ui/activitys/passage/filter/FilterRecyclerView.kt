/*
 * Flattens a list of Filter objects into display rows, placing each filter's optional title string
 * just before the filter, and shows them in a vertical list. The adapter uses a filter's
 * FilterType ordinal as its view type and -1 for titles. It builds the type's view (an inflated
 * time layout or a full-width ChipGroup) and creates that FilterType's holder class by reflection.
 * filters and rows point to the same Filter objects, so resetFilters only has to reset each one
 * and redraw.
 */
package com.qualatix.measuring.ui.activitys.passage.filter

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.qualatix.measuring.R

/**
 * The list of a filter sheet: for each filter its title (when it has one), then the row its
 * FilterType's holder draws (a start/end time pair, or a group of chips). The filters are edited
 * in place; resetFilters puts each back to its default.
 */
class FilterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * A row showing one filter; subclasses need a (View) constructor, which FilterType names.
     */
    abstract class FilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context
            get() = itemView.context

        /**
         * Called on every bind, so a recycled holder that last showed another filter must redraw
         * fully from this one.
         */
        abstract fun bindFilter(filter: Filter)
    }

    /**
     * rows is the adapter's data: setFilters with A titled "Time" and untitled B gives ["Time", A,
     * B], three items.
     */
    private val filters = mutableListOf<Filter>()
    private val rows = mutableListOf<Any>()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = FilterAdapter()
    }

    fun setFilters(filters: List<Filter>) {
        this.filters.clear()
        this.filters.addAll(filters)
        rows.clear()
        filters.forEach { filter ->
            filter.title?.let { rows.add(it) }
            rows.add(filter)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Returns the internal list itself, so a caller's reference reflects later setFilters calls.
     */
    fun getFilters(): List<Filter> = filters

    /**
     * Title rows are not touched; only filter state goes back to its default, and every row
     * rebinds.
     */
    fun resetFilters() {
        filters.forEach { it.reset() }
        adapter?.notifyDataSetChanged()
    }

    private inner class FilterAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int): Int {
            val row = rows[position]
            // Ordinals start at 0, so -1 cannot clash with a filter type.
            return if (row is Filter) row.getFilterType().ordinal else TYPE_TITLE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // A view type that FilterType.from does not map falls back to a plain title TextView;
            // at density 2 its padding is 24px above and 12px below.
            val type = FilterType.from(viewType)
                ?: return object : ViewHolder(TextView(parent.context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setTextColor(0xFF333333.toInt())
                    val pad = (12 * resources.displayMetrics.density).toInt()
                    setPadding(0, pad, 0, pad / 2)
                }) {}
            val view = when (type) {
                FilterType.TIME -> LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter_sheet_time, parent, false)
                FilterType.CHIPS -> ChipGroup(parent.context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                }
            }
            // The holder class needs a public constructor taking a View; otherwise getConstructor
            // throws when the first row of that type is created.
            return type.clazz.java.getConstructor(View::class.java).newInstance(view) as FilterHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = rows[position]
            // Any other pairing is treated as a title: the holder must be the TextView one and the
            // row a String, or the casts throw.
            if (holder is FilterHolder && row is Filter) {
                holder.bindFilter(row)
            } else {
                (holder.itemView as TextView).text = row as String
            }
        }
    }

    private companion object {
        const val TYPE_TITLE = -1
    }
}
