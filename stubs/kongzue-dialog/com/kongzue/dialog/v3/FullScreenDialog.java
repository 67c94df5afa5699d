// Stand-in for com.kongzue.dialog.v3.FullScreenDialog (DialogV3): a layout of the app shown over
// the whole screen under a title bar with a close button; the inflated view goes to OnBindView.
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class FullScreenDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(FullScreenDialog dialog, View v);
    }

    private int layoutId;
    private OnBindView onBindView;
    private LinearLayout root;
    private TextView titleView;

    private FullScreenDialog() {
        fullScreen = true;
    }

    public static FullScreenDialog show(AppCompatActivity context, int layoutId, OnBindView onBindView) {
        FullScreenDialog dialog = new FullScreenDialog();
        dialog.context = context;
        dialog.layoutId = layoutId;
        dialog.onBindView = onBindView;
        dialog.show();
        return dialog;
    }

    public FullScreenDialog setTitle(CharSequence title) {
        if (titleView != null) titleView.setText(title);
        return this;
    }

    public FullScreenDialog setTitleTextInfo(TextInfo textInfo) {
        TextInfo.apply(textInfo, titleView);
        return this;
    }

    public FullScreenDialog setBackgroundColor(int color) {
        if (root != null) root.setBackgroundColor(color);
        return this;
    }

    @Override
    protected View createView() {
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bar holds only a close mark and the title in this stub, unlike DialogV3's
        // FullScreenDialog, whose bar also carries cancel and OK buttons set through
        // setCancelButton and setOkButton.
        LinearLayout bar = new LinearLayout(context);
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> doDismiss());
        bar.addView(close);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        View view = LayoutInflater.from(context).inflate(layoutId, root, false);
        root.addView(view);
        if (onBindView != null) onBindView.onBind(this, view);
        return root;
    }
}
