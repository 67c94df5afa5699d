/*
 * Binds an order detail item view once per holder and exposes the view's context to the adapter.
 */
package com.qualatix.measuring.ui.activitys.order

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.qualatix.measuring.databinding.ItemOrderDetailBinding

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemOrderDetailBinding.bind(itemView)

    val context: Context
        get() = itemView.context
}
