/*
 * Shares setup and display among picker views. The constructor inflates the builder's layout at
 * once and hands it to the custom listener. styleWheel applies the shared wheel settings to a
 * wheel passed in. show builds the Dialog lazily on its first call and reuses it afterward.
 */
package com.renvivex.library.common.view.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.view.WheelView;

/**
 * A picker shown as a bottom dialog: the builder's custom layout, handed to its CustomListener
 * for the title and buttons, with the wheels styled from the builder's settings.
 */
abstract class BasePickerView {

    final PickerOptions mOptions;
    final View mContentView;
    private Dialog mDialog;
    private DialogInterface.OnDismissListener mOnDismissListener;

    BasePickerView(PickerOptions options) {
        mOptions = options;
        // Inflated with no parent, so layout parameters on the XML root are dropped.
        mContentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
        // A bgColor of 0 counts as unset and gives white, so fully transparent black cannot be
        // chosen.
        mContentView.setBackgroundColor(options.bgColor == 0 ? Color.WHITE : options.bgColor);
        if (options.customListener != null) {
            // customLayout runs inside this constructor, before any subclass fields are assigned,
            // so the listener can rely only on the inflated views.
            options.customListener.customLayout(mContentView);
        }
    }

    void styleWheel(WheelView wheel, String label, int xOffset) {
        wheel.setTextSize(mOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mOptions.lineSpacingMultiplier);
        wheel.setItemsVisibleCount(mOptions.itemsVisibleCount);
        wheel.setDividerColor(mOptions.dividerColor);
        if (mOptions.dividerType != null) {
            wheel.setDividerType(mOptions.dividerType);
        }
        wheel.setLabel(label);
        wheel.isCenterLabel(mOptions.isCenterLabel);
        wheel.setTextXOffset(xOffset);
        // Cyclic scrolling is always off, whatever the options hold.
        wheel.setCyclic(false);
    }

    public void show() {
        // The dialog is built once and reused, so the window settings and content view are applied
        // only on the first show.
        if (mDialog == null) {
            mDialog = new Dialog(mOptions.context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContentView);
            mDialog.setCanceledOnTouchOutside(true);
            // Copies the listener saved earlier, so setOnDismissListener works whether it is
            // called before or after the first show.
            mDialog.setOnDismissListener(mOnDismissListener);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
        mDialog.show();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mOnDismissListener = listener;
        if (mDialog != null) {
            mDialog.setOnDismissListener(listener);
        }
    }

    public void dismiss() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Reports the wheels' current values to the builder's listener.
     */
    public abstract void returnData();
}
