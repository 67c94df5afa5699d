/*
 * A settings holder that the builders fill and the picker views read. The fields are
 * package-private, so only code in this package sets them. The defaults below apply whenever a
 * builder setter is not called.
 */
package com.renvivex.library.common.view.picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Settings collected by the picker builders and read by the picker views.
 */
class PickerOptions {

    Context context;
    OnOptionsSelectListener optionsSelectListener;
    OnTimeSelectListener timeSelectListener;
    int layoutRes;
    CustomListener customListener;

    int textSizeContent = 18;
    float lineSpacingMultiplier = 1.6f;
    int itemsVisibleCount = 9;
    boolean isCenterLabel = true;
    int dividerColor = 0xFFd5d5d5;
    int bgColor = 0xFFFFFFFF;
    boolean isDialog;
    WheelView.DividerType dividerType;
    /**
     * Six x offsets, one per time wheel in year-to-second order. OptionsPickerView reads only the
     * first three.
     */
    int[] xOffsets = new int[6];

    /**
     * Initial indexes for the option wheels. An index outside its list falls back to 0 in
     * OptionsPickerView.
     */
    int option1;
    int option2;
    int option3;

    /**
     * Visibility flags in year, month, day, hour, minute, second order. By default the three date
     * wheels show and the three time wheels are hidden.
     */
    boolean[] type = new boolean[]{true, true, true, false, false, false};
    /**
     * Default labels, one per time wheel in the same order as type.
     */
    String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    /**
     * When left null, TimePickerView uses the current time as the date and the starts of 1900 and
     * 2100 as the range.
     */
    Calendar date;
    Calendar startDate;
    Calendar endDate;

    PickerOptions(Context context) {
        this.context = context;
    }
}
