/*
 * Frame layout that keeps a width-to-height ratio: when exactly one dimension is fixed by the
 * parent, onMeasure derives the other from proporty and measures the children with both exact. The
 * ratio comes from XML attributes at construction, either an int scaled by one million or a plain
 * float, and the two setters can change it later. A ratio of zero or less turns this sizing off.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.qualatix.measuring.R;

public class ProportionFrameLayout extends FrameLayout {

    /**
     * Width divided by height; the default is about 4:3.
     */
    private float proporty = 1.333333f;
    /**
     * The ratio times 1,000,000; when positive it wins over the float attribute, e.g. 1777778
     * gives 1.777778.
     */
    private int standardConvertWidth = 0;

    public ProportionFrameLayout(Context context) {
        this(context, null);
    }

    public ProportionFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initProporty(context, attrs);
    }

    private void initProporty(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProportionFrameLayout);
        // index 1: standard convert width, index 0: proportion
        standardConvertWidth = ta.getInt(1, standardConvertWidth);
        if (standardConvertWidth > 0) {
            proporty = standardConvertWidth / 1000000f;
        } else {
            proporty = ta.getFloat(0, proporty);
        }
        // Returns the TypedArray to the framework's pool; it must not be read after this.
        ta.recycle();
    }

    public void setProporty(float proporty) {
        this.proporty = proporty;
        // Only posts a redraw; the new ratio applies on the next measure pass.
        postInvalidate();
    }

    public void setStandardConvertWidth(int standardConvertWidth) {
        // Negative values are ignored; zero sets proporty to 0, which makes onMeasure fall back to
        // plain FrameLayout sizing.
        if (standardConvertWidth >= 0) {
            this.standardConvertWidth = standardConvertWidth;
            setProporty(standardConvertWidth / 1000000f);
        }
    }

    public float getProporty() {
        return proporty;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (proporty > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            // Width fixed, height free: height is width / proporty rounded, e.g. 1080 / 1.333333 +
            // 0.5 truncates to 810.
            if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec((int) (widthSize / proporty + 0.5f), MeasureSpec.EXACTLY));
            } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Height fixed, width free: width is height * proporty rounded, e.g. 600 *
                // 1.333333 + 0.5 truncates to 800.
                int heigthSize = MeasureSpec.getSize(heightMeasureSpec);
                super.onMeasure(MeasureSpec.makeMeasureSpec((int) (heigthSize * proporty + 0.5f), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(heigthSize, MeasureSpec.EXACTLY));
            } else {
                // Both or neither dimension exact: the parent's specs pass through unchanged.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
