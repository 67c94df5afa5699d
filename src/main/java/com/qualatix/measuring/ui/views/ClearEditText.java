/*
 * Edit text that shows a tinted clear icon in its right compound-drawable slot while it has focus
 * and holds text, and empties itself when that icon is tapped. The view registers itself as its
 * own touch listener, focus listener and text watcher. The public touch and focus setters only
 * store outside listeners, which it then calls for events it does not consume. Text and focus
 * changes both recompute the icon's visibility, and the icon's own visible flag is what touch
 * handling checks.
 */
package com.qualatix.measuring.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.qualatix.measuring.R;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearTextIcon;
    private View.OnFocusChangeListener mOnFocusChangeListener;
    private OnTouchListener mOnTouchListener;
    private OnClearListener mOnClearListener;

    //region ---------------------------init ---------------------------
    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    //endregion

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        // Stored rather than passed up, because the view itself must stay the registered focus
        // listener; onFocusChange forwards to this one afterwards.
        mOnFocusChangeListener = l;
    }

    public void setOnClearListener(OnClearListener l){
        mOnClearListener = l;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        mOnTouchListener = l;
    }

    //region ---------------------------helper method ---------------------------
    private void init(final Context context) {
        // Init icon
        Drawable tempDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_pub_edittext_clear_icon));
        // The current hint color is read once here, so later hint-color changes do not retint the
        // icon.
        DrawableCompat.setTint(tempDrawable, getCurrentHintTextColor());
        mClearTextIcon = tempDrawable;
        mClearTextIcon.setBounds(0, 0, mClearTextIcon.getIntrinsicHeight(), mClearTextIcon.getIntrinsicHeight());
        // Init listeners
        setClearIconVisible(false);
        // super is called because this class's own setter would only store the listener instead of
        // registering it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (mOnFocusChangeListener != null) {
            mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int x = (int) event.getX();
        // The hit area is everything right of the icon's left edge: width 600, right padding 20
        // and icon width 48 give x > 532. Every event in that strip is consumed so the caret does
        // not move there, but only ACTION_UP clears.
        if (mClearTextIcon.isVisible() && x > getWidth() - getPaddingRight() - mClearTextIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                // Clearing fires onTextChanged, which hides the icon again.
                setText("");
                if (mOnClearListener != null) {
                    mOnClearListener.onClick();
                }
            }
            return true;
        }
        // Touches outside the icon go to the outside listener; without one this returns false, so
        // normal editing touch handling runs.
        return mOnTouchListener != null && mOnTouchListener.onTouch(view, event);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length() > 0 && hasFocus());
    }

    //endregion

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void setClearIconVisible(boolean visible) {
        if (mClearTextIcon != null) {
            mClearTextIcon.setVisible(visible, false);
            final Drawable[] compoundDrawables = getCompoundDrawables();
            // Only slot 2 (right) is replaced; left, top and bottom drawables set elsewhere are
            // passed through unchanged.
            setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], visible ? mClearTextIcon : null, compoundDrawables[3]);
        }
    }

    public interface OnClearListener{
        void onClick();
    }
}
