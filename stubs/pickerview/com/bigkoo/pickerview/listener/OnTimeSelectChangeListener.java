// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the time on the wheels each time the user moves one.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
