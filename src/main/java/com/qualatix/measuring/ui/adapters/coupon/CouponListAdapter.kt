/*
 * Binds coupons into item_coupon rows and keeps a single selection through one radio button per
 * row. selectedIndex holds the chosen adapter position: convert reads it to check the radio
 * button, and selectItem moves it and rebinds the old and new rows. Checking a radio button only
 * forwards the tap to the item click listener, so the choice sticks only once that listener calls
 * selectItem.
 */
package com.qualatix.measuring.ui.adapters.coupon

import androidx.appcompat.widget.AppCompatRadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.qualatix.measuring.R
import com.qualatix.measuring.base.MyBaseViewHolder
import com.qualatix.measuring.domain.beans.coupon.CouponBean

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CouponListAdapter : BaseQuickAdapter<CouponBean, MyBaseViewHolder> (R.layout.item_coupon) {

    /**
     * Adapter position of the selected coupon; null means nothing is selected, so every radio
     * button renders unchecked.
     */
    private var selectedIndex: Int? = null

    override fun convert(holder: MyBaseViewHolder, entity: CouponBean) {
        holder.setText(R.id.tv_coupon_name, entity.couponName)
        holder.setText(R.id.tv_coupon_date_range, R.string.coupon_date_range,
            formatDate(entity.getStart),
            formatDate(entity.getEnd))

        // useStrategy 1 shows a start–end date range and 2 shows a count of days; any other value
        // sets no validity text here.
        if (entity.useStrategy == 1) {
            holder.setText(R.id.tv_coupon_validity_period, R.string.coupon_validity_period_range,
                formatDate(entity.useStart),
                formatDate(entity.useEnd))
        } else if (entity.useStrategy == 2) {
            holder.setText(R.id.tv_coupon_validity_period, R.string.coupon_validity_period,
                entity.useDays)
        }

        if (entity.getLimit == 0) {
            holder.setText(R.id.tv_coupon_num, R.string.coupon_num_un_limit)
        } else if (entity.getLimit == 1) {
            holder.setText(R.id.tv_coupon_num, R.string.coupon_num_limit, entity.getLimitNum)
        }

        val rbSelected = holder.getView<AppCompatRadioButton>(R.id.rb_coupon_selected)
        // Runs while no listener is attached, so a change to checked here does not reach the
        // listener.
        rbSelected.setOnCheckedChangeListener(null)
        rbSelected.isChecked = (selectedIndex != null && selectedIndex == holder.absoluteAdapterPosition)
        // Only a change to checked is forwarded, through the adapter's item-click dispatch with
        // the holder's current position.
        rbSelected.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }
            if (onItemClickListener != null) {
                setOnItemClick(rbSelected, holder.absoluteAdapterPosition)
            }
        }
    }

    fun selectItem(index: Int) {
        // Example: with row 2 selected, selectItem(5) rebinds row 5 as checked and row 2 as
        // unchecked; on the first call there is no previous row to refresh.
        val position = selectedIndex
        selectedIndex = index
        postNotifyItem(index)
        position?.let {
            postNotifyItem(position)
        }
    }

    private fun postNotifyItem(position: Int) {
        // Posted so notifyItemChanged runs after the current layout or callback pass instead of
        // inside it.
        recyclerView.post {
            notifyItemChanged(position)
        }
    }

    private fun formatDate(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return simpleDateFormat.format(date)
    }
}
