// Stand-in for com.kongzue.dialog.util.InputInfo (DialogV3): length limit, input type and text
// style of an input dialog's box.
package com.kongzue.dialog.util;

import android.text.InputFilter;
import android.widget.EditText;

public class InputInfo {
    private int maxLength = -1;
    private int inputType = -1;
    private TextInfo textInfo;

    public InputInfo setMAX_LENGTH(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public InputInfo setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public InputInfo setTextInfo(TextInfo textInfo) {
        this.textInfo = textInfo;
        return this;
    }

    /** Applies what was set to the input box. */
    public void apply(EditText editText) {
        if (editText == null) return;
        if (maxLength > 0) editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (inputType != -1) editText.setInputType(inputType);
        TextInfo.apply(textInfo, editText);
    }
}
