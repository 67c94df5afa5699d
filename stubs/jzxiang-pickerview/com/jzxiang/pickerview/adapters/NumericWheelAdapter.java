// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): the items of a wheel of numbers
// min..max, each formatted and followed by its unit (e.g. "2024年").
package com.jzxiang.pickerview.adapters;

import android.content.Context;

import com.jzxiang.pickerview.config.PickerConfig;

import java.util.Locale;

public class NumericWheelAdapter {
    private final Context context;
    private final int minValue;
    private final int maxValue;
    private final String format;
    private final String unit;
    private PickerConfig config;

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format, String unit) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.unit = unit;
    }

    public void setConfig(PickerConfig config) {
        this.config = config;
    }

    public PickerConfig getConfig() {
        return config;
    }

    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    public int getValue(int index) {
        return minValue + index;
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        String text = format != null ? String.format(Locale.getDefault(), format, value) : Integer.toString(value);
        return unit != null ? text + unit : text;
    }

    public Context getContext() {
        return context;
    }
}
