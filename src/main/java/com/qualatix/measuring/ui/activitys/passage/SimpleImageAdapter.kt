/*
 * Shows a list of image strings as full-size, center-cropped cells, one per string. Each string is
 * loaded through Glide, and a failed load falls back to an error drawable.
 */
package com.qualatix.measuring.ui.activitys.passage

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvivex.library.base.adapter.BaseViewHolder
import com.qualatix.measuring.R

/**
 * 简易的图片显示的Adapter
 */
class SimpleImageAdapter(val list: List<String>) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The item view is a bare ImageView built in code, and onBindViewHolder depends on that
        // when it casts itemView.
        return BaseViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The string at position is handed to Glide as it is; if loading fails, ic_pic_error is
        // shown in its place.
        Glide.with(holder.itemView.context)
            .load(list[position])
            .error(R.drawable.ic_pic_error)
            .into(holder.itemView as ImageView)
    }
}
