/*
 * Feeds a banner with pages of home function icons. Each page is a RecyclerView filling the
 * banner, and every bind lays it out as a four-column grid driven by a new HomeIconTextAdapter.
 * Taps on entries that have text reach callback with the tapped bean.
 */
package com.qualatix.measuring.ui.adapters.home

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.qualatix.measuring.domain.beans.homebean.HomeIconTextBean

class HomeFunctionAdapter(
    private val mContext: Context,
    data: List<List<HomeIconTextBean>>,
    private val callback: (HomeIconTextBean) -> Unit
) : BannerAdapter<List<HomeIconTextBean>, HomeFunctionAdapter.ImageHolder>(data) {

    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val recyclerView = RecyclerView(mContext).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return ImageHolder(recyclerView)
    }

    override fun onBindView(holder: ImageHolder, data: List<HomeIconTextBean>?, position: Int, size: Int) {
        val recyclerView = holder.itemView as RecyclerView
        // A null page list leaves the page's RecyclerView as it was.
        data ?: return
        val iconTextAdapter = HomeIconTextAdapter(mContext, 51f, 51f)
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = iconTextAdapter
        iconTextAdapter.refreshDatas(data)

        iconTextAdapter.setOnItemClickListener { _, position, _, _ ->
            val text = data[position].text
            if (text.isNullOrEmpty())
                return@setOnItemClickListener

            callback(data[position])
        }
    }
}
