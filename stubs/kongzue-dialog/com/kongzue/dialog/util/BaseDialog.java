// Stand-in for com.kongzue.dialog.util.BaseDialog (DialogV3): what every dialog shares. It puts
// the view a subclass builds into an android Dialog over the activity, shows and closes it, and
// tells the dismiss listener.
package com.kongzue.dialog.util;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDismissListener;

public abstract class BaseDialog {
    protected AppCompatActivity context;
    protected DialogSettings.STYLE style = DialogSettings.STYLE.STYLE_IOS;
    protected DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;
    protected boolean cancelable = true;
    /** A layout given through build(dialog, layoutId) in place of the built-in one; 0 if none. */
    protected int customLayoutId;
    protected int gravity = Gravity.CENTER;
    protected boolean fullScreen;
    protected OnDismissListener onDismissListener;
    protected Dialog dialog;

    /** Makes baseDialog use the layout layoutId for its content. */
    public void build(BaseDialog baseDialog, int layoutId) {
        baseDialog.customLayoutId = layoutId;
    }

    /** Builds the content view; called once, on show. */
    protected abstract View createView();

    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        if (context == null || context.isFinishing()) return;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView());
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        applyWindow();
        dialog.show();
    }

    /** Puts the cancel flag and the alignment on the window; also used after show. */
    protected void applyWindow() {
        if (dialog == null) return;
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setGravity(gravity);
        if (fullScreen) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (gravity != Gravity.CENTER) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    protected boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** The id of a view in a layout given by name, looked up in the app's resources (0 if absent). */
    protected int idOf(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    protected <V extends View> V find(View root, String name) {
        int id = idOf(name);
        return id == 0 ? null : root.findViewById(id);
    }
}
