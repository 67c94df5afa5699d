/*
 * Popup with one TimeWheel for picking a single date and time, configured by a PickerConfig that
 * Builder fills and hands over by reference. show creates the wheel on first use, or rebuilds it
 * whenever a minimum time is passed. Confirm turns the wheel's year-to-minute fields into millis
 * and reports them, and reset reports null. Clicks do nothing, not even dismissing, until
 * setOnDateChooseListener has been called.
 */
package com.qualatix.measuring.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jzxiang.pickerview.TimeWheel;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.qualatix.measuring.R;

import java.util.Calendar;

public class DateTimeChoosePopupWindow extends PopupWindow {

    private View rootView;
    private TextView tvEnsure,tvReset;
    private View vBottom;
    /**
     * Created on the first show and kept afterwards, so the wheel reopens where the user left it
     * unless show receives a minimum time.
     */
    private TimeWheel mTimeWheel;

    /**
     * Written only when confirm is tapped.
     */
    private long mCurrentMillSeconds;
    private PickerConfig mPickerConfig;

    private OnDateChooseListener onDateChooseListener;

    private static DateTimeChoosePopupWindow newInstance(Context context, PickerConfig pickerConfig) {
        return new DateTimeChoosePopupWindow(context, pickerConfig);
    }
    protected DateTimeChoosePopupWindow(Context context, PickerConfig pickerConfig) {
        super(context);
        this.mPickerConfig = pickerConfig;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_date_time_choose,null);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);//设置焦点
        setOutsideTouchable(true);
        // 设置键盘弹出不会挡住
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ColorDrawable dw = new ColorDrawable(0xb2000000);
        setBackgroundDrawable(dw);

        initView(context,rootView);
        initListener();
    }

    private void initListener(){
        // Dismisses before reporting, so the listener runs with the popup already closed; the
        // bottom view only dismisses.
        View.OnClickListener onClickListener = view -> {
            if (onDateChooseListener !=null){
                dismiss();
                if (view.getId() == R.id.tv_ensure){
                    // clear zeroes seconds and milliseconds before the wheel fields are set in
                    // local time; the wheel month is reduced by one for Calendar, e.g. wheel month
                    // 12 becomes Calendar month 11.
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    calendar.set(Calendar.YEAR,mTimeWheel.getCurrentYear());
                    calendar.set(Calendar.MONTH,mTimeWheel.getCurrentMonth() - 1);
                    calendar.set(Calendar.DAY_OF_MONTH,mTimeWheel.getCurrentDay());
                    calendar.set(Calendar.HOUR_OF_DAY,mTimeWheel.getCurrentHour());
                    calendar.set(Calendar.MINUTE,mTimeWheel.getCurrentMinute());
                    mCurrentMillSeconds = calendar.getTimeInMillis();
                    onDateChooseListener.onDateChoose(mCurrentMillSeconds);
                }else if (view.getId() == R.id.tv_reset){
                    // Null tells the listener the selection was reset rather than chosen.
                    onDateChooseListener.onDateChoose(null);
                }
            }
        };
        tvEnsure.setOnClickListener(onClickListener);
        tvReset.setOnClickListener(onClickListener);
        vBottom.setOnClickListener(onClickListener);
    }
    private void initView(Context context,View rootView) {
        tvEnsure = rootView.findViewById(R.id.tv_ensure);
        tvReset = rootView.findViewById(R.id.tv_reset);
        vBottom = rootView.findViewById(R.id.v_bottom);
    }

    /**
     * Shows without a minimum, keeping any existing wheel and its position.
     */
    public void show(View root){
        show(root,null);
    }
    /**
     * A non-null minTime is stored in the shared config and forces a fresh wheel so the new limit
     * applies; that minimum stays in the config for any later rebuild.
     */
    public void show(View root,Long minTime){
        if (minTime!=null){
            mPickerConfig.mMinCalendar = new WheelCalendar(minTime);
            mTimeWheel = new TimeWheel(rootView,mPickerConfig);
        }
        if (mTimeWheel==null){
            mTimeWheel = new TimeWheel(rootView,mPickerConfig);
        }
        showAsDropDown(root);
    }

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        this.onDateChooseListener = onDateChooseListener;
    }

    /**
     * Setters write straight into the single PickerConfig that build passes to the window, so all
     * of them should be called before build.
     */
    public static class Builder {

        PickerConfig mPickerConfig;
        public Builder() {
            mPickerConfig = new PickerConfig();
        }

        public Builder setType(Type mType) {
            mPickerConfig.mType = mType;
            return this;
        }

        public Builder setThemeColor(int mThemeColor) {
            mPickerConfig.mThemeColor = mThemeColor;
            return this;
        }

        public Builder setToolBarTextColor(int mToolBarTextColor) {
            mPickerConfig.mToolBarTVColor = mToolBarTextColor;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int mWheelTVNormalColor) {
            mPickerConfig.mWheelTVNormalColor = mWheelTVNormalColor;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int mWheelTVSelectorColor) {
            mPickerConfig.mWheelTVSelectorColor = mWheelTVSelectorColor;
            return this;
        }

        public Builder setWheelItemTextSize(int mWheelTVSize) {
            mPickerConfig.mWheelTVSize = mWheelTVSize;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long minMillseconds) {
            mPickerConfig.mMinCalendar = new WheelCalendar(minMillseconds);
            return this;
        }

        public Builder setMaxMillseconds(long maxMillseconds) {
            mPickerConfig.mMaxCalendar = new WheelCalendar(maxMillseconds);
            return this;
        }

        public Builder setCurrentMillseconds(long currentMillseconds) {
            mPickerConfig.mCurrentCalendar = new WheelCalendar(currentMillseconds);
            return this;
        }

        public Builder setYearText(String mYear) {
            mPickerConfig.mYear = mYear;
            return this;
        }

        public Builder setMonthText(String mMonth) {
            mPickerConfig.mMonth = mMonth;
            return this;
        }

        public Builder setDayText(String mDay) {
            mPickerConfig.mDay = mDay;
            return this;
        }

        public Builder setHourText(String mHour) {
            mPickerConfig.mHour = mHour;
            return this;
        }

        public Builder setMinuteText(String mMinute) {
            mPickerConfig.mMinute = mMinute;
            return this;
        }

        public DateTimeChoosePopupWindow build(Context context) {
            return DateTimeChoosePopupWindow.newInstance(context, mPickerConfig);
        }
    }

    /**
     * Gets the chosen millis on confirm, or null on reset.
     */
    public interface OnDateChooseListener {
        void onDateChoose(Long timeMillis);
    }
}
