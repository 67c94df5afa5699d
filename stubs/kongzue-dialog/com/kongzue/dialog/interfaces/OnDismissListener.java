// Stand-in for com.kongzue.dialog.interfaces.OnDismissListener (DialogV3): told when a dialog
// has closed.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
