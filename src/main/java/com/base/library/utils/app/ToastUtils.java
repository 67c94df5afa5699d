/*
 * Shows toast messages on the application context. Every public overload resolves its text first,
 * then calls the private show. show drops a null context or empty text, builds the toast, and
 * either runs it at once on the main thread or posts it there through one shared handler.
 */
package com.base.library.utils.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.base.library.BaseApplication;

/**
 * Short toasts on the application context, posted to the main thread when called from another one.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so a task posted from any thread runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence message) {
        show(BaseApplication.getMContext(), message, Toast.LENGTH_SHORT, false);
    }

    public static void showShort(int resId) {
        Context context = BaseApplication.getMContext();
        show(context, context.getString(resId), Toast.LENGTH_SHORT, false);
    }

    public static void show(Context context, int resId, int duration) {
        show(context, context.getString(resId), duration, false);
    }

    public static void showShortCenter(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT, true);
    }

    private static void show(Context context, CharSequence message, int duration, boolean center) {
        // An empty message shows nothing.
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        // The task keeps only the application context, so a queued toast does not hold on to an
        // activity that was passed in.
        Context appContext = context.getApplicationContext();
        Runnable task = () -> {
            Toast toast = Toast.makeText(appContext, message, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        // On the main thread the toast shows at once; from any other thread it is queued and shows
        // once the main looper runs it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            HANDLER.post(task);
        }
    }
}
