/*
 * Shows a full-width single-choice list of filter options and reports the one tapped. The
 * selection is kept in each SingleFilterEntity's isSel flag. A click clears the flag on every
 * entity in the adapter's list, sets it on the tapped position, redraws, forwards the entity to
 * ItemSelectedListener and dismisses. convert only reads isSel to pick the accent or grey color.
 * Tapping the background view also dismisses, and each dismissal is forwarded to the optional
 * OnDismissListener.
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

import com.renvivex.library.common.view.entity.SingleFilterEntity
import com.renvivex.library.ptrpullrefresh.BaseAdapter
import com.renvivex.library.ptrpullrefresh.BaseViewHolder
import com.qualatix.measuring.R
import com.qualatix.measuring.utils.ViewKt.setOnSingleClickListener

class VerticalPopWindow(mContext: Context, listener: ItemSelectedListener?, dismissListener: PopupWindow.OnDismissListener?) :
    PopupWindow(mContext) {

    /**
     * Assigned in init, so setData and click handling, which run after construction, find it
     * initialised.
     */
    private lateinit var mSingleChoiceAdapter: FilterAdapter

    fun interface ItemSelectedListener {
        fun itemSelected(filterBean: SingleFilterEntity)
    }

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.popup_vertical_layout, null)
        contentView = view //设置PopupWindow的View
        width = ViewGroup.LayoutParams.MATCH_PARENT //设置PopupWindow弹出窗体的宽
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true // 设置PopupWindow可获得焦点
        isOutsideTouchable = true//设置PopupWindow外部区域是否可触摸
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE //软键盘弹出时调整窗口大小
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt())) //设置PopupWindow背景色（半透明黑色）
        val rv = view.findViewById<RecyclerView>(R.id.rv_popup_vertical)
        val viewBg = view.findViewById<View>(R.id.view_popup_vertical)

        mSingleChoiceAdapter = FilterAdapter(mContext,R.layout.layout_popup_date_item)
        rv.adapter = mSingleChoiceAdapter

        mSingleChoiceAdapter.setOnItemClickListener { dataBean, item_position ->
            for (bean in mSingleChoiceAdapter.list){
                bean.isSel=false
            }
            mSingleChoiceAdapter.list[item_position].isSel=true
            mSingleChoiceAdapter.notifyDataSetChanged()
            // The cast expects the adapter to report the clicked SingleFilterEntity; any other
            // type throws ClassCastException.
            listener?.itemSelected(dataBean as SingleFilterEntity)
            dismiss()
        }

        viewBg.setOnSingleClickListener {
            dismiss()
        }
        //设置PopupWindow消失监听
        setOnDismissListener { dismissListener?.onDismiss() }
    }

    fun setData(dataBeanList: List<SingleFilterEntity>?){
        if(dataBeanList !=null){
            // toMutableList gives the adapter its own list, but the entities are still the
            // caller's objects, so later clicks change isSel on them too.
            mSingleChoiceAdapter.setList(dataBeanList.toMutableList())
        }
    }

    inner class FilterAdapter(context: Context, layoutResID: Int) : BaseAdapter<SingleFilterEntity>(context, layoutResID) {
        /**
         * Holds only the title view of the most recently bound row, because each convert call
         * overwrites it.
         */
        private var tvTitle: TextView? = null
        override fun convert(holder: BaseViewHolder, item: SingleFilterEntity) {
            tvTitle=holder.getViewById(R.id.tv_popup_date)as TextView
            tvTitle?.text = item.optionName
            if(item.isSel){
                tvTitle?.setTextColor(Color.parseColor("#445EE0"))
            }else{
                tvTitle?.setTextColor(Color.parseColor("#6B6B70"))
            }
        }

    }


}
