/*
 * Reports whether a context can still be used for an image request: false when it is, or directly
 * wraps, an Activity that is finishing or destroyed, and true otherwise.
 */
package com.renvivex.library.common.photos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

 public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped; a base that is itself a wrapper yields true.
            Context base = wrapper.getBaseContext();
            if (base instanceof Activity) {
                return !isDestroy((Activity) base);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else {
            return activity.isFinishing() || activity.isDestroyed();
        }
    }
 }
