// Stand-in for com.kongzue.dialog.v3.InputDialog (DialogV3): a message dialog with a text box;
// the OK / cancel listener is given the text typed.
package com.kongzue.dialog.v3;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;

public class InputDialog extends MessageDialog {
    private String inputText = "";
    private InputInfo inputInfo;
    private OnInputDialogButtonClickListener onOkInputClickListener;

    protected InputDialog() {
    }

    public static InputDialog build(AppCompatActivity context) {
        InputDialog dialog = new InputDialog();
        dialog.context = context;
        return dialog;
    }

    public InputDialog setInputText(String inputText) {
        this.inputText = inputText;
        if (inputView != null) inputView.setText(inputText);
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        return this;
    }

    public InputDialog setOkButton(CharSequence text, OnInputDialogButtonClickListener listener) {
        this.okButton = text;
        this.onOkInputClickListener = listener;
        return this;
    }

    private String getInputText() {
        return inputView == null ? inputText : inputView.getText().toString();
    }

    @Override
    protected boolean hasInput() {
        return true;
    }

    @Override
    protected boolean onOk(View v) {
        return onOkInputClickListener != null && onOkInputClickListener.onClick(this, v, getInputText());
    }

    @Override
    protected View createView() {
        View root = super.createView();
        if (inputView != null) {
            if (inputInfo != null) inputInfo.apply(inputView);
            inputView.setText(inputText);
        }
        return root;
    }

    /**
     * As in MessageDialog, the style is only stored here and changes nothing on screen, unlike
     * DialogV3, which picks a layout by style.
     */
    @Override
    public InputDialog setStyle(DialogSettings.STYLE style) {
        super.setStyle(style);
        return this;
    }

    @Override
    public InputDialog setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public InputDialog setTitle(int titleResId) {
        super.setTitle(titleResId);
        return this;
    }

    @Override
    public InputDialog setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public InputDialog setCancelButton(CharSequence text) {
        super.setCancelButton(text);
        return this;
    }

    @Override
    public InputDialog setCancelButton(int textResId) {
        super.setCancelButton(textResId);
        return this;
    }

    @Override
    public InputDialog setButtonTextInfo(TextInfo buttonTextInfo) {
        super.setButtonTextInfo(buttonTextInfo);
        return this;
    }

    @Override
    public InputDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }
}
