// Stand-in for com.lxj.xpopup.impl.PartShadowPopupView (XPopup): a full-width popup that drops
// down from the view given to XPopup.Builder.atView (or rises above it, see BasePopupView.show).
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
