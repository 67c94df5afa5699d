/*
 * Feeds an adapter-backed list with one row per status in the given category's statusList, showing
 * each status value and a choice marker for entries whose isChioce is set. Rows are recycled
 * through a ViewHolder kept in the view tag. Tapping a row passes this adapter and the row
 * position to the consumer.
 */
package com.qualatix.measuring.ui.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.inspection.InspectiontCategoryList
import com.qualatix.measuring.domain.beans.inspection.InspectiontStatusList
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity

import io.reactivex.functions.BiConsumer

class BottomCustomAdapter(private val mContext: Context, val surfaceType: SurfaceTypeEntity, val category:InspectiontCategoryList, private val consumer: BiConsumer<BottomCustomAdapter, Int>) : BaseAdapter() {

    /**
     * Captured once at construction; getCount, getItem and getView all index this same reference.
     */
    private val statusList = category.statusList

    /**
     * Caches the three child views of an item_bottom_custom row so that recycled rows skip
     * findViewById.
     */
    inner class ViewHolder {
        lateinit var ivChoice: ImageView
        lateinit var tvText: TextView
        lateinit var clItemBottom: ConstraintLayout
    }
    override fun getItem(position: Int): Any {
        return statusList[position]
    }

    /**
     * Ids are just positions, so an id stays with an item only while the list order is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return statusList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val holder: ViewHolder
        // On first use a row is inflated and its holder stored in the tag; a recycled row reads
        // the holder back from that tag.
        if (convertView == null) {
            convertView =
                LayoutInflater.from( mContext).inflate(R.layout.item_bottom_custom, null)
            holder = ViewHolder()
            holder.ivChoice = convertView.findViewById(R.id.iv_chioce)
            holder.tvText = convertView.findViewById(R.id.tv_text)
            holder.clItemBottom = convertView.findViewById(R.id.cl_item_bottom)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }
        val status = statusList[position]

        holder.tvText.text = status.value
        holder.tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        // INVISIBLE rather than GONE keeps the marker's space in the row when it is hidden.
        holder?.ivChoice?.visibility = if (status.isChioce) View.VISIBLE else View.INVISIBLE

        // The listener is replaced on every bind, so a recycled row reports the position it shows
        // now, not the one it was inflated for; for row 2 the consumer gets (this, 2).
        holder.clItemBottom.setOnClickListener{
            consumer.accept(this, position)
        }

        return convertView!!
    }



}
