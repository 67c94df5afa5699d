// Stand-in for Android-PickerView (com.bigkoo.pickerview): gets the time chosen when the picker returns its data.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
