// Stand-in for com.kongzue.dialog.util.DialogSettings (DialogV3): the style and theme names the
// dialogs are given.
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }
}
