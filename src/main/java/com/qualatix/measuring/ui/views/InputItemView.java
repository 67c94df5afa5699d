/*
 * Labelled input row that inflates view_input into itself: a title, an editable value, a unit area
 * on the right and a bottom divider line. Values from XML attributes are stored in fields first
 * and then applied by init. The setters update both the field and the matching child view.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualatix.measuring.R;

public class InputItemView extends RelativeLayout {


    TextView itemTitle, tv_item_unit;
    View mBorder;
    EditText itemValue;
    LinearLayout ll_right;
    String mKey;
    String mTitle,mValue,mValueHint;
    String mUnit;
    private boolean isUnitVisiable;
    private boolean isLineVisiable;

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index in the InputItemView styleable: 0 unit-area flag, 1 line
        // flag, 2 key, 3 title, 4 unit, 5 value, 6 hint. Both flags default to false, so the unit
        // area and line stay hidden unless set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputItemView);
        mKey = typedArray.getString(2);
        mTitle = typedArray.getString(3);
        mValue = typedArray.getString(5);
        mValueHint = typedArray.getString(6);
        mUnit = typedArray.getString(4);
        isUnitVisiable = typedArray.getBoolean(0, false);
        isLineVisiable = typedArray.getBoolean(1, false);
        typedArray.recycle();
        // Must run after the fields are read, since it copies them into the inflated views.
        init();

    }

    /**
     * Leaves all text fields null and both flags false, so the row shows empty texts with the unit
     * area and line hidden.
     */
    public InputItemView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_input, this);
        itemTitle = findViewById(R.id.tv_item_title);
        tv_item_unit = findViewById(R.id.tv_item_unit);
        itemValue = findViewById(R.id.et_value);
        ll_right = findViewById(R.id.ll_right);
        mBorder = findViewById(R.id.tv_item_border);
        itemTitle.setText(mTitle);
        tv_item_unit.setText(mUnit);
        itemValue.setText(mValue);
        if (mValueHint != null) {
            itemValue.setHint(mValueHint);
        }
        if (isUnitVisiable) {
            ll_right.setVisibility(VISIBLE);
        } else {
            ll_right.setVisibility(GONE);
        }
        if (isLineVisiable) {
            mBorder.setVisibility(VISIBLE);
        } else {
            mBorder.setVisibility(GONE);
        }
    }

    public void setEtValue(String value) {
        mValue = value;
        itemValue.setText(value);
        // Moves the caret to the end of the new text. mValue is not kept in sync with later
        // typing, so getValue reads the live text instead.
        itemValue.setSelection(itemValue.getText().toString().length());
    }

    public void setEtHint(String hint) {
        itemValue.setHint(hint);
    }

    public void setUnit(String mUnit) {
        this.mUnit = mUnit;
        tv_item_unit.setText(mUnit);
    }
    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
        itemTitle.setText(mTitle);
    }

    public void setLineVisiable(boolean lineVisiable) {
        isLineVisiable = lineVisiable;
        if (isLineVisiable) {
            mBorder.setVisibility(VISIBLE);
        } else {
            mBorder.setVisibility(GONE);
        }
    }

    public void setUnitLayoutVisiable(boolean unitVisiable) {
        isUnitVisiable = unitVisiable;
        if (isUnitVisiable) {
            ll_right.setVisibility(VISIBLE);
        } else {
            ll_right.setVisibility(GONE);
        }
    }

    public String getValue() {
        return itemValue.getText().toString();
    }
    public String getUnit() {
        return tv_item_unit.getText().toString();
    }



}
