/*
 * Shows six wheels: the years of the range, months 1 to 12, the days of the chosen month, hours,
 * minutes and seconds. A wheel index maps back to its value by adding the start year (year),
 * adding 1 (day) or using it as is (the others). The constructor settles the range and starting
 * date, fills every wheel, and hooks the year and month wheels so fillDays rebuilds the day wheel
 * when either changes. returnData builds a Calendar from the six indexes and clamps it into the
 * range before passing it to the listener.
 */
package com.renvivex.library.common.view.picker;

import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.renvivex.library.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date and time wheels within the builder's range (1900 to 2100 when none is set). The day wheel
 * follows the month's length; returnData reports the chosen moment as a Date.
 */
public class TimePickerView extends BasePickerView {

    private final WheelView[] mWheels = new WheelView[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    TimePickerView(PickerOptions options) {
        super(options);
        // This wheel order matches type, labels and xOffsets, so index i of each array belongs to
        // the same wheel.
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < ids.length; i++) {
            mWheels[i] = mContentView.findViewById(ids[i]);
            styleWheel(mWheels[i], options.labels[i], options.xOffsets[i]);
            // A null type shows every wheel; a missing or false entry hides its wheel.
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            mWheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        mStart = options.startDate != null ? options.startDate : yearStart(1900);
        mEnd = options.endDate != null ? options.endDate : yearStart(2100);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // The starting date is clamped into the range so the year index below lands inside the
        // year wheel. A clone is taken so the working date is not the range bound's own object.
        if (date.before(mStart)) {
            date = (Calendar) mStart.clone();
        } else if (date.after(mEnd)) {
            date = (Calendar) mEnd.clone();
        }

        // The year list runs from start year to end year inclusive, so item = year - start year.
        // With a start of 1900 and a date in 2024, the item is 124.
        mWheels[0].setAdapter(new ListWheelAdapter<>(range(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR))));
        mWheels[0].setCurrentItem(date.get(Calendar.YEAR) - mStart.get(Calendar.YEAR));
        mWheels[1].setAdapter(new ListWheelAdapter<>(range(1, 12)));
        // Calendar.MONTH is 0-based and matches the item position in 1..12: MONTH 2 is item 2,
        // which shows 3.
        mWheels[1].setCurrentItem(date.get(Calendar.MONTH));
        // The year and month wheels must already be set because fillDays sizes the day list from
        // them. The day index is 0-based, so the 15th is index 14.
        fillDays(date.get(Calendar.DAY_OF_MONTH) - 1);
        mWheels[3].setAdapter(new ListWheelAdapter<>(range(0, 23)));
        mWheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        mWheels[4].setAdapter(new ListWheelAdapter<>(range(0, 59)));
        mWheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        mWheels[5].setAdapter(new ListWheelAdapter<>(range(0, 59)));
        mWheels[5].setCurrentItem(date.get(Calendar.SECOND));

        // Passes the current day index on; fillDays trims it to the new month's length.
        OnItemSelectedListener refillDays = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDays(mWheels[2].getCurrentItem());
            }
        };
        mWheels[0].setOnItemSelectedListener(refillDays);
        mWheels[1].setOnItemSelectedListener(refillDays);
    }

    /**
     * Builds the default bounds. Only year through second are set; the millisecond field keeps its
     * value from getInstance.
     */
    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, 0, 1, 0, 0, 0);
        return calendar;
    }

    /**
     * Both ends are inclusive: range(1, 12) has 12 entries, and from > to gives an empty list.
     */
    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * clear() drops the current time's fields so getActualMaximum depends only on the chosen year
     * and month. For February 2024 that gives 29 days, and a kept day index of 30 (the 31st)
     * becomes 28 (the 29th).
     */
    private void fillDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mStart.get(Calendar.YEAR) + mWheels[0].getCurrentItem(), mWheels[1].getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mWheels[2].setAdapter(new ListWheelAdapter<>(range(1, days)));
        mWheels[2].setCurrentItem(Math.max(0, Math.min(dayIndex, days - 1)));
    }

    @Override
    public void returnData() {
        if (mOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The month item is used directly as the 0-based Calendar month, and the day item gets +1.
        calendar.set(mStart.get(Calendar.YEAR) + mWheels[0].getCurrentItem(),
                mWheels[1].getCurrentItem(),
                mWheels[2].getCurrentItem() + 1,
                mWheels[3].getCurrentItem(),
                mWheels[4].getCurrentItem(),
                mWheels[5].getCurrentItem());
        // The month, day and time wheels are not limited by the range. A moment the wheels allow
        // but the range excludes, such as March of the default end year 2100, is replaced by a
        // copy of the nearer bound.
        if (calendar.before(mStart)) {
            calendar = (Calendar) mStart.clone();
        } else if (calendar.after(mEnd)) {
            calendar = (Calendar) mEnd.clone();
        }
        mOptions.timeSelectListener.onTimeSelect(calendar.getTime(), mContentView);
    }
}
