// Stand-in for com.kongzue.dialog.v3.WaitDialog (DialogV3): one loading box at a time, with a
// spinner and a message, shown over an activity and closed by the static dismiss.
package com.kongzue.dialog.v3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class WaitDialog extends BaseDialog {
    private static WaitDialog current;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected CharSequence message;
    private TextView messageView;

    protected WaitDialog() {
    }

    public static WaitDialog show(AppCompatActivity context, String message) {
        WaitDialog dialog = current;
        if (dialog == null || !dialog.isShow() || dialog.context != context) {
            dismiss();
            dialog = new WaitDialog();
            dialog.context = context;
            current = dialog;
        }
        dialog.setMessageText(message);
        dialog.show();
        return dialog;
    }

    public static void dismiss() {
        WaitDialog dialog = current;
        current = null;
        if (dialog != null) dialog.doDismiss();
    }

    public static void dismiss(int millis) {
        WaitDialog dialog = current;
        HANDLER.postDelayed(() -> {
            if (current == dialog) current = null;
            if (dialog != null) dialog.doDismiss();
        }, millis);
    }

    protected void setMessageText(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
            messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        }
    }

    /** The icon above the message: a spinner here. */
    protected View createIcon() {
        return new ProgressBar(context);
    }

    @Override
    protected View createView() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(createIcon());
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        box.addView(messageView);
        setMessageText(message);
        return box;
    }
}
