/*
 * Adapts a mixed list for a RecyclerView. HeadCarInfoItem entries use the car-info layout and
 * ExceptionItem entries use the simple layout, both wrapped in PassageDetailHolder. The view type
 * is chosen per position by checking the item's class, and binding dispatches on that same type.
 * The extra-click callback is handed to each holder as it binds.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualatix.measuring.R
import com.qualatix.measuring.databinding.ItemPassageDetailCarInfoBinding
import com.qualatix.measuring.databinding.ItemPassageDetailSimpleBinding

class PassageDetailAdapter(val list: List<Any>) :
    RecyclerView.Adapter<PassageDetailHolder>() {

    companion object {
        private const val VIEW_TYPE_HEAD = 1
        private const val VIEW_TYPE_NORMAL = 2
    }

    /**
     * Holders copy this value only when they bind, so setting it after rows are shown affects them
     * only once they are rebound.
     */
    var onItemExtraClick: ((PassageDetailsViewModel.ExceptionItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassageDetailHolder {
        return when (viewType) {
            VIEW_TYPE_HEAD -> PassageDetailHolder(
                ItemPassageDetailCarInfoBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_passage_detail_car_info, parent, false)
                )
            )
            else -> PassageDetailHolder(
                ItemPassageDetailSimpleBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_passage_detail_simple, parent, false)
                )
            )
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Items of any other class fall back to the base view type. onCreateViewHolder gives them the
     * simple layout, and onBindViewHolder binds nothing for them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (list[position]) {
            is PassageDetailsViewModel.HeadCarInfoItem -> VIEW_TYPE_HEAD
            is PassageDetailsViewModel.ExceptionItem -> VIEW_TYPE_NORMAL
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: PassageDetailHolder, position: Int) {
        // Set on every bind because holders are recycled and may carry a callback from an earlier
        // adapter state.
        holder.onItemExtraClick = onItemExtraClick
        when (getItemViewType(position)) {
            VIEW_TYPE_HEAD -> {
                holder.bindViewTypeHead(list[position] as PassageDetailsViewModel.HeadCarInfoItem)
            }

            VIEW_TYPE_NORMAL -> {
                holder.bindViewTypeNormal(list[position] as PassageDetailsViewModel.ExceptionItem)
            }
        }
    }
}
