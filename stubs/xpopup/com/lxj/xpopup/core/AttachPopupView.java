// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup): a popup that opens beside the view
// given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
