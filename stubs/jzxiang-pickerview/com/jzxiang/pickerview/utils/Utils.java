// Stand-in for the jzxiang time picker (com.jzxiang.pickerview): view helpers.
package com.jzxiang.pickerview.utils;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class Utils {
    private static final Map<String, Integer> GENERATED_IDS = new HashMap<>();

    /** Sets the given views GONE; null entries are skipped. */
    public static void hideViews(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The id the app's layouts give the wheel called name ("year", "month", "day", "hour",
     * "minute"); a generated one, always the same for a name, when the app has none.
     */
    public static synchronized int wheelId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        if (id != 0) {
            return id;
        }
        Integer generated = GENERATED_IDS.get(name);
        if (generated == null) {
            generated = View.generateViewId();
            GENERATED_IDS.put(name, generated);
        }
        return generated;
    }
}
