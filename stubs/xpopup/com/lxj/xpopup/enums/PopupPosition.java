// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup): which side of its anchor an attached
// popup opens on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
