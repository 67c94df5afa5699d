/*
 * Shows a full-width drop-down for picking a date filter, either one preset entry from a list or a
 * custom start/end range chosen in a second date-interval popup. The constructor inflates the
 * layout and wires every click. setData fills the preset list, and showAsDropDown then restores
 * the highlight and custom dates from selectData before showing. Presets and the custom range
 * exclude each other: choosing one clears the other's state. The confirm button reports the result
 * through ItemSelectedListener and dismisses.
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
import com.base.library.utils.app.DateUtils
import com.renvivex.library.ptrpullrefresh.BaseAdapter
import com.renvivex.library.ptrpullrefresh.BaseViewHolder
import com.jzxiang.pickerview.data.Type
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.DateFilterEntity
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.setOnSingleClickListener
import com.qualatix.measuring.utils.others.ScreenUtil
import java.text.SimpleDateFormat
import java.util.Date

class DatePopWindow(
        private val mContext: Context,
        private val selectData: DateFilterEntity,
        listener: ItemSelectedListener?,
        dismissListener: PopupWindow.OnDismissListener?
) : PopupWindow(mContext) {

    /**
     * Holds the same entity objects the caller passed to setData, so toggling isSel here also
     * changes the caller's objects.
     */
    private var list: MutableList<DateFilterEntity> = ArrayList()
    private lateinit var mSingleChoiceAdapter: FilterAdapter
    /**
     * Index into list of the chosen preset, or -1 when nothing is chosen; confirm reads it only
     * when no custom range is filled in.
     */
    private var slecte = -1 //-1:不筛选

    private val tvEnd by lazy {
        contentView.findViewById<TextView>(R.id.tv_popup_date_end_date)
    }
    private val tvStart by lazy {
        contentView.findViewById<TextView>(R.id.tv_popup_date_start_date)
    }

    init {
        val mPopView = LayoutInflater.from(mContext).inflate(R.layout.popup_date_layout, null)
        contentView = mPopView
        //设置宽高
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置可以获取焦点
        isFocusable = true
        // 设置可以触摸弹出框以外的区域
        isOutsideTouchable = true
        // 设置软键盘模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        //设置背景
        setBackgroundDrawable(ColorDrawable(-0x80000000))

        val rvPopupDate = mPopView.findViewById<RecyclerView>(R.id.rv_popup_date)
        val viewPopupDate = mPopView.findViewById<View>(R.id.view_popup_date)
        val tvReset = mPopView.findViewById<TextView>(R.id.tv_popup_date_reset)
        val tvChoice = mPopView.findViewById<TextView>(R.id.tv_popup_date_choice)
        val viewTop = mPopView.findViewById<View>(R.id.view_top)

        mSingleChoiceAdapter = FilterAdapter(mContext, R.layout.layout_popup_date_item)
        rvPopupDate.adapter = mSingleChoiceAdapter

        // Choosing a preset empties both date fields, so confirm falls through to the preset
        // branch instead of the custom range.
        mSingleChoiceAdapter.setOnItemClickListener { _, position ->
            resetView(tvEnd, tvStart)
            for (dataBean: DateFilterEntity in list) {
                dataBean.isSel = false
            }
            list[position].isSel = true
            slecte = position
            mSingleChoiceAdapter.notifyDataSetChanged()
        }
        viewPopupDate.setOnSingleClickListener(View.OnClickListener {
            dismiss()
        })

        // Reset clears both the custom range and the preset choice, so a later confirm reports the
        // "-1" entity.
        tvReset.setOnSingleClickListener(View.OnClickListener {
            resetView(tvEnd, tvStart)
            for (dataBean: DateFilterEntity in list) {
                dataBean.isSel = false
            }
            slecte = -1
            mSingleChoiceAdapter.notifyDataSetChanged()
        })
        tvChoice.setOnSingleClickListener(View.OnClickListener {
            // A custom range is reported only when both fields are non-blank after trim; if only
            // one is filled, the preset branch runs instead.
            if (tvEnd.text.toString().trim().isNotEmpty() && tvStart.text.toString().trim().isNotEmpty()) {
                listener?.itemSelected(
                        DateFilterEntity("自定义日期",
                                tvStart.text.toString().trim(),
                                tvEnd.text.toString().trim()
                        ))
                dismiss()
            } else {
                // With nothing chosen (slecte = -1), the listener gets a placeholder entity titled
                // "-1" with empty start and end dates.
                listener?.itemSelected(if (slecte < 0) DateFilterEntity("-1", "", "") else list[slecte])
                dismiss()
            }
        })
        // Replaces PopupWindow's dismiss listener slot with one that forwards to the constructor's
        // optional listener.
        setOnDismissListener {
            dismissListener?.onDismiss()
        }
        tvStart.setOnSingleClickListener(View.OnClickListener {
            showDateIntervalPopup(viewTop, tvStart, tvEnd)
        })
        tvEnd.setOnSingleClickListener(View.OnClickListener {
            showDateIntervalPopup(viewTop, tvStart, tvEnd)
        })
    }

    /**
     * Highlights every entry whose titleName equals selectData's, so duplicate titles all light
     * up; setData must run first or nothing is marked. This sets isSel only and leaves slecte
     * unchanged.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        for (dataBean: DateFilterEntity in list) {
            dataBean.isSel = dataBean.titleName == selectData.titleName
        }
        mSingleChoiceAdapter.notifyDataSetChanged()
        // Only a custom-date selection refills the fields; otherwise the fields keep whatever text
        // they already had.
        if (selectData.titleName == "自定义日期") {
            tvStart.text = selectData.startDate
            tvEnd.text = selectData.endDate
        }
        super.showAsDropDown(anchor, xoff, yoff)
    }

    interface ItemSelectedListener {
        fun itemSelected(entity: DateFilterEntity)
    }

    /**
     * Rebinds each row's title and colour from the item's isSel flag, so notifyDataSetChanged is
     * enough to move the highlight.
     */
    inner class FilterAdapter(context: Context?, layoutResID: Int) : BaseAdapter<DateFilterEntity>(context, layoutResID) {
        private var tvTitle: TextView? = null
        override fun convert(holder: BaseViewHolder, item: DateFilterEntity) {
            tvTitle = holder.getViewById(R.id.tv_popup_date) as TextView
            tvTitle?.let {
                it.text = item.titleName
            }
            if (item.isSel) {
                tvTitle?.let {
                    it.setTextColor(Color.parseColor("#445EE0"))
                }
            } else {
                tvTitle?.let {
                    it.setTextColor(Color.parseColor("#6B6B70"))
                }
            }
        }
    }

    /**
     * A null list is ignored and the previous entries stay.
     */
    fun setData(dataBeanList: List<DateFilterEntity>?) {
        if (dataBeanList != null) {
            list.clear()
            list.addAll(dataBeanList)
            mSingleChoiceAdapter.setList(list)
        }
    }

    /**
     * 日期范围
     * */
    private fun showDateIntervalPopup(viewTop: View, tvStart: TextView, tvEnd: TextView) {
        val window = DateIntervalChoosePopupWindow.Builder()
                .setYearText(mContext.resources.getString(R.string.picker_year))
                .setMonthText(mContext.resources.getString(R.string.picker_month))
                .setDayText(mContext.resources.getString(R.string.picker_day))
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis() - (365L * 24 * 60 * 60 * 1000) * 20)
                .setMaxMillseconds(System.currentTimeMillis() + (365L * 24 * 60 * 60 * 1000) * 10)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(mContext.resources.getColor(R.color.titleBar))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(mContext.resources.getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(mContext.resources.getColor(R.color.titleBar))
                .setWheelItemTextSize(
                        ScreenUtil.px2sp(mContext.resources.getDimension(R.dimen.sp_14))
                ).build(mContext)

        // Empty handler; dismissing the picker does not change this popup.
        window.setOnDismissListener {
        }

        window.setOnDateChooseListener(object : DateIntervalChoosePopupWindow.OnDateChooseListener {
            override fun onDateChoose(startTime: Long, endTime: Long) {


                // These yyyy-MM-dd strings are exactly what confirm later passes as startDate and
                // endDate.
                tvEnd.text = SimpleDateFormat("yyyy-MM-dd").format(Date(endTime))
                tvStart.text = SimpleDateFormat("yyyy-MM-dd").format(Date(startTime))
                tvEnd.setBackgroundResource(R.drawable.bg_445ee0_stroke_4dp)
                tvStart.setBackgroundResource(R.drawable.bg_445ee0_stroke_4dp)
                // Clears the preset highlight so the custom range looks like the only choice;
                // slecte is left as is, but the custom branch on confirm takes precedence.
                for (dataBean in list) {
                    dataBean.isSel = false
                }
                mSingleChoiceAdapter.notifyDataSetChanged()
            }

            override fun onDateReset() {
                resetView(tvEnd, tvStart)
            }
        })
        // The same computed value is passed for both initial bounds of the picker.
        window?.show(
                viewTop,
                DateUtils.dateChangeLong(CalendarUtils.monthDay(0)),
                DateUtils.dateChangeLong(CalendarUtils.monthDay(0))
        )
    }

    /**
     * 重置显示
     * */
    private fun resetView(
            tvEnd: TextView,
            tvStart: TextView
    ) {
        // Empty text is what makes confirm treat the custom range as absent.
        tvStart.text = ""
        tvEnd.text = ""
        tvStart.setBackgroundResource(R.drawable.bg_dedede_stroke_4dp)
        tvEnd.setBackgroundResource(R.drawable.bg_dedede_stroke_4dp)
    }
}
