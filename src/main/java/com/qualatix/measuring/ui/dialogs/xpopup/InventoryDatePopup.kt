/*
 * A part-shadow drop-down of date filters: an "all" entry, three day-count presets, and one custom
 * start/end range row. Tapping a preset selects it, clears the range row's dates and, once the
 * popup closes, sends its label and day count to singleCallback. Tapping a child view of a row
 * opens a shared year-month-day interval picker anchored to attachView. Choosing or resetting a
 * range updates that row and reports the adapter's start and end strings to startEndCallback.
 * dataList is built in onCreate and is the list the adapter reads and mutates.
 */
package com.qualatix.measuring.ui.dialogs.xpopup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.DateUtils
import com.base.library.utils.app.DisplayUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jzxiang.pickerview.data.Type
import com.lxj.xpopup.impl.PartShadowPopupView
import com.qualatix.measuring.R
import com.qualatix.measuring.domain.beans.InventoryDateBean
import com.qualatix.measuring.domain.beans.customer.InventoryDateEntity
import com.qualatix.measuring.ui.adapters.InventoryDateMultiAdapter
import com.qualatix.measuring.ui.dialogs.DateIntervalChoosePopupWindow
import com.qualatix.measuring.ui.views.BaseItemDecoration
import com.qualatix.measuring.ui.views.ManagerType
import com.qualatix.measuring.utils.others.ScreenUtil

class InventoryDatePopup(
    context: Context,
    private val attachView: View,
    private val singleCallback: (date: String, code: Int?) -> Unit,
    private val startEndCallback: (startTime: String, endTime: String) -> Unit
) :
    PartShadowPopupView(context) {
    /**
     * Handed to the adapter in onCreate; the click handlers change its entries' selection and
     * dates in place, then refresh the whole list.
     */
    private val dataList: MutableList<InventoryDateEntity> = ArrayList()
    /**
     * The first entry has a null code, so choosing it gives singleCallback a null code, while the
     * others give 7, 30 or 90.
     */
    private val nameList = listOf<InventoryDateBean>(
        InventoryDateBean("全部", null),
        InventoryDateBean("近7天", 7),
        InventoryDateBean("近30天", 30),
        InventoryDateBean("近90天", 90),
    )
    private lateinit var adapter: InventoryDateMultiAdapter

    /**
     * Built on the first range tap and reused afterward, so its settings and listener are created
     * once.
     */
    private var dateIntervalPopup: DateIntervalChoosePopupWindow? = null

    override fun onCreate() {
        super.onCreate()
        // Only index 0 starts selected, so the list opens with the null-code entry highlighted.
        nameList.forEachIndexed { index, item ->
            if (index == 0) {
                dataList.add(
                    InventoryDateEntity(
                        itemName = item.name, itemCode = item.code,
                        isSelected = true
                    )
                )
            } else {
                dataList.add(
                    InventoryDateEntity(
                        itemName = item.name, itemCode = item.code
                    )
                )
            }

        }
        // Appended after the presets so it is the final element; the preset handler relies on this
        // when it resets the row at data.size - 1.
        dataList.add(InventoryDateEntity(1))
        adapter = InventoryDateMultiAdapter(dataList)
        adapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItemViewType(position)) {
                0 -> {
                    // Selection is exclusive: every row, the range row included, is cleared before
                    // the tapped one is set.
                    adapter.data.forEach {
                        it as InventoryDateEntity
                        it.isSelected = false
                    }
                    val lastItem = adapter.data[adapter.data.size - 1] as InventoryDateEntity
                    lastItem.startDate = "开始时间"
                    lastItem.endDate = "结束时间"
                    val item = adapter.getItem(position) as? InventoryDateEntity
                    item?.isSelected = true
                    adapter.notifyDataSetChanged()
                    // The 100 ms delay lets the new selection draw before closing, and dismissWith
                    // runs the callback after dismissal, reading the item again at that point.
                    view.postDelayed({
                        dismissWith {
                            val item = adapter.getItem(position) as? InventoryDateEntity
                            if (item != null) {
                                singleCallback(item.itemName, item.itemCode)
                            }
                        }
                    }, 100)
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            BaseItemDecoration(
                1, DisplayUtil.dip2px(context, 1f), false, ManagerType.LINEAR
            )
        )
        // Child-view clicks, not whole-row clicks, open the range picker, passing the tapped
        // position so the picker writes its dates into that row.
        findViewById<RecyclerView>(R.id.recycler_view).addOnItemTouchListener(object :
            OnItemChildClickListener() {
            override fun onSimpleItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                showDateIntervalPopup(attachView, position)
            }
        })
    }

    /**
     * 显示时间段选择器
     */
    private fun showDateIntervalPopup(v: View, position: Int) {
        // The bounds are fixed at creation: twenty 365-day years before, and ten after, the moment
        // of the first tap.
        if (dateIntervalPopup == null) {
            // 31536000000 为一年（365天）的毫秒数
            dateIntervalPopup = DateIntervalChoosePopupWindow.Builder()
                .setYearText(resources.getString(R.string.picker_year))
                .setMonthText(resources.getString(R.string.picker_month))
                .setDayText(resources.getString(R.string.picker_day))
                .setCyclic(false)
                .setMinMillseconds(
                    System.currentTimeMillis() - "31536000000".toLong().times(20)
                )
                .setMaxMillseconds(
                    System.currentTimeMillis() + "31536000000".toLong().times(10)
                )
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(resources.getColor(R.color.titleBar))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(resources.getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(resources.getColor(R.color.titleBar))
                .setWheelItemTextSize(
                    ScreenUtil.px2sp(
                        resources.getDimension(R.dimen.sp_14)
                    )
                )
                .build(context)

            dateIntervalPopup?.setOnDateChooseListener(object :
                DateIntervalChoosePopupWindow.OnDateChooseListener {
                // Stores both formatted dates in the row and clears every selection flag, so no
                // preset stays highlighted.
                override fun onDateChoose(startTime: Long, endTime: Long) {
                    val item = adapter.getItem(position)
                    item?.startDate = DateUtils.longChangeDate(startTime)
                    item?.endDate = DateUtils.longChangeDate(endTime)
                    adapter.data.forEach {
                        it.isSelected = false
                    }
                    adapter.notifyDataSetChanged()
                    v.postDelayed({
                        dismissWith {
                            startEndCallback(adapter.getCreateTimeStart(),adapter.getCreateTimeEnd())
                        }
                    }, 100)
                }

                // Restores the placeholder labels and selects only index 0, matching the initial
                // state, yet still reports start and end to startEndCallback.
                override fun onDateReset() {
                    val item = adapter.getItem(position)
                    item?.startDate = "开始时间"
                    item?.endDate = "结束时间"
                    adapter.data.forEachIndexed { index, entity ->
                        (index == 0).let { entity.isSelected = it }
                    }
                    adapter.notifyDataSetChanged()
                    v.postDelayed({
                        dismissWith {
                            startEndCallback(adapter.getCreateTimeStart(),adapter.getCreateTimeEnd())
                        }
                    }, 100)
                }
            })
        }
        // Opens at the adapter's current start and end, converted back to milliseconds, so the
        // last chosen range is shown.
        dateIntervalPopup?.show(
            v,
            DateUtils.dateChangeLong(adapter.getCreateTimeStart()),
            DateUtils.dateChangeLong(adapter.getCreateTimeEnd())
        )
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inventory_date_part_shadow
    }
}
