package com.renvivex.library.common.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Enlarges the touch area of a small view by expandPx on every side, through its parent's
 * TouchDelegate.
 */
public class ViewUtils {

    public static void setTouchDelegate(final View view, final int expandPx) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.top -= expandPx;
                rect.bottom += expandPx;
                rect.left -= expandPx;
                rect.right += expandPx;
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
