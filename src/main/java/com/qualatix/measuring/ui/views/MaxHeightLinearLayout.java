/*
 * Caps the height a parent may offer this layout before LinearLayout measures its children, so
 * content shorter than the cap keeps its own height and taller content is held to the cap.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.qualatix.measuring.R;

/**
 * A LinearLayout that grows with its content up to mhl_maxHeight (a dimension attribute), then
 * stops; 0 or unset means no limit.
 */
public class MaxHeightLinearLayout extends LinearLayout {
    private final int maxHeight;

    public MaxHeightLinearLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout);
        maxHeight = ta.getDimensionPixelSize(R.styleable.MaxHeightLinearLayout_mhl_maxHeight, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An UNSPECIFIED spec (as inside a ScrollView) allows any height, so it is replaced
            // too; with a 300px cap, EXACTLY 500 becomes AT_MOST 300, while EXACTLY 200 is left as
            // it is.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
