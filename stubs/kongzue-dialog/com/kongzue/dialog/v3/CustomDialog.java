// Stand-in for com.kongzue.dialog.v3.CustomDialog (DialogV3): shows a layout of the app in a
// dialog, centred or at the bottom, and hands the inflated view to OnBindView.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public enum ALIGN {
        DEFAULT, BOTTOM
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private int layoutId;
    private OnBindView onBindView;

    private CustomDialog() {
    }

    public static CustomDialog build(AppCompatActivity context, int layoutId, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog();
        dialog.context = context;
        dialog.layoutId = layoutId;
        dialog.onBindView = onBindView;
        return dialog;
    }

    public static CustomDialog show(AppCompatActivity context, int layoutId, OnBindView onBindView) {
        CustomDialog dialog = build(context, layoutId, onBindView);
        dialog.show();
        return dialog;
    }

    public CustomDialog setAlign(ALIGN align) {
        gravity = align == ALIGN.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
        applyWindow();
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        applyWindow();
        return this;
    }

    public CustomDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    @Override
    protected View createView() {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (onBindView != null) onBindView.onBind(this, view);
        return view;
    }
}
