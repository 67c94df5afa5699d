/*
 * A full-width dropdown popup where the user toggles several filter options and confirms them as a
 * list of option names. A tap on an item flips its isSel flag, Reset clears every flag, and
 * Confirm snapshots list into selList, collects the selected names and passes them to the listener
 * before dismissing. showAsDropDown restores list from that snapshot, and setData replaces the
 * options and drops the snapshot. A tap on the shaded area dismisses without confirming.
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

class BusinessPopWindow(
    private val mContext: Context,
    listener: ItemSelectedListener?,
    dismissListener: PopupWindow.OnDismissListener?
) : PopupWindow(mContext) {

    /**
     * Nullable only until init assigns it; the non-null assertions below rely on init having run.
     */
    private var mSingleChoiceAdapter: FilterAdapter? = null
    /**
     * Snapshot of list taken at the last Confirm; setData clears it.
     */
    var selList: MutableList<SingleFilterEntity> = mutableListOf()
    var list: MutableList<SingleFilterEntity> = mutableListOf()
    /**
     * This same list object is handed to the listener and is cleared on the next Confirm, so a
     * caller that keeps it sees it change.
     */
    var salesmanName: MutableList<String> = mutableListOf()

    init {
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_busniess_layout, null)

        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable with outside touch lets a tap outside the popup, or the back key, close it.
        isFocusable = true
        isOutsideTouchable = true

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        //半透明黑色背景
        setBackgroundDrawable(ColorDrawable(Int.MIN_VALUE))

        val rvPopupBusiness = contentView.findViewById<RecyclerView>(R.id.rv_popup_business)

        val viewPopupBusiness = contentView.findViewById<View>(R.id.view_popup_business)

        val tvPopupBusinessReset = contentView.findViewById<TextView>(R.id.tv_popup_business_reset)

        val tvPopupBusinessChoice = contentView.findViewById<TextView>(R.id.tv_popup_business_choice)
        mSingleChoiceAdapter = FilterAdapter(mContext, R.layout.layout_popup_business_item)
        rvPopupBusiness.adapter = mSingleChoiceAdapter
        // A tap changes only the shown selection; the listener hears nothing until Confirm.
        mSingleChoiceAdapter!!.setOnItemClickListener { _, i ->
            mSingleChoiceAdapter!!.list[i].isSel = !mSingleChoiceAdapter!!.list[i].isSel
            mSingleChoiceAdapter!!.notifyItemChanged(i)
        }
        viewPopupBusiness.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each button disables itself and re-enables after 500 ms, so a quick double tap
                // fires only once.
                viewPopupBusiness.setClickable(false)
                dismiss()
                viewPopupBusiness.postDelayed(Runnable {
                    viewPopupBusiness.setClickable(
                        true
                    )
                }, 500L)
            }
        })
        tvPopupBusinessReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvPopupBusinessReset.setClickable(false)
                resetData()
                tvPopupBusinessReset.postDelayed(Runnable {
                    tvPopupBusinessReset.setClickable(
                        true
                    )
                }, 500L)
            }
        })
        tvPopupBusinessChoice.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                tvPopupBusinessChoice.setClickable(false)
                // Without a listener, Confirm only dismisses and leaves selList and salesmanName
                // unchanged.
                if (listener != null) {
                    selList.clear()
                    salesmanName.clear()
                    if (!list.isEmpty()) {
                        // Only the list is copied: the entries are shared with list, so later
                        // toggles also change the flags seen through selList.
                        selList = list.toMutableList()
                        selList.forEach {
                            if (it.isSel) {
                                salesmanName.add(it.optionName)
                            }
                        }
                    }

                    // With options A, B and C where B and C are selected, the listener gets [B, C]
                    // in list order; with none selected, it gets an empty list.
                    listener.itemSelected(salesmanName)
                }
                dismiss()
                tvPopupBusinessChoice.postDelayed(Runnable {
                    tvPopupBusinessChoice.setClickable(
                        true
                    )
                }, 500L)
            }
        })
        // Forwarded on every dismissal: the shaded area, Confirm, an outside tap or the back key.
        setOnDismissListener { dismissListener?.onDismiss() }
    }

    /**
     * Null is ignored and the previous data stays. New data drops the last confirmed snapshot.
     */
    fun setData(dataBeanList: List<SingleFilterEntity>?) {
        if (dataBeanList != null) {
            selList.clear()
            // Copied so that the later clear and addAll in showAsDropDown do not change the
            // caller's list.
            list = dataBeanList.toMutableList()
            mSingleChoiceAdapter!!.setList(list)
        }
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        // Refills list from the last confirmed snapshot before showing. This is skipped if nothing
        // was confirmed since the last setData or the snapshot is empty.
        if (mSingleChoiceAdapter != null && !selList.isNullOrEmpty()) {
            list.clear()
            list.addAll(selList)
            mSingleChoiceAdapter!!.notifyDataSetChanged()
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }

    fun resetData() {

        // Only the flags change; the listener learns of the reset only on the next Confirm.
        if (!list.isNullOrEmpty()) {
            list.forEach {
                it.isSel = false
            }
        }

        mSingleChoiceAdapter?.notifyDataSetChanged()
    }


    inner class FilterAdapter(context: Context, layoutResID: Int) :
        BaseAdapter<SingleFilterEntity>(context, layoutResID) {
        /**
         * Reassigned on every bind, so it holds only the most recently bound row.
         */
        private var tvTitle: TextView? = null
        override fun convert(holder: BaseViewHolder, item: SingleFilterEntity) {
            // The row layout's root must be a TextView; otherwise the cast throws
            // ClassCastException.
            tvTitle = holder.itemView as TextView?
            tvTitle?.text = item.optionName
            // Both branches set the color and background, because a recycled row keeps the style
            // of whatever it showed before.
            if (item.isSel) {
                tvTitle?.setTextColor(Color.parseColor("#445EE0"))
                tvTitle?.setBackgroundResource(R.drawable.bg_stroke_445ee0_radius_4dp)
            } else {
                tvTitle?.setTextColor(Color.parseColor("#6B6B70"))
                tvTitle?.setBackgroundResource(R.drawable.bg_f8f8f8_radius_4dp)
            }
        }
    }

    interface ItemSelectedListener {
        /**
         * The names arrive in list order.
         */
        fun itemSelected(entity: MutableList<String>)
    }
}
