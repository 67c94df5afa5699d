// Stand-in for com.kongzue.dialog.v3.MessageDialog (DialogV3): a dialog with a title, a message
// and OK / cancel buttons; OK goes to onOk, which InputDialog reports to its listener. A layout
// given through build(dialog, layoutId) is used when it has the usual view names
// (txt_dialog_title, txt_dialog_tip, btn_selectPositive, btn_selectNegative, bkg, ...).
package com.kongzue.dialog.v3;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {
    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence okButton;
    protected CharSequence cancelButton;
    protected TextInfo buttonTextInfo;
    protected int backgroundResId;
    /** The text box; only made by dialogs that ask for input. */
    protected EditText inputView;

    protected MessageDialog() {
    }

    /**
     * The style is only stored in this stub; createView builds the same view for every style,
     * unlike DialogV3, which picks a different layout for each style.
     */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setTitle(int titleResId) {
        return setTitle(context.getString(titleResId));
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialog setCancelButton(CharSequence text) {
        this.cancelButton = text;
        return this;
    }

    public MessageDialog setCancelButton(int textResId) {
        return setCancelButton(context.getString(textResId));
    }

    public MessageDialog setButtonTextInfo(TextInfo buttonTextInfo) {
        this.buttonTextInfo = buttonTextInfo;
        return this;
    }

    public MessageDialog setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        applyWindow();
        return this;
    }

    /** Whether the dialog has a text box. */
    protected boolean hasInput() {
        return false;
    }

    /** Called on OK; returns true to keep the dialog open. */
    protected boolean onOk(View v) {
        // A plain MessageDialog takes no OK listener in this stub, so OK always closes it, whereas
        // DialogV3's MessageDialog takes one through setOkButton(text, listener), and a listener
        // that returns true keeps the dialog open.
        return false;
    }

    @Override
    protected View createView() {
        View root;
        TextView titleView, messageView, okView, cancelView;
        if (customLayoutId != 0) {
            root = LayoutInflater.from(context).inflate(customLayoutId, null);
            titleView = find(root, "txt_dialog_title");
            messageView = find(root, "txt_dialog_tip");
            okView = find(root, "btn_selectPositive");
            cancelView = find(root, "btn_selectNegative");
            View other = find(root, "btn_selectOther");
            if (other != null) other.setVisibility(View.GONE);
            View bkg = find(root, "bkg");
            if (bkg != null && backgroundResId != 0) bkg.setBackgroundResource(backgroundResId);
            if (hasInput()) inputView = find(root, "txt_input");
        } else {
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            if (backgroundResId != 0) box.setBackgroundResource(backgroundResId);
            titleView = new TextView(context);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextSize(17);
            box.addView(titleView);
            messageView = new TextView(context);
            messageView.setGravity(Gravity.CENTER);
            box.addView(messageView);
            if (hasInput()) {
                inputView = new EditText(context);
                box.addView(inputView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout buttons = new LinearLayout(context);
            cancelView = new TextView(context);
            okView = new TextView(context);
            for (TextView b : new TextView[]{cancelView, okView}) {
                b.setGravity(Gravity.CENTER);
                b.setPadding(pad, pad, pad, pad);
                buttons.addView(b, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            box.addView(buttons);
            root = box;
        }
        setText(titleView, title);
        setText(messageView, message);
        if (okButton == null) okButton = "确定";
        setText(okView, okButton);
        setText(cancelView, cancelButton);
        TextInfo.apply(buttonTextInfo, okView);
        TextInfo.apply(buttonTextInfo, cancelView);
        if (okView != null) okView.setOnClickListener(v -> {
            if (!onOk(v)) doDismiss();
        });
        if (cancelView != null) cancelView.setOnClickListener(v -> doDismiss());
        return root;
    }

    private static void setText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
