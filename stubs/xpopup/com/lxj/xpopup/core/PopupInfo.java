// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup): the settings XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isViewMode;
    public int maxHeight;
    public PopupPosition popupPosition;
    public SimpleCallback xPopupCallback;
}
