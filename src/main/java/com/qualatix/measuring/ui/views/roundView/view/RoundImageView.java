/*
 * Shares the rounded background with the other Round views and clips its drawn image to a rounded
 * rectangle over the full view bounds, using the delegate's radii so that image and background
 * corners match.
 */
package com.qualatix.measuring.ui.views.roundView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualatix.measuring.ui.views.roundView.RoundViewDelegate;

/**
 * AppCompatImageView whose background is drawn from its rv_* attributes by
 * {@link RoundViewDelegate}, and whose image is clipped to the same rounded corners.
 */
public class RoundImageView extends AppCompatImageView {
    private final RoundViewDelegate delegate;
    /**
     * The path and rect are reused across draws and reset each time, so onDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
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

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        clipRect.set(0, 0, getWidth(), getHeight());
        // getRadii is read on every draw, so a half-height radius tracks the current height; a
        // 100px-tall view gets 50px corners.
        clipPath.addRoundRect(clipRect, delegate.getRadii(), Path.Direction.CW);
        // Restoring to this count undoes the clip, so it does not reach what the view draws after
        // onDraw.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
