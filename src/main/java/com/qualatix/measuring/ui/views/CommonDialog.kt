/*
 * Builds and shows the app's one-off dialogs, pickers and popups from static helpers, each
 * self-contained: inflate a layout, wire the click listeners, then size and place the window.
 * Results go back only through the caller's lambdas, and no state is shared between calls. The
 * date picker and the license dialog keep their working state in local variables captured by their
 * listeners. Most buttons block a repeat tap for 500 ms by clearing isClickable and restoring it
 * with postDelayed.
 */
package com.qualatix.measuring.ui.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.base.library.utils.app.ToastUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.renvivex.library.base.adapter.BaseQuickAdapter
import com.renvivex.library.base.adapter.BaseViewHolder
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.qualatix.measuring.R
import com.qualatix.measuring.bill.BillDate
import com.qualatix.measuring.databoard.AnalysisDatePopWindow
import com.qualatix.measuring.databoard.MerchantData
import com.qualatix.measuring.databoard.MerchantPopWindow
import com.qualatix.measuring.domain.beans.customer.VehicleQualityEntity
import com.qualatix.measuring.social.ChangeRecordData
import com.qualatix.measuring.social.LicenseCodeEditText
import com.qualatix.measuring.ui.views.roundView.view.RoundTextView
import com.qualatix.measuring.utils.CalendarUtils
import com.qualatix.measuring.utils.others.ScreenUtil
import java.util.Calendar

/**
 * Holds no instance state; every helper lives in the companion and is called as
 * CommonDialog.showX(...).
 */
class CommonDialog {
    companion object {

        /**
         * Two-button confirm dialog where only the confirm button runs callback. The close icon,
         * cancel and an outside touch all dismiss it without calling back.
         */
        fun showCenterDialog(context: Context, title: String, content: String, callback: () -> Unit) {
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            // Inflated with a null parent, so the root's own layout params are dropped and the
            // window params set below decide the size.
            val view: View = inflater.inflate(R.layout.dialog_center_layout, null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            // Shown before setContentView because AlertDialog installs its default content when
            // first created, so the inflated view must replace it afterwards.
            dialog.show()
            val closeIcon = view.findViewById<ImageView>(R.id.iv_dialog_close)
            val cancelText = view.findViewById<TextView>(R.id.tv_dialog_cancel)
            val confirmText = view.findViewById<TextView>(R.id.tv_dialog_confirm)
            view.findViewById<TextView>(R.id.tv_dialog_title).text = title
            val contentText = view.findViewById<TextView>(R.id.tv_dialog_content)
            contentText.text = content
            closeIcon.setOnClickListener {
                // Debounce: a second tap within 500 ms hits a non-clickable view and is ignored.
                closeIcon.isClickable = false
                dialog.dismiss()
                closeIcon.postDelayed({ closeIcon.isClickable = true },500)
            }
            cancelText.setOnClickListener {
                cancelText.isClickable = false
                dialog.dismiss()
                cancelText.postDelayed({ cancelText.isClickable = true },500)
            }
            confirmText.setOnClickListener {
                confirmText.isClickable = false
                // callback runs before dismiss, so it still sees the dialog as showing.
                callback()
                dialog.dismiss()
                confirmText.postDelayed({ confirmText.isClickable = true },500)
            }
            val window = dialog.window
            val params: WindowManager.LayoutParams? =
                window?.getAttributes()
            if (params != null) {
                // Width and height wrap the layout, and the window is centered.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (params != null) {
                params.gravity = Gravity.CENTER
            }
            // A transparent window background lets the layout's own shape and corners show.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.attributes = params
            dialog.setContentView(view)
        }

        /**
         * Lets the user pick one of ten condition grades and returns the matching entity. select
         * is the desc to preselect, compared by exact string equality.
         */
        fun showConditionDialog(context: Context, select: String, callback: (VehicleQualityEntity) -> Unit) {
            val list = mutableListOf<VehicleQualityEntity>()
            // Values 1f to 10f pair with the labels in order. Confirm returns the entity from this
            // list, so the value is whatever is listed here.
            list.add(VehicleQualityEntity(1f,"一成新"))
            list.add(VehicleQualityEntity(2f,"二成新"))
            list.add(VehicleQualityEntity(3f,"三成新"))
            list.add(VehicleQualityEntity(4f,"四成新"))
            list.add(VehicleQualityEntity(5f,"五成新"))
            list.add(VehicleQualityEntity(6f,"六成新"))
            list.add(VehicleQualityEntity(7f,"七成新"))
            list.add(VehicleQualityEntity(8f,"八成新"))
            list.add(VehicleQualityEntity(9f,"九成新"))
            list.add(VehicleQualityEntity(10f,"十成新"))
            val builder = AlertDialog.Builder(context)
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.dialog_inventory_vehicle_quality, null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            val recycler = view.findViewById<RecyclerView>(R.id.recycler_car_lab)
            val closeIcon = view.findViewById<ImageView>(R.id.iv_close)
            val sureView = view.findViewById<RoundTextView>(R.id.tv_dialog_sure)
            // The adapter's tag holds the desc of the selected row. Rows compare themselves
            // against it on every bind, so the selection lives only in the adapter.
            val adapter = object : BaseQuickAdapter<VehicleQualityEntity>(
                context, R.layout.item_dialog_inventory_car_label,
                list
            ) {
                override fun convert(holder: BaseViewHolder, item: VehicleQualityEntity) {
                    val carLabel = holder.getView(R.id.tv_car_label) as RoundTextView
                    carLabel.text = item.desc
                    // item.selected is rewritten on each bind, so it mirrors the tag only for rows
                    // that have been bound.
                    item.selected = tag == item.desc
                    carLabel.setViewSelected(tag == item.desc)
                    carLabel.setOnClickListener {
                        // Tapping the row that is already selected does nothing. Any other tap
                        // moves the tag and rebinds all rows, which clears the old highlight.
                        if (tag == item.desc) return@setOnClickListener
                        tag = item.desc
                        notifyDataSetChanged()
                    }
                }

            }
            // If select matches no label, no row is highlighted and confirm does nothing until a
            // row is tapped.
            adapter.tag = select
            recycler.adapter = adapter
            closeIcon.setOnClickListener {
                closeIcon.isClickable = false
                dialog.dismiss()
                closeIcon.postDelayed({ closeIcon.isClickable = true },500)
            }
            sureView.setOnClickListener {
                sureView.isClickable = false
                // The labels are distinct, so at most one entity matches. For example, a tag equal
                // to the third label yields the entity with value 3f. With no match the callback
                // is skipped and the dialog stays open, but the button is still re-enabled.
                val item = list.lastOrNull { it.desc == adapter.tag }
                if (item != null) {
                    callback(item)
                    dialog.dismiss()
                }
                sureView.postDelayed({ sureView.isClickable = true },500)
            }
            val window = dialog.window
            val params: WindowManager.LayoutParams? =
                window?.getAttributes()
            if (params != null) {
                // The sheet spans the full width, sits at the bottom of the screen, and its height
                // fits the list.
                params.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (params != null) {
                params.gravity = Gravity.BOTTOM
            }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.attributes = params
            dialog.setContentView(view)
        }

        /**
         * Edits a free-text remark that mark pre-fills. Confirm hands back the field's text
         * exactly as typed, including an empty string, with no validation.
         */
        fun showMarkDialog(context: Context, mark: String?, callback: (mark: String) -> Unit) {
            val dialog = Dialog(context)
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.item_dialog_mark, null)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            val cancelText = view.findViewById<TextView>(R.id.tv_dialog_mark_cancel)
            val confirmText = view.findViewById<TextView>(R.id.tv_dialog_mark_confirm)
            val text = view.findViewById<EditText>(R.id.et_dialog_mark)
            text.setText(mark)
            // Cancel closes the dialog without calling back.
            cancelText.setOnClickListener {
                dialog.dismiss()
            }
            confirmText.setOnClickListener {
                callback(text.text.toString())
                dialog.dismiss()
            }
            val window = dialog.window
            val params: WindowManager.LayoutParams? =
                window?.getAttributes()
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (params != null) {
                params.gravity = Gravity.CENTER
            }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.attributes = params
            dialog.setContentView(view)
        }

        /**
         * Read-only summary of one change record with a single close action, and nothing is
         * returned.
         */
        fun showChangeVehicleRecordDialog(
            context: Context,
            data: ChangeRecordData
        ) {
            val dialog = Dialog(context)
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.item_dialog_change_vehicle_record, null)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            val closeText = view.findViewById<TextView>(R.id.tv_dialog_change_close)
            val nameText = view.findViewById<TextView>(R.id.tv_dialog_change_name)
            val remarkText = view.findViewById<TextView>(R.id.tv_dialog_change_remark)
            val resultText = view.findViewById<TextView>(R.id.tv_dialog_change_result)
            // Null or empty fields show "-" so each row always has a value.
            nameText.text = if (data.operatorName.isNullOrEmpty()) "-" else data.operatorName
            remarkText.text = if (data.remark.isNullOrEmpty()) "-" else data.remark
            resultText.text = if (data.changeCause.isNullOrEmpty()) "-" else data.changeCause
            closeText.setOnClickListener {
                dialog.dismiss()
            }
            val window = dialog.window
            val params: WindowManager.LayoutParams? =
                window?.getAttributes()
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (params != null) {
                params.gravity = Gravity.CENTER
            }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.attributes = params
            dialog.setContentView(view)
        }

        /**
         * Bottom-sheet date picker offering three preset ranges plus a custom start and end. On
         * confirm it writes type, startTime and endTime into billDate and passes that same object
         * to callback. Types 0, 1 and 2 are the presets. Any other type opens in custom mode and
         * is saved as 3.
         */
        fun showDateTimePicker(context: Context, billDate: BillDate, callback: (BillDate) -> Unit) {
            // Declared before building so the listeners below can reach the finished picker. They
            // only run after build() has assigned it.
            var pvTime: TimePickerView? = null
            // Custom-range ends in milliseconds, where 0 means not chosen yet. Both are shared by
            // the click listeners and the wheel listener.
            var selectStart: Long = 0
            var selectEnd: Long = 0
            // The picker's own submit callback is empty, and the result is committed only by the
            // confirm text in the custom layout. The chain shows only year, month and day wheels
            // with no labels, three visible rows, and a transparent background and divider (color
            // 0). The wheel starts at the saved custom start for type 3, else at the current time.
            pvTime = TimePickerBuilder(context) { date, v -> }
                .setLayoutRes(R.layout.item_dialog_merchant) { view ->
                    val merchantLayout = view.findViewById<LinearLayout>(R.id.ll_merchant)
                    val closeIcon = view.findViewById<ImageView>(R.id.iv_merchant_close)
                    val radioGroup = view.findViewById<RadioGroup>(R.id.rg_merchant)
                    val trueText = view.findViewById<TextView>(R.id.tv_merchant_true)
                    val startText = view.findViewById<TextView>(R.id.tv_merchant_custom_start)
                    val endText = view.findViewById<TextView>(R.id.tv_merchant_custom_end)
                    val customLayout = view.findViewById<FrameLayout>(R.id.fl_merchant_custom)
                    // Checked id 0 (no radio button has it) stands for the custom date range
                    when (billDate.type) {
                        0 -> radioGroup.check(R.id.rb_merchant_now)
                        1 -> radioGroup.check(R.id.rb_merchant_last)
                        2 -> radioGroup.check(R.id.rb_merchant_three)
                        else -> {
                            // In custom mode the start field is active and both labels show the
                            // saved range. The wheel edits the start first.
                            startText.isSelected = true
                            endText.isSelected = false
                            selectStart = billDate.startTime
                            selectEnd = billDate.endTime
                            startText.text =
                                CalendarUtils.formatDate("yyyy年MM月dd日", selectStart)
                            endText.text =
                                CalendarUtils.formatDate("yyyy年MM月dd日", selectEnd)
                            customLayout.visibility = View.VISIBLE
                            // This runs before the change listener is attached, so the labels
                            // written above are not cleared.
                            radioGroup.check(0)
                        }
                    }
                    radioGroup.setOnCheckedChangeListener { group, checkedId ->
                        if (checkedId != 0) {
                            endText.text = "结束时间"
                            startText.text = "开始时间"
                            endText.isSelected = false
                            startText.isSelected = false
                            customLayout.visibility = View.INVISIBLE
                        }
                    }
                    startText.setOnClickListener {
                        startText.isClickable = false
                        radioGroup.check(0)
                        customLayout.visibility = View.VISIBLE
                        startText.isSelected = true
                        endText.isSelected = false
                        // An unset start borrows the end, or getNowDate() if both are unset, so
                        // the wheel never opens on 0. For example, with the end set and the start
                        // unset, the start becomes equal to the end.
                        if (selectStart == 0L) {
                            selectStart = if (selectEnd == 0L) {
                                CalendarUtils.getNowDate()
                            } else {
                                selectEnd
                            }
                        }
                        startText.text =
                            CalendarUtils.formatDate("yyyy年MM月dd日", selectStart)
                        // Re-shows the end label, which a preset selection may have reset to its
                        // placeholder.
                        if (radioGroup.checkedRadioButtonId == 0 && selectEnd > 0) {
                            endText.text =
                                CalendarUtils.formatDate("yyyy年MM月dd日", selectEnd)
                        }
                        // Moves the wheel to the active end. The wheel listener then writes
                        // changes into whichever label is selected.
                        pvTime?.setDate(CalendarUtils.getDate(selectStart))
                        startText.postDelayed({ startText.isClickable = true },500)
                    }
                    endText.setOnClickListener {
                        endText.isClickable = false
                        radioGroup.check(0)
                        customLayout.visibility = View.VISIBLE
                        endText.isSelected = true
                        startText.isSelected = false
                        // Mirror of the start field: an unset end borrows the start, or
                        // getNowDate() if both are unset.
                        if (selectEnd == 0L) {
                            selectEnd = if (selectStart == 0L) {
                                CalendarUtils.getNowDate()
                            } else {
                                selectStart
                            }
                        }
                        if (radioGroup.checkedRadioButtonId == 0 && selectStart > 0) {
                            startText.text =
                                CalendarUtils.formatDate("yyyy年MM月dd日", selectStart)
                        }
                        endText.text =
                            CalendarUtils.formatDate("yyyy年MM月dd日", selectEnd)
                        pvTime?.setDate(CalendarUtils.getDate(selectEnd))
                        endText.postDelayed({ endText.isClickable = true },500)
                    }
                    // Consumes clicks on the panel itself
                    merchantLayout.setOnClickListener {    }
                    closeIcon.setOnClickListener {
                        closeIcon.isClickable = false
                        pvTime?.dismiss()
                        closeIcon.postDelayed({ closeIcon.isClickable = true },500)
                    }
                    trueText.setOnClickListener {
                        trueText.isClickable = false
                        when (radioGroup.checkedRadioButtonId) {
                            // Preset ranges are computed from CalendarUtils at confirm time, not
                            // when the radio button was checked.
                            R.id.rb_merchant_now -> {
                                billDate.type = 0
                                billDate.startTime = CalendarUtils.getBeginMonth()
                                billDate.endTime = CalendarUtils.getNowDate()
                            }
                            R.id.rb_merchant_last -> {
                                billDate.type = 1
                                billDate.startTime = CalendarUtils.getBeginMonth(-1)
                                billDate.endTime = CalendarUtils.getEndMonth(-1)
                            }
                            R.id.rb_merchant_three -> {
                                billDate.type = 2
                                billDate.startTime = CalendarUtils.getLastMothDay(-3)
                                billDate.endTime = CalendarUtils.getNowDate()
                            }
                            else -> {
                                // The toast names the start first when both ends are missing. The
                                // early return leaves billDate and the button state as they were.
                                if (selectStart == 0L || selectEnd == 0L) {
                                    ToastUtils.showShort(if (selectStart == 0L) "请选择开始时间" else "请选择结束时间")
                                    trueText.postDelayed({ trueText.isClickable = true },500)
                                    return@setOnClickListener
                                }
                                billDate.type = 3
                                billDate.startTime = selectStart
                                billDate.endTime = selectEnd
                            }
                        }
                        // A custom range only reaches this point with both ends set, so the
                        // caller's object is left untouched while the picker stays open.
                        run check@{
                            // The callback receives the caller's own object, now mutated, and the
                            // picker closes only after it returns.
                            if (billDate.type == 3) {
                                if (billDate.startTime == 0L) {
                                    ToastUtils.showShort("请选择开始时间")
                                    return@check
                                }
                                if (billDate.endTime == 0L) {
                                    ToastUtils.showShort("请选择结束时间")
                                    return@check
                                }
                            }
                            callback(billDate)
                            pvTime?.dismiss()
                        }
                        trueText.postDelayed({ trueText.isClickable = true },500)
                    }
                }
                .setTimeSelectChangeListener {
                    // Runs on every wheel change. Only the field whose label is selected takes the
                    // new time, and the other end is cleared if the range would be reversed.
                    val startText = pvTime?.findViewById(R.id.tv_merchant_custom_start) as TextView
                    val endText = pvTime?.findViewById(R.id.tv_merchant_custom_end) as TextView
                    if (startText.isSelected) {
                        selectStart = it.time
                        // For example, an end on the 5th and a start moved to the 10th clears the
                        // end to 0 and resets its label. While the end is still 0, any start is
                        // greater, so the end label is reset too.
                        if (selectStart > selectEnd) {
                            selectEnd = 0
                            endText.text = "结束时间"
                        }
                        startText.text =
                            CalendarUtils.formatDate("yyyy年MM月dd日", selectStart)

                    }
                    if (endText.isSelected) {
                        selectEnd = it.time
                        // The same rule applies to the end: moving it before the start clears the
                        // start.
                        if (selectStart > selectEnd) {
                            selectStart = 0
                            startText.text = "开始时间"
                        }
                        endText.text =
                            CalendarUtils.formatDate("yyyy年MM月dd日", selectEnd)
                    }
                }
                .setDate(
                    if (billDate.startTime > 0 && billDate.type == 3) CalendarUtils.getDate(
                        billDate.startTime
                    )
                    else Calendar.getInstance()
                )
                .setContentTextSize(15)
                .setTextColorCenter(Color.parseColor("#23242E"))
                .setTextColorOut(Color.parseColor("#A0A0A7"))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(3.2f)
                .setItemVisibleCount(3)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0)
                .setBgColor(0)
                .isDialog(true)
                .setDividerType(WheelView.DividerType.FILL)
                .build()
            // Stretches the picker's content to full width at the bottom. Together with the
            // window's bottom gravity and slide animation below, it appears as a sheet.
            val dialog = pvTime.dialog
            if (dialog != null) {
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
                lp.leftMargin = 0
                lp.rightMargin = 0
                pvTime.dialogContainerLayout.layoutParams = lp
            }
            val window = dialog.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
            }
            pvTime?.show()
        }

        /**
         * Collects a plate number after a fixed province prefix. It needs 6 characters by default,
         * or 7 after the user taps the extra option or when content already has 7. Returns the
         * shown dialog so the caller can dismiss it.
         */
        fun showLicenseDialog(
            context: Context,
            province: String,
            content: String,
            callback: (license: String) -> Unit
        ): Dialog {
            val dialog = Dialog(context)
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.item_dialog_license, null)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            val text = view.findViewById<LicenseCodeEditText>(R.id.lce_dialog_license)
            val trueText = view.findViewById<TextView>(R.id.tv_dialog_license_true)
            val newLayout = view.findViewById<LinearLayout>(R.id.ll_dialog_license_new)
            view.findViewById<TextView>(R.id.tv_dialog_license_province).text = province
            text.setText(content)
            // Alpha only signals completeness, since the confirm handler checks the length itself.
            // The dialog starts in 6-character mode with the button dim.
            trueText.alpha = 0.5f
            text.setMaxLength(6)
            // A prefilled full entry lights the button. A 7-character entry also starts in
            // 7-character mode with the switch option hidden.
            if (content.length == 6) {
                trueText.alpha = 1f
            }
            if (content.length == 7) {
                text.setMaxLength(7)
                newLayout.visibility = View.GONE
                trueText.alpha = 1f
            }
            // Deleting from 7 characters in 7-character mode falls back to 6-character mode. For
            // example, 7 characters minus 1 gives size 6, which switches the mode and shows the
            // button at full alpha.
            var lastSize = content.length
            // Alpha follows the mode: a visible switch option means 6 characters are needed, and a
            // hidden one means 7. For example, typing forward to 6 characters in 7-character mode
            // keeps the button dim.
            text.setOnTextFinishListener { result, size ->
                val deletedFromSeven = lastSize >= 7 && size < lastSize
                // lastSize is updated before the mode check so the next call compares against this
                // size.
                lastSize = size
                if (size < 7 && deletedFromSeven && newLayout.visibility == View.GONE) {
                    newLayout.visibility = View.VISIBLE
                    text.setMaxLength(6)
                }
                trueText.alpha = if (newLayout.visibility == View.VISIBLE) {
                    if (size == 6) 1f else 0.5f
                } else {
                    if (size == 7) 1f else 0.5f
                }
            }
            // Switches to 7-character mode. The button dims until a seventh character is entered,
            // even if 6 are already typed.
            newLayout.setOnClickListener {
                newLayout.isClickable = false
                text.setMaxLength(7)
                trueText.alpha = 0.5f
                newLayout.visibility = View.GONE
                newLayout.postDelayed({ newLayout.isClickable = true },500)
            }
            trueText.setOnClickListener {
                trueText.isClickable = false
                // For example, 6 characters in 7-character mode fail the second branch and show a
                // toast, and the dialog stays open.
                if (newLayout.visibility == View.VISIBLE && text.text.toString().length < 6) {
                    ToastUtils.showShort("请输入完整车牌号")
                } else if (newLayout.visibility == View.GONE && text.text.toString().length < 7) {
                    ToastUtils.showShort("请输入完整车牌号")
                } else {
                    callback(text.text.toString())
                    dialog.dismiss()
                }
                trueText.postDelayed({ trueText.isClickable = true },500)
            }
            val window = dialog.window
            val params: WindowManager.LayoutParams? =
                window?.getAttributes()
            if (params != null) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            if (params != null) {
                params.gravity = Gravity.CENTER
            }
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.attributes = params
            dialog.setContentView(view)
            // The dialog is already showing with its content set.
            return dialog
        }

        /**
         * Shows MerchantPopWindow anchored below view with no dimmed backdrop, capped at 300 dp
         * tall. dataList, select and both lambdas are passed through unchanged.
         */
        fun showMerchantPop(context: Context, view: View,
                            dataList: MutableList<MerchantData>, select: String,
                            callback: (MerchantData) -> Unit, dismiss: () -> Unit) {
            val popView = XPopup.Builder(context)
                .atView(view)
                .hasShadowBg(false)
                .isViewMode(true)
                .popupPosition(PopupPosition.Bottom)
                .maxHeight(ScreenUtil.dp2px(300f))
                .asCustom(
                    MerchantPopWindow(context, dataList, select,
                        callBack = {
                            callback(it)
                        }, dismiss = {
                            dismiss()
                        })
                )
            popView.show()
        }

        /**
         * Same anchored popup for AnalysisDatePopWindow over string pairs, without a height cap.
         */
        fun showDatePop(context: Context, view: View,
                            dataList: MutableList<Pair<String, String>>, select: String,
                            callback: (Pair<String, String>) -> Unit, dismiss: () -> Unit) {
            val popView = XPopup.Builder(context)
                .atView(view)
                .hasShadowBg(false)
                .isViewMode(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(
                    AnalysisDatePopWindow(context, dataList, select,
                        callBack = {
                            callback(it)
                        }, dismiss = {
                            dismiss()
                        })
                )
            popView.show()
        }

    }
}
