/*
 * A FrameLayout with the rounded background: the constructor installs the state-list background
 * from the rv_* attributes, and each bounds-changing layout lets the delegate refresh it.
 */
package com.qualatix.measuring.ui.views.roundView.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.qualatix.measuring.ui.views.roundView.RoundViewDelegate;

/**
 * FrameLayout whose background (fill, corners, stroke, pressed/selected colors) is
 * drawn from its rv_* attributes by {@link RoundViewDelegate}.
 */
public class RoundFrameLayout extends FrameLayout {
    private final RoundViewDelegate delegate;

    public RoundFrameLayout(Context context) {
        // Instances created in code pass null attributes, so every rv_* value falls back to its
        // default: transparent fill and stroke, no corners.
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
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
