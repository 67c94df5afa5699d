// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date/time picker made of up to six wheels
// (ids year, month, day, hour, min, second in its layout). The layout given to setLayoutRes is inflated
// and handed to the CustomListener; without one a plain layout (cancel, confirm and the wheels) is
// built. Moving a wheel reports the new time to the OnTimeSelectChangeListener; returnData() reports it
// to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MIN = 4, SECOND = 5;

    private final TimePickerBuilder options;
    private final Context context;
    private final FrameLayout rootView;
    private final ViewGroup dialogContainerLayout;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private Dialog dialog;
    private boolean showing;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        this.context = options.context;
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearEnd(2100);

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.isDialog ? Color.TRANSPARENT : 0x60000000);
        dialogContainerLayout = new FrameLayout(context);
        dialogContainerLayout.setBackgroundColor(options.bgColor);
        dialogContainerLayout.setClickable(true);
        rootView.addView(dialogContainerLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(v -> dismiss());

        View content;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, dialogContainerLayout, false);
        } else {
            content = defaultLayout();
        }
        dialogContainerLayout.addView(content);
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View view = id != 0 ? content.findViewById(id) : null;
            if (view == null) {
                view = content.findViewWithTag(WHEEL_IDS[i]);
            }
            // A wheel that the layout lacks, by id or by tag, becomes a detached WheelView in this
            // stub, so its column is still computed but never seen; the library looks up each
            // wheel by id and has no such fallback.
            wheels[i] = view instanceof WheelView ? (WheelView) view : new WheelView(context);
        }
        setUpWheels();
        setDate(options.date != null ? options.date : Calendar.getInstance());
        if (options.customListener != null) {
            options.customListener.customLayout(content);
        }
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(true);
            dialog.setOnDismissListener(d -> showing = false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private static Calendar yearEnd(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return calendar;
    }

    private View defaultLayout() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(32, 24, 32, 24);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(32, 24, 32, 24);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        layout.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (String tag : WHEEL_IDS) {
            WheelView wheel = new WheelView(context);
            wheel.setTag(tag);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        layout.addView(row);
        return layout;
    }

    private void setUpWheels() {
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.contentTextSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.isCenterLabel(options.centerLabel);
            wheel.setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : null);
            wheel.setTextXOffset(options.textXOffsets != null && i < options.textXOffsets.length ? options.textXOffsets[i] : 0);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onWheelMoved(column));
        }
    }

    private int value(int column) {
        WheelView wheel = wheels[column];
        Object item = wheel.getAdapter() == null ? null : wheel.getAdapter().getItem(wheel.getCurrentItem());
        return item instanceof Integer ? (Integer) item : 0;
    }

    private int field(Calendar calendar, int column) {
        switch (column) {
            case YEAR:
                return calendar.get(Calendar.YEAR);
            case MONTH:
                return calendar.get(Calendar.MONTH) + 1;
            case DAY:
                return calendar.get(Calendar.DAY_OF_MONTH);
            case HOUR:
                return calendar.get(Calendar.HOUR_OF_DAY);
            case MIN:
                return calendar.get(Calendar.MINUTE);
            default:
                return calendar.get(Calendar.SECOND);
        }
    }

    /** True when the columns before column sit on the start (or end) of the range. */
    private boolean atEdge(Calendar edge, int column, int[] values) {
        for (int i = 0; i < column; i++) {
            if (values[i] != field(edge, i)) {
                return false;
            }
        }
        return true;
    }

    private int lowest(int column) {
        return column == MONTH || column == DAY ? 1 : (column == YEAR ? start.get(Calendar.YEAR) : 0);
    }

    private int highest(int column, int[] values) {
        switch (column) {
            case YEAR:
                return end.get(Calendar.YEAR);
            case MONTH:
                return 12;
            case DAY:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(values[YEAR], values[MONTH] - 1, 1);
                return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR:
                return 23;
            default:
                return 59;
        }
    }

    /** Rebuilds every wheel's range from the values wanted, keeping each value inside its range. */
    private void apply(int[] wanted) {
        int[] values = wanted.clone();
        for (int column = 0; column < 6; column++) {
            int min = column == YEAR ? start.get(Calendar.YEAR)
                    : (atEdge(start, column, values) ? field(start, column) : lowest(column));
            int max = column == YEAR ? end.get(Calendar.YEAR)
                    : (atEdge(end, column, values) ? field(end, column) : highest(column, values));
            if (max < min) {
                max = min;
            }
            values[column] = Math.max(min, Math.min(max, values[column]));
            wheels[column].setAdapter(new NumericWheelAdapter(min, max));
            wheels[column].setCurrentItem(values[column] - min);
        }
    }

    private void onWheelMoved(int column) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = value(i);
        }
        apply(values);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getTime());
        }
    }

    /** Moves the wheels to date (kept inside the range); nothing is reported. */
    public void setDate(Calendar date) {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = field(date, i);
        }
        apply(values);
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(YEAR), value(MONTH) - 1, value(DAY), value(HOUR), value(MIN), value(SECOND));
        return calendar.getTime();
    }

    /** Reports the time on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            // This stub always passes null as the view; the library passes the view that
            // show(View) was called with.
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    /** The dialog the picker shows in, or null when it is not a dialog picker. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The panel holding the picker's layout, inside a full-window FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : showing;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        // Outside dialog mode, this stub attaches rootView to the activity's content view with no
        // enter animation and does nothing when the context is not an Activity; the library adds
        // it to the window's decor view and slides the panel in.
        if (!showing && context instanceof Activity) {
            ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            return;
        }
        // Outside dialog mode, this stub removes rootView at once; the library first plays an exit
        // animation and removes it when that ends.
        if (showing && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }
}
