/*
 * Builds a dropdown popup that lists districts in a vertical RecyclerView and passes the tapped
 * DistrictInfo to the caller's callback. The init block sizes the window, inflates the layout,
 * wires the close text and the adapter, then applies focus, touch, animation and background
 * settings. Tapping a row does not dismiss the window; only the close text or an outside touch
 * does, unless the callback dismisses it.
 */
package com.renvivex.library.common.city.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renvivex.library.R
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.renvivex.library.common.city.entity.DistrictInfo
import com.renvivex.library.utils.ScreenUtils

/**
 * Description:区域弹出窗口
 */
class DistrictPopupWindow(context: Context, list: List<DistrictInfo>, callBack: (info: DistrictInfo) -> Unit) :
    PopupWindow(context) {
    var mContext: Context = context

    init {
        // Width is the screen width less 180dp in pixels, so a 1080px screen at density 3 gives
        // about 1080 - 540 = 540px.
        width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(mContext, 180f)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        val view: View = LayoutInflater.from(context).inflate(R.layout.module_layout_city_popup_view, null)
        val closeTV = view.findViewById<TextView>(R.id.tv_pack_up)
        closeTV.setOnClickListener {
            dismiss()
        }
        val indicatorRCV = view.findViewById<RecyclerView>(R.id.brand_series_model_rcv)
        indicatorRCV.layoutManager = LinearLayoutManager(context)
        val districtAdapter = DistrictAdapter(context, R.layout.module_city_item_view, list)
        // The click position indexes the same list the adapter shows, so rows and callback values
        // match only while that list is left unchanged.
        districtAdapter.setOnItemClickListener { _, position -> callBack(list[position]) }
        indicatorRCV.adapter = districtAdapter
        contentView = view

        isFocusable = true //设置PopupWindow可获得焦点
        isOutsideTouchable = true //设置PopupWindow外部区域可触摸
        animationStyle = R.style.BrandSelectPopupStyle
        // A non-null background lets outside touches dismiss the window.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * 区域适配器展示
     */
    class DistrictAdapter(context: Context, resId: Int, list: List<DistrictInfo>) :
        BaseQuickAdapter<DistrictInfo>(context, resId, list) {
        override fun convert(holder: BaseViewHolder?, item: DistrictInfo?) {
            holder!!.setText(R.id.brand_car_name_tv, item?.name)
            // The view with id pl is hidden only on the first row; the else branch resets it
            // because recycled holders keep their old visibility.
            if (holder.adapterPosition == 0) {
                holder.getView<View>(R.id.pl).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.pl).visibility = View.VISIBLE
            }
        }
    }
}
