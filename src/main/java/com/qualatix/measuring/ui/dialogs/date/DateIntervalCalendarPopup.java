/*
 * The chosen range is held as two nullable millisecond values, plus a Calendar for the month
 * header. show seeds them, the day pickers and arrows change them, and updateTexts redraws the
 * header and both fields after each change. Start values are snapped to the start of their day and
 * end values to the end of theirs, so a reported range covers whole days. Picking one side clears
 * the other when the two would cross, so a reported range keeps start <= end.
 */
package com.qualatix.measuring.ui.dialogs.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.ToastUtils;
import com.qualatix.measuring.databinding.PopupDateIntervalCalendarBinding;

import java.util.Calendar;

/**
 * Drop-down for a day range (popup_date_interval_calendar). The start and end day are picked by
 * tapping their fields; the arrows page the month (single arrows) or year (double arrows) shown.
 * Ensure reports the range (start of the first day to end of the last) and closes; reset reports
 * a reset and closes; a tap below the panel just closes.
 */
public class DateIntervalCalendarPopup extends PopupWindow {

    public interface OnDateChooseListener {
        void onDateChoose(long startTime, long endTime);

        void onDateReset();
    }

    private final Context context;
    private final PopupDateIntervalCalendarBinding binding;
    /**
     * Drives only the header text and the date a picker opens on when its side has no day. It does
     * not limit which days can be picked.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    /**
     * Null means not picked yet. Ensure reports nothing until both are set.
     */
    private Long startTime;
    private Long endTime;
    private OnDateChooseListener onDateChooseListener;

    public DateIntervalCalendarPopup(Context context) {
        super(context);
        this.context = context;
        binding = PopupDateIntervalCalendarBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Together with setOutsideTouchable, this background lets a tap outside the window close
        // the popup. It also tints the area the window covers.
        setBackgroundDrawable(new ColorDrawable(0xb2000000));

        binding.imgLast.setOnClickListener(v -> moveMonth(Calendar.MONTH, -1));
        binding.imgNext.setOnClickListener(v -> moveMonth(Calendar.MONTH, 1));
        binding.imgLastMore.setOnClickListener(v -> moveMonth(Calendar.YEAR, -1));
        binding.imgNextMore.setOnClickListener(v -> moveMonth(Calendar.YEAR, 1));
        binding.tvStartTime.setOnClickListener(v -> pickDay(true));
        binding.tvEndTime.setOnClickListener(v -> pickDay(false));
        binding.tvEnsure.setOnClickListener(v -> {
            // The toast names the start when both are missing, since the start is checked first.
            if (startTime == null || endTime == null) {
                ToastUtils.showShort(startTime == null ? "请选择开始时间" : "请选择结束时间");
                return;
            }
            if (onDateChooseListener != null) {
                onDateChooseListener.onDateChoose(startTime, endTime);
            }
            dismiss();
        });
        binding.tvReset.setOnClickListener(v -> {
            if (onDateChooseListener != null) {
                onDateChooseListener.onDateReset();
            }
            dismiss();
        });
        binding.vBottom.setOnClickListener(v -> dismiss());
    }

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        this.onDateChooseListener = onDateChooseListener;
    }

    /** Opens below anchor with the range given (either side may be null; a reversed range is dropped). */
    public void show(View anchor, Long startTime, Long endTime) {
        // Example: a start on the 10th and an end on the 5th count as reversed. Both are cleared,
        // and the header falls back to the current month.
        boolean reversed = startTime != null && endTime != null && startTime > endTime;
        this.startTime = reversed || startTime == null ? null : DateUtils.getDayStartTimeMilliseconds(startTime);
        this.endTime = reversed || endTime == null ? null : DateUtils.getDayEndTimeMilliseconds(endTime);
        shownMonth.setTimeInMillis(this.startTime != null ? this.startTime : System.currentTimeMillis());
        updateTexts();
        showAsDropDown(anchor);
    }

    private void moveMonth(int field, int amount) {
        shownMonth.add(field, amount);
        updateTexts();
    }

    private void pickDay(boolean start) {
        Long current = start ? startTime : endTime;
        Calendar calendar = Calendar.getInstance();
        // The picker opens on this side's own day if it has one, else on the date the header
        // currently holds.
        calendar.setTimeInMillis(current != null ? current : shownMonth.getTimeInMillis());
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // set leaves the hour and minute from now in place. The day-start and day-end helpers
            // below normalise that.
            picked.set(year, month, dayOfMonth);
            if (start) {
                startTime = DateUtils.getDayStartTimeMilliseconds(picked.getTimeInMillis());
                // Example: end on the 5th, new start on the 10th, so the end is cleared and must
                // be picked again. Picking the same day for both keeps both, as that day's start
                // is before its end.
                if (endTime != null && endTime < startTime) {
                    endTime = null;
                }
            } else {
                endTime = DateUtils.getDayEndTimeMilliseconds(picked.getTimeInMillis());
                if (startTime != null && startTime > endTime) {
                    startTime = null;
                }
            }
            // The header jumps to the month just picked, so the arrows then page from there.
            shownMonth.setTimeInMillis(picked.getTimeInMillis());
            updateTexts();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void updateTexts() {
        binding.tvCurrentMonth.setText(DateUtils.longChangeYearAndMonth(shownMonth.getTimeInMillis()));
        setDay(binding.tvStartTime, startTime, "开始时间");
        setDay(binding.tvEndTime, endTime, "结束时间");
    }

    private static void setDay(TextView view, Long time, String hint) {
        view.setText(time != null ? DateUtils.longChangeDate(time) : hint);
        // A picked field is marked selected, so it can be styled apart from one still showing its
        // hint.
        view.setSelected(time != null);
    }
}
