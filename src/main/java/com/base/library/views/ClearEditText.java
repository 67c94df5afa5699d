/*
 * EditText that shows a clear icon at its right end while the field has focus and holds text, and
 * empties the field when that icon is tapped. The view listens to its own focus and text changes
 * and toggles the right compound drawable. onTouchEvent treats a release over that drawable's
 * width, inside the right padding, as a tap on it. The class also supplies a horizontal shake
 * animation.
 */
package com.base.library.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.base.library.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {
    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing the platform editTextStyle keeps normal EditText styling when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon starts hidden, before the listeners are attached.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final Drawable drawable = getCompoundDrawables()[2];
        if (drawable != null) {
            // Only a release counts. Example: with width 600, right padding 20 and a 48-wide icon,
            // any ACTION_UP with x above 532 clears the text.
            if (event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - getPaddingRight() - drawable.getIntrinsicWidth()) {
                setText("");
            }
        }
        // The event still goes to EditText, so cursor placement and focus handling proceed after a
        // clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Regaining focus shows the icon only if text is already there.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(boolean visible) {
        if (visible) {
            // Left, top and bottom drawables are kept; only the right one is swapped, and the icon
            // is fetched again on each call.
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                    getCompoundDrawables()[1],
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_clear),
                    getCompoundDrawables()[3]);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], null,
                    getCompoundDrawables()[3]);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for any text change, including setText while unfocused, so the icon can show even
        // without focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // Five cycles of the shake animation, set on this view.
        this.setAnimation(shakeAnimation(5));
    }

    public static Animation shakeAnimation(int times) {
        // CycleInterpolator swings the 10-pixel offset as a sine wave, so the view moves between
        // 10 left and 10 right. With times 5 over 1000 ms, each swing takes 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(times));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
