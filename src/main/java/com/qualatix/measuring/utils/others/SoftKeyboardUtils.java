/*
 * The constructor registers a global layout listener on rootView. On each layout pass it compares
 * the window's visible bottom with the root height, and calls the listener only when the open or
 * closed result changes. disable unregisters that listener and drops the callback. hideKeyboard is
 * static and needs no instance.
 */
package com.qualatix.measuring.utils.others;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard, and watches a root view to report when the keyboard opens or closes
 * (the visible height of the window shrinks by more than a quarter of the root height).
 */
public class SoftKeyboardUtils {

    private final View rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private OnKeyboardChangeListener onKeyboardChangeListener;
    private boolean isShowing;

    public SoftKeyboardUtils(Activity activity, View rootView) {
        this.rootView = rootView;
        layoutListener = () -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int rootHeight = rootView.getRootView().getHeight();
            // Example: a root of 2000 px with a visible bottom at 1200 leaves 800 > 500, so
            // showing; a small system-bar gap stays under the quarter. A zero root height, before
            // layout, counts as hidden.
            boolean showing = rootHeight > 0 && rootHeight - rect.bottom > rootHeight / 4;
            // Only transitions are reported; isShowing starts false, so the first call the
            // listener can get is true.
            if (showing != isShowing) {
                isShowing = showing;
                if (onKeyboardChangeListener != null) {
                    onKeyboardChangeListener.onKeyboardChange(showing);
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener onKeyboardChangeListener) {
        this.onKeyboardChangeListener = onKeyboardChangeListener;
    }

    /**
     * Stops watching; call it before the screen is destroyed.
     */
    public void disable() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        onKeyboardChangeListener = null;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token still identifies the window, so
        // the keyboard can be hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean isShow);
    }
}
