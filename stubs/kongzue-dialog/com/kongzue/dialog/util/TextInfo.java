// Stand-in for com.kongzue.dialog.util.TextInfo (DialogV3): font size (sp), colour, gravity and
// weight applied to a dialog's text.
package com.kongzue.dialog.util;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextInfo {
    private int fontSize = -1;
    private Integer fontColor;
    private int gravity = -1;
    private boolean bold;

    public TextInfo setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextInfo setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TextInfo setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    /** Applies what was set to a view; a null info leaves the view as it is. */
    public static void apply(TextInfo info, TextView view) {
        if (info == null || view == null) return;
        if (info.fontSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, info.fontSize);
        if (info.fontColor != null) view.setTextColor(info.fontColor);
        if (info.gravity != -1) view.setGravity(info.gravity);
        if (info.bold) view.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
