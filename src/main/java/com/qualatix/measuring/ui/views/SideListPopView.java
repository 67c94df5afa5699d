package com.qualatix.measuring.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qualatix.measuring.R;

/**
 * Builds a side popup listing the rows of an adapter (serise_popview, no header row, so a list position is an
 * index into the adapter's list). myPopView creates and returns a new PopupWindow, three quarters of the
 * screen wide and as tall as the screen, that dims the activity until it is dismissed.
 * context must be an Activity.
 */
public class SideListPopView extends PopupWindow {
    private final Context context;
    private final ListAdapter adapter;
    private ListView lvPopFind;

    public SideListPopView(Context context, ListAdapter adapter) {
        super();
        this.context = context;
        this.adapter = adapter;
    }

    public PopupWindow myPopView() {
        View view = View.inflate(context, R.layout.serise_popview, null);
        lvPopFind = view.findViewById(R.id.lv_pop_find);
        lvPopFind.setAdapter(adapter);

        Activity activity = (Activity) context;
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(view);
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        popupWindow.setWidth(screenWidth / 4 * 3);
        popupWindow.setHeight(screenHeight);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        });
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        return popupWindow;
    }

    /** Set by myPopView. */
    public ListView getLvPopFind() {
        return lvPopFind;
    }
}
