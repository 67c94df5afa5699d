package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo on which damage points are marked (ImagePointActivity lays the point labels over it).
 */
public class MosaicView extends AppCompatImageView {

    public MosaicView(Context context) {
        super(context);
    }

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
