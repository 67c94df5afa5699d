/*
 * Builds the province picker in code, not from a layout. onCreate fills an eight-column GridLayout
 * with one TextView per abbreviation, sizes each cell from the screen width, and pins the window
 * to the bottom at full width. The mark and its colour are read while onCreate runs, which the
 * platform does once on first show. So setSelectStrAndColor only takes effect when called before
 * that; later calls change the fields but not the built views.
 */
package com.renvivex.library.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.TextView;

/**
 * Bottom dialog with the province abbreviations of licence plates. A tap reports the province
 * and closes the dialog; setSelectStrAndColor marks the one already chosen.
 */
public class PlateNumberDialog extends Dialog {

    /**
     * 31 abbreviations in eight columns fill three full rows and a fourth row of seven cells.
     */
    private static final String[] PROVINCES = {
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽",
            "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽",
            "贵", "粤", "青", "藏", "川", "宁", "琼"};
    private static final int COLUMNS = 8;

    private OnItemSelectedListener mListener;
    private String mSelectStr;
    /**
     * Default mark colour, used until setSelectStrAndColor passes a non-empty colour string.
     */
    private int mSelectColor = Color.parseColor("#445EE0");

    public PlateNumberDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setSelectStrAndColor(String selectStr, String color) {
        mSelectStr = selectStr;
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, such as
            // a colour name it does not know; an empty or null string keeps the previous colour.
            mSelectColor = Color.parseColor(color);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getContext().getResources().getDisplayMetrics().density;
        // One column's share of the screen width in pixels; integer division drops the remainder,
        // so 1080 / 8 = 135.
        int cell = getContext().getResources().getDisplayMetrics().widthPixels / COLUMNS;
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(COLUMNS);
        grid.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // Padding and margins are given in dp and scaled by density, so 8 dp is 24 px at density
        // 3.
        grid.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        for (final String province : PROVINCES) {
            TextView item = new TextView(getContext());
            item.setText(province);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(16);
            // Calling equals on the constant keeps a null mSelectStr from throwing; then nothing
            // is marked.
            boolean selected = province.equals(mSelectStr);
            item.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            item.setBackgroundColor(selected ? mSelectColor : Color.WHITE);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Takes off the 3 dp margin on each side so eight cells fit the width: at 1080 px and
            // density 3, 135 - 18 = 117 px, plus 18 px of margin per cell.
            params.width = cell - (int) (6 * density);
            params.height = (int) (40 * density);
            params.setMargins((int) (3 * density), (int) (3 * density), (int) (3 * density), (int) (3 * density));
            item.setLayoutParams(params);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onSelectedListener(province);
                    }
                    // Dismisses after the listener, and also when no listener is set.
                    dismiss();
                }
            });
            grid.addView(item);
        }
        setContentView(grid);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    public interface OnItemSelectedListener {
        void onSelectedListener(String province);
    }
}
