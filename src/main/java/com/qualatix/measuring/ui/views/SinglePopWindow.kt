/*
 * Shows a full-width drop-down list of filter options and reports the one tapped. The adapter's
 * click callback stores the chosen optionName in the adapter's tag, redraws the rows, forwards the
 * entity to ItemSelectedListener and dismisses. Rows are highlighted by matching their optionName
 * against that tag. Tapping the background view also dismisses, and every dismissal is passed to
 * the optional OnDismissListener.
 */
package com.qualatix.measuring.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class SinglePopWindow(
    mContext: Context,
    listener: ItemSelectedListener?,
    dismissListener: PopupWindow.OnDismissListener?
) :
    PopupWindow(mContext) {
    private var mList: MutableList<SingleFilterEntity> = ArrayList()

    private var mAdapter: FilterAdapter? = null

    interface ItemSelectedListener {
        fun itemSelected(filterBean: SingleFilterEntity)
    }

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_single_layout, null)
        contentView = view //设置PopupWindow的View
        width = ViewGroup.LayoutParams.MATCH_PARENT //设置PopupWindow弹出窗体的宽
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true // 设置PopupWindow可获得焦点
        isOutsideTouchable = true//设置PopupWindow外部区域是否可触摸
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE //软键盘弹出时调整窗口大小
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt())) //设置PopupWindow背景色（半透明黑色）
        val rv = view.findViewById<RecyclerView>(R.id.rv_popup_single)
        val viewBg = view.findViewById<View>(R.id.view_popup_business)

        // The callback reads mAdapter only when a row is tapped, after this assignment has
        // finished, so the self-reference resolves to this adapter.
        mAdapter = FilterAdapter(mContext, mList) {
            mAdapter?.tag = it.optionName
            mAdapter?.notifyDataSetChanged()
            listener?.itemSelected(it)
            dismiss()
        }

        rv.adapter = mAdapter

        // Before any tap, the row named "全部" is drawn highlighted; if no row has that name, none
        // is.
        mAdapter?.tag = "全部"
        viewBg.setOnSingleClickListener {
            dismiss()
        }
        //设置PopupWindow消失监听
        setOnDismissListener { dismissListener?.onDismiss() }
    }

    /**
     * A null list leaves the current rows unchanged.
     */
    fun setData(dataBeanList: List<SingleFilterEntity>?){
        if(dataBeanList !=null){
            mAdapter?.setList(dataBeanList)
        }
    }

    inner class FilterAdapter(
        context: Context,
        list: List<SingleFilterEntity>,
        private val callback: (it: SingleFilterEntity)->Unit
    ) : BaseQuickAdapter<SingleFilterEntity>(
        context,R.layout.layout_popup_date_item,
        list
    ) {
        override fun convert(holder: BaseViewHolder, item: SingleFilterEntity) {
            val itemView = holder.itemView
            // Because the listener is reset on each bind, a recycled row view always reports the
            // item it currently shows.
            itemView.setOnSingleClickListener {
                callback.invoke(item)
            }

            val tvPrice = holder.getView(R.id.tv_popup_date) as TextView
            tvPrice.text = item.optionName
            // A row gets the accent color only when its optionName equals the adapter's tag, so
            // two rows sharing a name are both highlighted.
            tvPrice.setTextColor(if(tag== item.optionName) Color.parseColor("#445EE0") else Color.parseColor("#6B6B70"))
        }
    }
}
