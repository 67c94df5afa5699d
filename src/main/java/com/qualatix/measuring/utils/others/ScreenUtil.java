package com.qualatix.measuring.utils.others;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.DimenRes;

import com.qualatix.measuring.utils.ContextUtils;

/**
 * Unit conversion on the application's display metrics, and screen size.
 */
public class ScreenUtil {

    private static DisplayMetrics metrics() {
        return ContextUtils.getContext().getResources().getDisplayMetrics();
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics().scaledDensity + 0.5f);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / metrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A dimension as written in the XML, in its own unit: a dimen of 14sp gives 14.
     */
    public static int getXmlDef(Context context, @DimenRes int id) {
        TypedValue value = new TypedValue();
        context.getResources().getValue(id, value, true);
        return (int) TypedValue.complexToFloat(value.data);
    }
}
