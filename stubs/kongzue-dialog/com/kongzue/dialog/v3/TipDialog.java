// Stand-in for com.kongzue.dialog.v3.TipDialog (DialogV3): a short notice (success, warning or
// error) with its message, closing by itself after the tip time.
package com.kongzue.dialog.v3;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TipDialog extends WaitDialog {

    public enum TYPE {
        WARNING, SUCCESS, ERROR
    }

    private static final int DEFAULT_TIP_TIME = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::doDismiss;
    private TYPE type;

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        TipDialog dialog = new TipDialog();
        dialog.context = context;
        dialog.type = type;
        dialog.setMessageText(message);
        dialog.show();
        dialog.setTipTime(DEFAULT_TIP_TIME);
        return dialog;
    }

    /** Closes the tip millis after now. */
    public TipDialog setTipTime(int millis) {
        handler.removeCallbacks(closer);
        handler.postDelayed(closer, millis);
        return this;
    }

    @Override
    protected View createIcon() {
        // The icon is a text mark in this stub, where DialogV3 shows an image for each tip type.
        TextView icon = new TextView(context);
        icon.setGravity(Gravity.CENTER);
        icon.setTextSize(32);
        icon.setText(type == TYPE.SUCCESS ? "\u2713" : type == TYPE.WARNING ? "!" : "\u2715");
        return icon;
    }
}
