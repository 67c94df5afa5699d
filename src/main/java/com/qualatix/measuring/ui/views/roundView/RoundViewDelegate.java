package com.qualatix.measuring.ui.views.roundView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.qualatix.measuring.R;

/**
 * Shared work of the Round* views: reads the rv_* attributes of R.styleable.RoundView and builds
 * the view's background (fill, corners, stroke) for the normal, pressed and selected states. A
 * TextView also gets its text color switched for the selected state. setViewSelected moves the
 * view into or out of the selected look.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int backgroundSelectColor;
    private int cornerRadius;
    private int cornerRadiusTL;
    private int cornerRadiusTR;
    private int cornerRadiusBL;
    private int cornerRadiusBR;
    private int strokeWidth;
    private int strokeColor;
    private int strokeSelectColor;
    private int textSelectColor;
    private boolean radiusHalfHeight;
    private ColorStateList normalTextColors;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = ta.getColor(R.styleable.RoundView_rv_backgroundPressColor, Integer.MAX_VALUE);
        backgroundSelectColor = ta.getColor(R.styleable.RoundView_rv_backgroundSelectColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius_BR, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT);
        strokeSelectColor = ta.getColor(R.styleable.RoundView_rv_strokeSelectColor, Integer.MAX_VALUE);
        textSelectColor = ta.getColor(R.styleable.RoundView_rv_textSelectColor, Integer.MAX_VALUE);
        radiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        ta.recycle();
        if (view instanceof TextView) {
            normalTextColors = ((TextView) view).getTextColors();
        }
    }

    /** Corner radii (TL, TR, BR, BL pairs); also used by views that clip their content to them. */
    public float[] getRadii() {
        int radius = radiusHalfHeight ? view.getHeight() / 2 : cornerRadius;
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBL > 0 || cornerRadiusBR > 0) {
            return new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL};
        }
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    private GradientDrawable shape(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(getRadii());
        drawable.setStroke(strokeWidth, stroke);
        return drawable;
    }

    /** Rebuilds the background (and the TextView's text colors) from the current values. */
    public void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        if (backgroundSelectColor != Integer.MAX_VALUE || strokeSelectColor != Integer.MAX_VALUE) {
            bg.addState(new int[]{android.R.attr.state_selected}, shape(
                    backgroundSelectColor == Integer.MAX_VALUE ? backgroundColor : backgroundSelectColor,
                    strokeSelectColor == Integer.MAX_VALUE ? strokeColor : strokeSelectColor));
        }
        if (backgroundPressColor != Integer.MAX_VALUE) {
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor, strokeColor));
        }
        bg.addState(new int[]{}, shape(backgroundColor, strokeColor));
        view.setBackground(bg);

        if (view instanceof TextView && textSelectColor != Integer.MAX_VALUE && normalTextColors != null) {
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                    new int[]{normalTextColors.getColorForState(new int[]{}, normalTextColors.getDefaultColor()),
                            textSelectColor, normalTextColors.getDefaultColor()}));
        }
    }

    /** Shows the selected look (select colors) when true, the normal look when false. */
    public void setViewSelected(boolean selected) {
        view.setSelected(selected);
        setBgSelector();
    }

    /**
     * Enables or disables the view; a disabled view shows the state colors its layout gives for
     * the disabled state (e.g. a text color selector), on the normal background.
     */
    public void setViewEnabled(boolean enabled) {
        view.setEnabled(enabled);
        setBgSelector();
    }

    /** A half-height radius depends on the size, so the background is rebuilt after layout. */
    public void onLayout() {
        if (radiusHalfHeight) {
            setBgSelector();
        }
    }
}
