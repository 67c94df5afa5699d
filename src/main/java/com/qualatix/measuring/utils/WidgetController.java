package com.qualatix.measuring.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Places a view inside a RelativeLayout at a pixel position.
 */
public class WidgetController {

    /**
     * Puts the view's top-left corner at (x, y) of its RelativeLayout parent, keeping its size.
     */
    public static void setLayout(View view, int x, int y) {
        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(view.getLayoutParams());
        margin.setMargins(x, y, 0, 0);
        view.setLayoutParams(new RelativeLayout.LayoutParams(margin));
    }
}
