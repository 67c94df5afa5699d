/*
 * Bottom sheet dialog holding a DatePicker plus confirm, reset and close buttons. The initial date
 * and the min and max bounds can be set before or after the dialog is created. The setters store
 * the value and, once onCreate has bound the picker, push it to the picker at once; onCreate
 * applies the stored values. Confirm reports the picked date to the listener, reset moves the
 * picker to today clamped into its bounds, and close dismisses the dialog.
 */
package com.base.library.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;

import com.base.library.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Calendar;

public class DatePickerBottomDialog extends BottomSheetDialog implements View.OnClickListener {

    private DatePicker datePicker;
    private OnDatePickedListener onDatePickedListener;

    /**
     * getDate changes this same Calendar object in place and returns it, so a Calendar passed to
     * setInitialTime is overwritten on confirm.
     */
    private Calendar initialDate = Calendar.getInstance();
    /**
     * Year, zero-based month and day of month, in the order DatePicker.updateDate takes them.
     */
    private final int[] yearMonthDay = new int[3];
    /**
     * 0 means "not set": onCreate skips a bound equal to 0, so the epoch itself cannot serve as a
     * bound.
     */
    private long maxDate, minDate;

    public DatePickerBottomDialog(@NonNull Context context) {
        super(context);
    }

    public DatePickerBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DatePickerBottomDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);
        this.datePicker = findViewById(R.id.date_picker);
        // The picker must be found first; then the stored date, max and min are applied.
        updateYearMonthDay();
        this.datePicker.updateDate(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
        if (maxDate != 0) {
            this.datePicker.setMaxDate(maxDate);
        }
        if (minDate != 0) {
            this.datePicker.setMinDate(minDate);
        }
        findViewById(R.id.confirm).setOnClickListener(this);
        findViewById(R.id.reset).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm does not dismiss; the listener decides whether to close.
        if (v.getId() == R.id.confirm) {
            if (this.onDatePickedListener != null) {
                this.onDatePickedListener.onDatePicked(getDate());
            }
        } else if (v.getId() == R.id.reset) {
            resetDate();
        } else if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void setMaxDate(long maxDate){
        this.maxDate = maxDate;
        // Before onCreate the picker is null, so the value is only stored and applied later by
        // onCreate.
        if (datePicker != null){
            datePicker.setMaxDate(maxDate);
        }
    }

    public void setMinDate(long minDate){
        this.minDate = minDate;
        if (datePicker != null){
            datePicker.setMinDate(minDate);
        }
    }

    public void setInitialTime(Calendar initialTime) {
        // initialTime must not be null when onCreate runs or the picker exists, because
        // updateYearMonthDay reads its fields.
        this.initialDate = initialTime;
        if (this.datePicker != null) {
            updateYearMonthDay();
            this.datePicker.updateDate(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2]);
        }
    }

    /**
     * 重置
     */
    public void resetDate() {

        // Needs the picker created in onCreate. Example: if the max date is yesterday, today is
        // clamped down to yesterday before the picker updates.
        long targetTimeInMillis = Calendar.getInstance().getTimeInMillis();
        if (targetTimeInMillis > datePicker.getMaxDate()){
            targetTimeInMillis = datePicker.getMaxDate();
        }
        if (targetTimeInMillis < datePicker.getMinDate()){
            targetTimeInMillis = datePicker.getMinDate();
        }

        Calendar calendarCurrent = Calendar.getInstance();
        calendarCurrent.setTimeInMillis(targetTimeInMillis);

        int year = calendarCurrent.get(Calendar.YEAR);
        int month = calendarCurrent.get(Calendar.MONTH);
        int day = calendarCurrent.get(Calendar.DATE);
        datePicker.updateDate(year, month, day);
    }

    public Calendar getDate() {
        if (initialDate == null){
            initialDate = Calendar.getInstance();
        }
        final int year = this.datePicker.getYear();
        final int month = this.datePicker.getMonth();
        final int day = this.datePicker.getDayOfMonth();
        // Only year, month and day are set; hour, minute and other fields keep their earlier
        // values.
        initialDate.set(year, month, day);
        return initialDate;
    }

    private void updateYearMonthDay() {
        // Calendar.MONTH is zero-based, the same as DatePicker, so no offset is applied.
        this.yearMonthDay[0] = initialDate.get(Calendar.YEAR);
        this.yearMonthDay[1] = initialDate.get(Calendar.MONTH);
        this.yearMonthDay[2] = initialDate.get(Calendar.DAY_OF_MONTH);
    }


    public interface OnDatePickedListener {
        void onDatePicked(Calendar date);
    }
}
