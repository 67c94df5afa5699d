/*
 * Callback that fills an inflated custom view before the dialog adopts it.
 */
package com.renvivex.library.widget;

import android.app.Dialog;
import android.view.View;

/**
 * 创建视图接口
 */
public interface DialogCreateViewListener {

    void onCreateView(Dialog mDialog, View customView);
}
