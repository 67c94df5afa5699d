// Stand-in for CalendarView (com.haibin.calendarview): only a view type in a layout; the code calls
// nothing on it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CalendarView extends View {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
