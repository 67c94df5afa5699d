// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): drives the year, month, day, hour and
// minute wheels found in a view (ids year, month, day, hour, minute). Each wheel's item index is its
// value minus the minimum of its range, and each range depends on the wheels before it; the type
// decides which wheels are shown.
package com.jzxiang.pickerview;

import android.content.Context;
import android.view.View;

import com.jzxiang.pickerview.adapters.NumericWheelAdapter;
import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.data.source.TimeRepository;
import com.jzxiang.pickerview.utils.Utils;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;

public class TimeWheel {

    private final Context context;
    private final PickerConfig config;
    private final TimeRepository repository;
    private WheelView year, month, day, hour, minute;

    private final OnWheelChangedListener yearListener = (wheel, oldValue, newValue) -> updateMonths();
    private final OnWheelChangedListener monthListener = (wheel, oldValue, newValue) -> updateDays();
    private final OnWheelChangedListener dayListener = (wheel, oldValue, newValue) -> updateHours();
    private final OnWheelChangedListener hourListener = (wheel, oldValue, newValue) -> updateMinutes();

    public TimeWheel(View rootView, PickerConfig pickerConfig) {
        this.config = pickerConfig;
        this.repository = new TimeRepository(pickerConfig);
        this.context = rootView.getContext();
        year = rootView.findViewById(Utils.wheelId(context, "year"));
        month = rootView.findViewById(Utils.wheelId(context, "month"));
        day = rootView.findViewById(Utils.wheelId(context, "day"));
        hour = rootView.findViewById(Utils.wheelId(context, "hour"));
        minute = rootView.findViewById(Utils.wheelId(context, "minute"));
        switch (config.mType) {
            case YEAR_MONTH_DAY:
                Utils.hideViews(hour, minute);
                break;
            case YEAR_MONTH:
                Utils.hideViews(day, hour, minute);
                break;
            case YEAR:
                Utils.hideViews(month, day, hour, minute);
                break;
            default:
                break;
        }
        // A change rebuilds every wheel after it, in order.
        year.addChangingListener(yearListener);
        year.addChangingListener(monthListener);
        year.addChangingListener(dayListener);
        year.addChangingListener(hourListener);
        month.addChangingListener(monthListener);
        month.addChangingListener(dayListener);
        month.addChangingListener(hourListener);
        day.addChangingListener(dayListener);
        day.addChangingListener(hourListener);
        hour.addChangingListener(hourListener);

        WheelCalendar start = repository.getDefaultCalendar();
        int minYear = repository.getMinYear();
        NumericWheelAdapter yearAdapter = adapter(minYear, repository.getMaxYear(), config.mYear);
        year.setViewAdapter(yearAdapter);
        year.setCurrentItem(start.year - minYear);

        updateMonths();
        month.setCurrentItem(start.month - repository.getMinMonth(getCurrentYear()));
        month.setCyclic(config.cyclic);
        updateDays();
        day.setCurrentItem(start.day - repository.getMinDay(getCurrentYear(), getCurrentMonth()));
        day.setCyclic(config.cyclic);
        updateHours();
        hour.setCurrentItem(start.hour - repository.getMinHour(getCurrentYear(), getCurrentMonth(), getCurrentDay()));
        hour.setCyclic(config.cyclic);
        updateMinutes();
        minute.setCurrentItem(start.minute - repository.getMinMinute(getCurrentYear(), getCurrentMonth(), getCurrentDay(), getCurrentHour()));
        minute.setCyclic(config.cyclic);
    }

    private NumericWheelAdapter adapter(int min, int max, String unit) {
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, min, max, "%02d", unit);
        adapter.setConfig(config);
        return adapter;
    }

    /** Keeps the wheel on the same value where the new range has it, else on the nearest end. */
    private void rebuild(WheelView wheel, int min, int max, int oldValue, String unit) {
        wheel.setViewAdapter(adapter(min, max, unit));
        wheel.setCurrentItem(Math.max(min, Math.min(max, oldValue)) - min);
    }

    private int valueOf(WheelView wheel, int fallback) {
        NumericWheelAdapter adapter = wheel.getViewAdapter();
        return adapter == null ? fallback : adapter.getValue(wheel.getCurrentItem());
    }

    void updateMonths() {
        int y = getCurrentYear();
        rebuild(month, repository.getMinMonth(y), repository.getMaxMonth(y), valueOf(month, 1), config.mMonth);
    }

    void updateDays() {
        int y = getCurrentYear(), m = getCurrentMonth();
        rebuild(day, repository.getMinDay(y, m), repository.getMaxDay(y, m), valueOf(day, 1), config.mDay);
    }

    void updateHours() {
        int y = getCurrentYear(), m = getCurrentMonth(), d = getCurrentDay();
        rebuild(hour, repository.getMinHour(y, m, d), repository.getMaxHour(y, m, d), valueOf(hour, 0), config.mHour);
    }

    void updateMinutes() {
        int y = getCurrentYear(), m = getCurrentMonth(), d = getCurrentDay(), h = getCurrentHour();
        rebuild(minute, repository.getMinMinute(y, m, d, h), repository.getMaxMinute(y, m, d, h), valueOf(minute, 0), config.mMinute);
    }

    public int getCurrentYear() {
        return valueOf(year, repository.getMinYear());
    }

    public int getCurrentMonth() {
        return valueOf(month, 1);
    }

    public int getCurrentDay() {
        return valueOf(day, 1);
    }

    public int getCurrentHour() {
        return valueOf(hour, 0);
    }

    public int getCurrentMinute() {
        return valueOf(minute, 0);
    }
}
