/*
 * Drives three picker wheels for year, month and day, whose ranges come from a TimeRepository
 * built on the given PickerConfig. Each wheel holds only an index; the current value is that index
 * plus the minimum the repository allows for the fields above it, so month and day ranges are
 * rebuilt whenever a higher wheel moves. Construction finds the wheels, hides the ones the config
 * type excludes, fills year, then month, then day, and places each at the repository's default
 * date. A registered listener receives the selected date as epoch milliseconds when any wheel
 * moves.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.view.View;

import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.source.TimeRepository;
import com.jzxiang.pickerview.utils.Utils;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;
import com.qualatix.measuring.R;

import java.util.Calendar;

public class DateTimeWheel {

    WheelView year, month, day;
    //适配器
    NumericWheelAdapter mYearAdapter, mMonthAdapter, mDayAdapter;
    Context mContext;
    PickerConfig mPickerConfig;
    TimeRepository mRepository;
    private OnDateChangeListener onDateChangeListener;


    public DateTimeWheel(View rootView, PickerConfig pickerConfig) {
        this.mPickerConfig = pickerConfig;
        mRepository = new TimeRepository(pickerConfig);
        mContext = rootView.getContext();
        initialize(rootView);
    }

    public void initialize(View rootView) {
        initView(rootView);
        //  重新设置年月日
        initYear();
        initMonth();
        initDay();
    }

    void initView(View rootView) {
        year = (WheelView) rootView.findViewById(R.id.year);
        month = (WheelView) rootView.findViewById(R.id.month);
        day = (WheelView) rootView.findViewById(R.id.day);

        // 判断需要几个时间轴年月日 年月 年 或默认
        switch (mPickerConfig.mType) {
            case YEAR_MONTH:
                Utils.hideViews(day);
                break;
            case YEAR:
                Utils.hideViews(month, day);
                break;
        }

        // Listeners cascade downward: a year change rebuilds months, then days, then reports; a
        // month change rebuilds days and reports; a day change only reports. Registration follows
        // that rebuild order.
        year.addChangingListener(yearListener);
        year.addChangingListener(monthListener);
        year.addChangingListener(dayListener);
        month.addChangingListener(monthListener);
        month.addChangingListener(dayListener);
        day.addChangingListener(dayListener);
    }

    void initYear() {
        int startYear = mRepository.getMinYear();
        int endYear = mRepository.getMaxYear();
        mYearAdapter = new NumericWheelAdapter(mContext, startYear, endYear, "%02d", mPickerConfig.mYear);
        mYearAdapter.setConfig(mPickerConfig);
        year.setViewAdapter(mYearAdapter);
        // The index is an offset from the first year: with a range starting at 2000 and default
        // year 2024, the wheel sits on item 24.
        year.setCurrentItem(mRepository.getDefaultCalendar().year - startYear);
    }

    void initMonth() {
        // The month range depends on the selected year, so the year wheel must be positioned
        // first; initDay likewise depends on both.
        updateMonths();
        int currentYear = getCurrentYear();
        int minMonth = mRepository.getMinMonth(currentYear);
        month.setCurrentItem(mRepository.getDefaultCalendar().month - minMonth);
        month.setCyclic(mPickerConfig.cyclic);
    }

    void initDay() {
        updateDays();
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        int minDay = mRepository.getMinDay(currentYear, currentMonth);
        day.setCurrentItem(mRepository.getDefaultCalendar().day - minDay);
        day.setCyclic(mPickerConfig.cyclic);
    }


    void updateMonths() {
        if (month.getVisibility() == View.GONE) {
            return;
        }
        int currentYear = getCurrentYear();
        int startMonth = mRepository.getMinMonth(currentYear);
        int endMonth = mRepository.getMaxMonth(currentYear);
        mMonthAdapter = new NumericWheelAdapter(mContext, startMonth, endMonth, "%02d", mPickerConfig.mMonth);
        mMonthAdapter.setConfig(mPickerConfig);
        month.setViewAdapter(mMonthAdapter);
        // In the minimum year the allowed range can start later, so the index resets to the first
        // allowed month.
        if (mRepository.isMinYear(currentYear)) {
            month.setCurrentItem(0, false);
        }
    }

    void updateDays() {
        if (day.getVisibility() == View.GONE) {
            return;
        }
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + year.getCurrentItem());
        calendar.set(Calendar.MONTH, currentMonth);
        int endDay = mRepository.getMaxDay(currentYear, currentMonth);
        int startDay = mRepository.getMinDay(currentYear, currentMonth);
        mDayAdapter = new NumericWheelAdapter(mContext, startDay, endDay, "%02d", mPickerConfig.mDay);
        mDayAdapter.setConfig(mPickerConfig);
        day.setViewAdapter(mDayAdapter);
        // The same reset applies to the first allowed month, whose day range can start after the
        // 1st.
        if (mRepository.isMinMonth(currentYear, currentMonth)) {
            day.setCurrentItem(0, true);
        }


        int itemsCount = mDayAdapter.getItemsCount();
        // Clamps when the new month is shorter: day index 30 (the 31st) moving to a 30-item month
        // becomes index 29, the 30th.
        if (day.getCurrentItem() >= itemsCount) {
            day.setCurrentItem(itemsCount - 1, true);
        }
    }


    OnWheelChangedListener yearListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateMonths();
        }
    };

    OnWheelChangedListener monthListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            updateDays();
        }
    };

    OnWheelChangedListener dayListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            notifyCallBack();
        }
    };



    void notifyCallBack() {
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(getCurrentTimeMillis());
        }
    }


    /**
     * Builds local-time midnight of the selected date; clear() drops the time of day. Calendar
     * months are zero-based, so selected month 3 becomes Calendar.MARCH (2).
     */
    public long getCurrentTimeMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, getCurrentYear());
        calendar.set(Calendar.MONTH, getCurrentMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, getCurrentDay());
        return calendar.getTimeInMillis();
    }


    public int getCurrentYear(){
        return year.getCurrentItem() + mRepository.getMinYear();
    }


    public int getCurrentMonth() {
        int currentYear = getCurrentYear();
        // The offset is the selected year's minimum month, so the same index can mean different
        // months in different years.
        return month.getCurrentItem() + mRepository.getMinMonth(currentYear);
    }


    public int getCurrentDay() {
        int currentYear = getCurrentYear();
        int currentMonth = getCurrentMonth();
        return day.getCurrentItem() + mRepository.getMinDay(currentYear,currentMonth);

    }

    /**
     * Detaches every listener added in initView and drops the date callback, so the wheels stop
     * cascading and reporting; initialize re-adds the listeners but not the callback.
     */
    public void recycle() {
        if (year!=null) {
            year.removeChangingListener(yearListener);
            year.removeChangingListener(monthListener);
            year.removeChangingListener(dayListener);
        }
        if (month!=null){
            month.removeChangingListener(monthListener);
            month.removeChangingListener(dayListener);
        }
        if (day!=null){
            day.removeChangingListener(dayListener);
        }
        onDateChangeListener=null;
    }

    //监听日期改变 外部获取
    public interface OnDateChangeListener {
        void onDateChange(long currentTime);
    }

    public void setOnDateChangeListener(OnDateChangeListener onTimeChangeListener) {
        this.onDateChangeListener = onTimeChangeListener;
    }
}
