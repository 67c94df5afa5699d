/*
 * Adds no drawing or behavior of its own to AppCompatImageView; it defines only the two
 * constructors used for code and layout inflation.
 */
package com.qualatix.measuring.ui.views.carmera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus mark of the CameraX screen's preview.
 */
public class FocusImageView extends AppCompatImageView {

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
