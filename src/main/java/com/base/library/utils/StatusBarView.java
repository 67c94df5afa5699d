/*
 * A plain View subclass that only passes the two standard constructors through to View and adds no
 * drawing, measuring or state of its own.
 */
package com.base.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 沉浸式状态栏处理
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
