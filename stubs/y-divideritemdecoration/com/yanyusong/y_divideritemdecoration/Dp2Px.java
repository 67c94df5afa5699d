// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration): dp to px.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;

public class Dp2Px {
    /** Rounded to the nearest px; a positive dp gives at least 1 px. */
    public static int convert(Context context, float dp) {
        float px = dp * context.getResources().getDisplayMetrics().density;
        int rounded = Math.round(px);
        return dp > 0 && rounded == 0 ? 1 : rounded;
    }
}
