// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup): a popup that inflates its layout into
// itself, runs onCreate once, and shows in a PopupWindow next to its anchor (atView) or else in a
// dialog; on close it runs onDismiss, the builder's callback and any dismissWith action.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private PopupWindow popupWindow;
    private Dialog dialog;
    private Runnable afterDismiss;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where a dialog-shown popup sits on the screen. */
    protected int getDialogGravity() {
        return Gravity.CENTER;
    }

    private boolean isShow() {
        return (popupWindow != null && popupWindow.isShowing()) || (dialog != null && dialog.isShowing());
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            // As XPopup's attach popups: measured content (at most maxHeight) fits the room below the anchor, or above it
            // when the anchor stands in the window's lower half with more room above (or Top asks for it).
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            int below = anchor.getRootView().getHeight() - at[1] - anchor.getHeight();
            boolean up = popupInfo.popupPosition == PopupPosition.Top || popupInfo.popupPosition != PopupPosition.Bottom
                    && at[1] + anchor.getHeight() / 2 > anchor.getRootView().getHeight() / 2 && at[1] > below;
            measure(MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = Math.min(popupInfo.maxHeight > 0 ? Math.min(getMeasuredHeight(), popupInfo.maxHeight) : getMeasuredHeight(),
                    up ? at[1] : below);
            popupWindow.setHeight(height);
            // An outside tap or BACK closes the PopupWindow itself; that close, too, goes through dismiss() (a no-op for
            // the window then), as XPopup's does, so a popup's override runs.
            popupWindow.setOnDismissListener(() -> {
                if (popupWindow != null) dismiss();
                afterClosed();
            });
            popupWindow.showAsDropDown(anchor, 0, up ? -anchor.getHeight() - height : 0);
        } else {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> afterClosed());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(getDialogGravity());
                if (getDialogGravity() != Gravity.CENTER) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                if (!popupInfo.hasShadowBg) window.setDimAmount(0f);
            }
            dialog.show();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        PopupWindow window = popupWindow;
        popupWindow = null; // so its dismiss listener knows the close came through here
        if (window != null && window.isShowing()) window.dismiss();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Closes the popup, then runs action. */
    public void dismissWith(Runnable action) {
        afterDismiss = action;
        dismiss();
    }

    private void afterClosed() {
        popupWindow = null;
        dialog = null;
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        Runnable action = afterDismiss;
        afterDismiss = null;
        if (action != null) action.run();
    }
}
