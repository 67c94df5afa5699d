/*
 * Adds nothing to TextureView: both constructors only pass their arguments to the platform's.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera preview surface of the Camera2 screen.
 */
public class AutoFitTextureView extends TextureView {

    public AutoFitTextureView(Context context) {
        super(context);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
