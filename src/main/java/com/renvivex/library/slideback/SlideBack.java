package com.renvivex.library.slideback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Swipe-from-the-left-edge to go back: a thin strip along the left edge of the window; a swipe
 * that starts on it and moves right by a third of the screen width calls onBackPressed(); the screen
 * under the strip gets its touches too.
 */
public class SlideBack {

    private static final int EDGE_DP = 18;

    public static SlideBack create() {
        return new SlideBack();
    }

    public void attachToActivity(final Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        View edge = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (EDGE_DP * density), ViewGroup.LayoutParams.MATCH_PARENT);
        edge.setLayoutParams(params);
        edge.setOnTouchListener(new View.OnTouchListener() {
            private float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The screen under the strip gets each touch too (a swipe back ends there as a cancel),
                // so a tap on the strip reaches the view it falls on, such as a back arrow at the left edge.
                View screen = ((ViewGroup) decor).getChildAt(0);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        screen.dispatchTouchEvent(event);
                        return true;
                    case MotionEvent.ACTION_UP:
                        int width = activity.getResources().getDisplayMetrics().widthPixels;
                        if (event.getRawX() - downX > width / 3f) {
                            MotionEvent cancel = MotionEvent.obtain(event);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            screen.dispatchTouchEvent(cancel);
                            activity.onBackPressed();
                            return true;
                        }
                        screen.dispatchTouchEvent(event);
                        return true;
                    default:
                        screen.dispatchTouchEvent(event);
                        return true;
                }
            }
        });
        ((ViewGroup) decor).addView(edge);
    }
}
