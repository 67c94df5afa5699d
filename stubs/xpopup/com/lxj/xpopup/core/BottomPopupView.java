// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup): a popup that sits across the bottom
// of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getDialogGravity() {
        return Gravity.BOTTOM;
    }
}
