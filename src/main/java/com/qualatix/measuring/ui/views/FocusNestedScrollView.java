/*
 * Nested scroll view that never scrolls itself to bring a child rectangle into view, so its
 * position changes only through user or explicit scrolling.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class FocusNestedScrollView extends NestedScrollView {
    public FocusNestedScrollView(Context context) {
        super(context);
    }

    public FocusNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Prevent automatic scrolling to the focused child
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Zero is returned for every rectangle, so focus changes leave the offset alone.
        return 0;
    }
}
