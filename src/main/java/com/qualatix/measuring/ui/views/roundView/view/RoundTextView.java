package com.qualatix.measuring.ui.views.roundView.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualatix.measuring.ui.views.roundView.RoundViewDelegate;

/**
 * AppCompatTextView whose background (fill, corners, stroke, pressed/selected colors) is
 * drawn from its rv_* attributes by {@link RoundViewDelegate}.
 */
public class RoundTextView extends AppCompatTextView {
    private final RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.setBgSelector();
    }

    /** Switches between the selected look (rv_*SelectColor) and the normal look. */
    public void setViewSelected(boolean selected) {
        delegate.setViewSelected(selected);
    }

    /** Enables or disables the view (the disabled look of an on-time trip, for one). */
    public void setViewEnabled(boolean enabled) {
        delegate.setViewEnabled(enabled);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            delegate.onLayout();
        }
    }
}
