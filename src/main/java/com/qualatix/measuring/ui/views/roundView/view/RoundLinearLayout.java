/*
 * A LinearLayout with RoundViewDelegate's rounded, state-aware background, set up in the
 * constructor and refreshed after bounds-changing layouts.
 */
package com.qualatix.measuring.ui.views.roundView.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.qualatix.measuring.ui.views.roundView.RoundViewDelegate;

/**
 * LinearLayout whose background (fill, corners, stroke, pressed/selected colors) is
 * drawn from its rv_* attributes by {@link RoundViewDelegate}.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The delegate is created after super, once the view is fully built; setBgSelector then
        // replaces any android:background given in the layout.
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            delegate.onLayout();
        }
    }
}
