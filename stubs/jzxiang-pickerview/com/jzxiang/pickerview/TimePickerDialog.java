// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): a bottom dialog with a title bar
// (cancel, title, sure) over the wheels of its type. Sure reports the chosen time to the callback, as
// millis in the default time zone with the fields the type does not show taken as their lowest
// (day 1, 00:00), then closes; cancel only closes. The dialog's tag is the one given to show().
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.config.PickerConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.data.WheelCalendar;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.jzxiang.pickerview.utils.Utils;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private PickerConfig mPickerConfig = new PickerConfig();
    private TimeWheel mTimeWheel;

    public TimePickerDialog() {
    }

    private static TimePickerDialog newInstance(PickerConfig pickerConfig) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.mPickerConfig = pickerConfig;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * The bar and the five wheels are built in code here, whereas the library's dialog inflates
     * them from its own layout resource.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setBackgroundColor(mPickerConfig.mThemeColor);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, mPickerConfig.mCancelString, density);
        TextView title = barText(context, mPickerConfig.mTitleString, density);
        title.setGravity(Gravity.CENTER);
        TextView sure = barText(context, mPickerConfig.mSureString, density);
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        toolbar.addView(sure);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (String name : new String[]{"year", "month", "day", "hour", "minute"}) {
            WheelView wheel = new WheelView(context);
            wheel.setId(Utils.wheelId(context, name));
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    "year".equals(name) ? 1.4f : 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mTimeWheel = new TimeWheel(root, mPickerConfig);
        cancel.setOnClickListener(v -> dismiss());
        sure.setOnClickListener(v -> sureClicked());
        return root;
    }

    private TextView barText(Context context, String text, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(mPickerConfig.mToolBarTVColor);
        view.setTextSize(16);
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    /** The time on the wheels, as millis. */
    public long getCurrentMillSeconds() {
        // This reads the wheels live. The library's dialog instead returns the millis stored by
        // the last sure click, or the current time before any.
        if (mTimeWheel == null) {
            WheelCalendar current = mPickerConfig.mCurrentCalendar;
            return toMillis(current.year, current.month, current.day, current.hour, current.minute);
        }
        return toMillis(mTimeWheel.getCurrentYear(), mTimeWheel.getCurrentMonth(), mTimeWheel.getCurrentDay(),
                mTimeWheel.getCurrentHour(), mTimeWheel.getCurrentMinute());
    }

    private long toMillis(int year, int month, int day, int hour, int minute) {
        Type type = mPickerConfig.mType;
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        if (type != Type.YEAR) {
            calendar.set(Calendar.MONTH, month - 1);
        }
        if (type == Type.ALL || type == Type.YEAR_MONTH_DAY) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        if (type == Type.ALL) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
        }
        return calendar.getTimeInMillis();
    }

    void sureClicked() {
        long millis = getCurrentMillSeconds();
        OnDateSetListener callBack = mPickerConfig.mCallBack;
        if (callBack != null) {
            callBack.onDateSet(this, millis);
        }
        dismiss();
    }

    /**
     * Unlike the library's builder, this one has no setters for the hour and minute units, so
     * those wheels keep the config's empty units.
     */
    public static class Builder {
        private final PickerConfig mPickerConfig = new PickerConfig();

        public Builder setType(Type type) {
            mPickerConfig.mType = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            mPickerConfig.mThemeColor = color;
            return this;
        }

        public Builder setCancelStringId(String left) {
            mPickerConfig.mCancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            mPickerConfig.mSureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mPickerConfig.mTitleString = title;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            mPickerConfig.mWheelTVNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            mPickerConfig.mWheelTVSelectorColor = color;
            return this;
        }

        /** In sp. */
        public Builder setWheelItemTextSize(int size) {
            mPickerConfig.mWheelTVSize = size;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mPickerConfig.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mPickerConfig.mMinCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mPickerConfig.mMaxCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mPickerConfig.mCurrentCalendar = new WheelCalendar(millseconds);
            return this;
        }

        public Builder setYearText(String year) {
            mPickerConfig.mYear = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mPickerConfig.mMonth = month;
            return this;
        }

        public Builder setDayText(String day) {
            mPickerConfig.mDay = day;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mPickerConfig.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return newInstance(mPickerConfig);
        }
    }
}
