/*
 * Popup for picking a start and an end date, each through its own DateTimeWheel driven by its own
 * PickerConfig. The chosen times live as Long millis tags on tvStartDay and tvEndDay, and those
 * tags are the shared state every method reads. Builder fills both configs alike and build creates
 * the window; callers set an OnDateChooseListener and then call show, which seeds both sides and
 * opens start mode. Tapping a mode row swaps which wheel is shown, and every wheel change writes
 * back into the tags, the day texts and the config's current calendar. The confirm button leads
 * the user from start to end and reports only once both are set.
 */
package com.qualatix.measuring.ui.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.library.utils.app.DateUtils;
import com.base.library.utils.app.ToastUtils;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.qualatix.measuring.R;
import com.qualatix.measuring.ui.views.DateTimeWheel;

import java.util.Calendar;

public class DateIntervalChoosePopupWindow extends PopupWindow {

    private View rootView;
    private TextView tvEnsure,tvReset;
    private View vBottom;
    private LinearLayout llStartMode,llEndMode;
    /**
     * A day view's tag holds its chosen time in millis, or null when unset; its selected state,
     * shared with the matching mode text, marks which side is being edited.
     */
    private TextView tvStartDay,tvEndDay,tvStartMode,tvEndMode;
    /**
     * Only one wheel exists at a time: resetTimeWheel recycles both before a new one is built on
     * rootView.
     */
    private DateTimeWheel startTimeWheel,endTimeWheel;

    /**
     * mCurrentCalendar in each config is rewritten on every change, so a rebuilt wheel reopens at
     * the last picked value of its side.
     */
    private PickerConfig mStartPickerConfig,mEndPickerConfig;

    private DateIntervalChoosePopupWindow.OnDateChooseListener onDateChooseListener;

    /**
     * Reached only through Builder.build.
     */
    private static DateIntervalChoosePopupWindow newInstance(Context context, PickerConfig startPickerConfig,PickerConfig endPickerConfig) {
        return new DateIntervalChoosePopupWindow(context, startPickerConfig,endPickerConfig);
    }
    /**
     * initView runs before initListener because the listeners are attached to the fields that
     * initView fills.
     */
    protected DateIntervalChoosePopupWindow(Context context,PickerConfig startPickerConfig, PickerConfig endPickerConfig) {
        super(context);
        this.mStartPickerConfig = startPickerConfig;
        this.mEndPickerConfig = endPickerConfig;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_date_interval_choose,null);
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
        // One handler serves confirm, reset and the bottom view; every click here is ignored,
        // including dismissal, until setOnDateChooseListener has been called.
        View.OnClickListener onClickListener = view -> {
            if (onDateChooseListener !=null){
                if (view.getId() == R.id.tv_ensure){
                    // Confirm acts as a step button: with no start it opens start mode, with no
                    // end it opens end mode, and it reports and dismisses only when both are set.
                    Long startMillis = (Long) tvStartDay.getTag();
                    Long endMillis = (Long) tvEndDay.getTag();
                    if (startMillis == null){
                        changeMode(llStartMode);
                        return;
                    }
                    // Requiring end mode to be active means the first confirm after picking a
                    // start switches to the end wheel instead of reporting, matching the end-time
                    // label from updateEnsureText.
                    if (endMillis == null || !tvEndDay.isSelected()){
                        changeMode(llEndMode);
                        return;
                    }
                    onDateChooseListener.onDateChoose(startMillis,endMillis);
                }else if (view.getId() == R.id.tv_reset){
                    onDateChooseListener.onDateReset();
                }
                // Reached after reporting a confirm, after reset, and for the bottom view, which
                // closes without reporting anything.
                dismiss();
            }
        };
        tvEnsure.setOnClickListener(onClickListener);
        tvReset.setOnClickListener(onClickListener);
        vBottom.setOnClickListener(onClickListener);

        // The clicked row itself is passed on, so changeMode decides by its id.
        View.OnClickListener modeListener = this::changeMode;
        llStartMode.setOnClickListener(modeListener);
        llEndMode.setOnClickListener(modeListener);
    }

    /**
     * Refuses end mode with a toast while no start is tagged; otherwise selects the start or end
     * pair of views by id and rebuilds the matching wheel. A view with neither id deselects all
     * four and builds no wheel.
     */
    private void changeMode(View view){
        if (view.getId() == R.id.ll_end_mode && tvStartDay.getTag() == null){
            ToastUtils.showShort("请先选择开始时间");
            return;
        }
        tvStartDay.setSelected(view.getId() == R.id.ll_start_mode);
        tvStartMode.setSelected(view.getId() == R.id.ll_start_mode);
        tvEndDay.setSelected(view.getId() == R.id.ll_end_mode);
        tvEndMode.setSelected(view.getId() == R.id.ll_end_mode);
        // The selection is set just above, so the check picks the wheel for whichever side was
        // chosen.
        if (tvStartDay.isSelected()){
            updateStartTimeWheel();
        }else if (tvEndDay.isSelected()){
            updateEndTimeWheel();
        }
    }

    private void initView(Context context,View rootView) {
        tvEnsure = rootView.findViewById(R.id.tv_ensure);
        tvReset = rootView.findViewById(R.id.tv_reset);
        vBottom = rootView.findViewById(R.id.v_bottom);
        llStartMode = rootView.findViewById(R.id.ll_start_mode);
        llEndMode = rootView.findViewById(R.id.ll_end_mode);

        tvStartDay = rootView.findViewById(R.id.tv_start_day);
        tvEndDay = rootView.findViewById(R.id.tv_end_day);
        tvStartMode = rootView.findViewById(R.id.tv_start_mode);
        tvEndMode = rootView.findViewById(R.id.tv_end_mode);
    }

    /**
     * Either time may be null: that side gets no tag and empty text, and its wheel opens at the
     * current time. A reversed pair is dropped entirely, e.g. start 2000 and end 1000 both become
     * null.
     */
    public void show(View root,Long startTime,Long endTime){
        if (startTime != null && endTime != null && startTime>endTime){
            //最小日期大于最大日期，时间重置
            tvStartDay.setTag(null);
            tvStartDay.setText("");
            mStartPickerConfig.mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
            tvEndDay.setTag(null);
            tvEndDay.setText("");
            mEndPickerConfig.mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
        }else{
            tvStartDay.setTag(startTime);
            tvStartDay.setText(startTime!=null?DateUtils.longChangeDate(startTime):"");
            mStartPickerConfig.mCurrentCalendar = new WheelCalendar(startTime!=null?startTime:System.currentTimeMillis());
            tvEndDay.setTag(endTime);
            tvEndDay.setText(endTime!=null?DateUtils.longChangeDate(endTime):"");
            mEndPickerConfig.mCurrentCalendar = new WheelCalendar(endTime!=null?endTime:System.currentTimeMillis());
        }
        updateEnsureText();
        // Opening start mode builds the start wheel, which immediately tags a start value, so
        // after show a start time is always set.
        changeMode(llStartMode);
        showAsDropDown(root);
    }

    /**
     * The label names the next step: start time while start is null, end time while end is null or
     * end mode is inactive, confirm otherwise; these are the same checks the confirm click uses.
     */
    private void updateEnsureText(){
        Long startMillis = (Long) tvStartDay.getTag();
        Long endMillis = (Long) tvEndDay.getTag();
        String ensureText = startMillis == null?"开始时间":(endMillis==null || !tvEndDay.isSelected()?"结束时间":"确定");
        tvEnsure.setText(ensureText);
    }

    /**
     * Clamps the start config so the wheel cannot open after the current end, builds the wheel,
     * then pushes its value through updateStartTime so the tag matches what the wheel shows.
     */
    private void updateStartTimeWheel(){
        resetTimeWheel();
        Long endMillis = (Long) tvEndDay.getTag();
        // The comparison uses the calendar's midnight against the exact end millis, so a start on
        // the same day as the end is never moved here.
        if (endMillis!=null && getWheelCalendarTime(mStartPickerConfig.mCurrentCalendar) > endMillis){
            mStartPickerConfig.mCurrentCalendar = new WheelCalendar(endMillis);
        }
        startTimeWheel = new DateTimeWheel(rootView,mStartPickerConfig);
        startTimeWheel.setOnDateChangeListener(this::updateStartTime);
        updateStartTime(startTimeWheel.getCurrentTimeMillis());
    }

    /**
     * A start later than the current end clears the end, keeping the interval from being reversed;
     * the start tag, text and config then take the new value.
     */
    private void updateStartTime(long currentMillis){
        Long endMillis = (Long) tvEndDay.getTag();
        if (endMillis!=null && currentMillis > endMillis){
            tvEndDay.setTag(null);
            tvEndDay.setText("");
        }
        tvStartDay.setTag(currentMillis);
        tvStartDay.setText(DateUtils.longChangeDate(currentMillis));
        mStartPickerConfig.mCurrentCalendar = new WheelCalendar(currentMillis);
        updateEnsureText();
    }

    /**
     * Mirror of updateStartTimeWheel: the end config is raised to the start time if its day's
     * midnight is earlier, so a same-day end after midnight is moved up to the exact start millis.
     */
    private void updateEndTimeWheel(){
        resetTimeWheel();
        Long startMillis = (Long) tvStartDay.getTag();
        if (startMillis!=null && getWheelCalendarTime(mEndPickerConfig.mCurrentCalendar) <startMillis){
            mEndPickerConfig.mCurrentCalendar = new WheelCalendar(startMillis);
        }
        endTimeWheel = new DateTimeWheel(rootView,mEndPickerConfig);
        endTimeWheel.setOnDateChangeListener(this::updateEndTime);
        updateEndTime(endTimeWheel.getCurrentTimeMillis());
    }
    /**
     * Converts only year, month and day to local-midnight millis; clear zeroes hour, minute and
     * seconds first. The month is reduced by one because Calendar months are zero-based, e.g.
     * month 3 becomes Calendar month 2.
     */
    private long getWheelCalendarTime(WheelCalendar calendar){
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.clear();
        dayCalendar.set(Calendar.YEAR,calendar.year);
        dayCalendar.set(Calendar.MONTH,calendar.month - 1);
        dayCalendar.set(Calendar.DAY_OF_MONTH,calendar.day);
        return dayCalendar.getTimeInMillis();
    }
    /**
     * An end earlier than the current start clears the start, so the next confirm tap sends the
     * user back to start mode.
     */
    private void updateEndTime(long currentMillis){
        Long startMillis = (Long) tvStartDay.getTag();
        if (startMillis!=null && currentMillis < startMillis){
            tvStartDay.setTag(null);
            tvStartDay.setText("");
        }
        tvEndDay.setTag(currentMillis);
        tvEndDay.setText(DateUtils.longChangeDate(currentMillis));
        mEndPickerConfig.mCurrentCalendar = new WheelCalendar(currentMillis);
        updateEnsureText();
    }

    /**
     * Called before every wheel build so the old wheel is recycled and no two wheels share
     * rootView.
     */
    private void resetTimeWheel(){
        if (startTimeWheel!=null){
            startTimeWheel.recycle();
            startTimeWheel = null;
        }
        if (endTimeWheel!=null){
            endTimeWheel.recycle();
            endTimeWheel = null;
        }
    }

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        this.onDateChooseListener = onDateChooseListener;
    }

    /**
     * Every setter writes the same value into both configs, so the two wheels share type, colours,
     * limits and labels.
     */
    public static class Builder {

        PickerConfig mStartPickerConfig,mEndPickerConfig;
        public Builder() {
            mStartPickerConfig = new PickerConfig();
            mEndPickerConfig = new PickerConfig();
        }

        public Builder setType(Type mType) {
            mStartPickerConfig.mType = mType;
            mEndPickerConfig.mType = mType;
            return this;
        }

        public Builder setThemeColor(int mThemeColor) {
            mStartPickerConfig.mThemeColor = mThemeColor;
            mEndPickerConfig.mThemeColor = mThemeColor;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int mWheelTVNormalColor) {
            mStartPickerConfig.mWheelTVNormalColor = mWheelTVNormalColor;
            mEndPickerConfig.mWheelTVNormalColor = mWheelTVNormalColor;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int mWheelTVSelectorColor) {
            mStartPickerConfig.mWheelTVSelectorColor = mWheelTVSelectorColor;
            mEndPickerConfig.mWheelTVSelectorColor = mWheelTVSelectorColor;
            return this;
        }

        public Builder setWheelItemTextSize(int mWheelTVSize) {
            mStartPickerConfig.mWheelTVSize = mWheelTVSize;
            mEndPickerConfig.mWheelTVSize = mWheelTVSize;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mStartPickerConfig.cyclic = cyclic;
            mEndPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long minMillseconds) {
            mStartPickerConfig.mMinCalendar = new WheelCalendar(minMillseconds);
            mEndPickerConfig.mMinCalendar = new WheelCalendar(minMillseconds);
            return this;
        }

        public Builder setMaxMillseconds(long maxMillseconds) {
            mStartPickerConfig.mMaxCalendar = new WheelCalendar(maxMillseconds);
            mEndPickerConfig.mMaxCalendar = new WheelCalendar(maxMillseconds);
            return this;
        }

        /**
         * show always replaces mCurrentCalendar on both configs, so this value is overwritten
         * before a wheel is built.
         */
        public Builder setCurrentMillseconds(long currentMillseconds) {
            mStartPickerConfig.mCurrentCalendar = new WheelCalendar(currentMillseconds);
            mEndPickerConfig.mCurrentCalendar = new WheelCalendar(currentMillseconds);
            return this;
        }

        public Builder setYearText(String mYear) {
            mStartPickerConfig.mYear = mYear;
            mEndPickerConfig.mYear = mYear;
            return this;
        }

        public Builder setMonthText(String mMonth) {
            mStartPickerConfig.mMonth = mMonth;
            mEndPickerConfig.mMonth = mMonth;
            return this;
        }

        public Builder setDayText(String mDay) {
            mStartPickerConfig.mDay = mDay;
            mEndPickerConfig.mDay = mDay;
            return this;
        }

        public Builder setHourText(String mHour) {
            mStartPickerConfig.mHour = mHour;
            mEndPickerConfig.mHour = mHour;
            return this;
        }

        public Builder setMinuteText(String mMinute) {
            mStartPickerConfig.mMinute = mMinute;
            mEndPickerConfig.mMinute = mMinute;
            return this;
        }

        public DateIntervalChoosePopupWindow build(Context context) {
            return DateIntervalChoosePopupWindow.newInstance(context, mStartPickerConfig,mEndPickerConfig);
        }
    }

    /**
     * onDateChoose receives start and end millis with start never after end, since each update
     * clears the opposite side when they would cross; onDateReset comes from the reset button.
     */
    public interface OnDateChooseListener {
        void onDateChoose(long startTime,long endTime);
        void onDateReset();
    }
}
