// Stand-in for com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener (DialogV3): told
// the button pressed and the text typed; returning true keeps the dialog open.
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
