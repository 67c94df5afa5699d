/*
 * Keeps an activity's content from being pushed up by the soft keyboard by resizing the content
 * frame's first child by hand. assistActivity builds an instance whose global layout listener runs
 * on each layout pass. On the first pass it records the content height without the navigation bar.
 * On later passes it compares the visible window height with the root view height. When the
 * visible height changes, it sets the child's layout height either to the space above the keyboard
 * or back to a full height that allows for the navigation bar. usableHeightPrevious, contentHeight
 * and isFirst are the state shared across these callbacks.
 */
package com.base.library.utils.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决软键盘将底部布局顶到上面
 * */
public class AndroidBug5497Workaround {
    /**
     * Last visible height acted on; it starts at 0, so the first layout pass always applies a
     * height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    public static void assistActivity(Activity activity) {
        // The instance is not stored anywhere; the layout listener registered in the constructor
        // keeps it reachable.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private Activity mActivity;

    private AndroidBug5497Workaround(Activity activity) {
        mActivity = activity;
        FrameLayout content = mActivity.findViewById(android.R.id.content);
        // This needs the content view to be set already; otherwise getChildAt(0) returns null and
        // the next line throws.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 首次布局时记录内容区域高度（不含导航栏）
                if (isFirst && checkDeviceHasNavigationBar(mActivity)) {
                    if (isNavigationBarShow()) {
                        contentHeight = mChildOfContent.getHeight();
                    } else {
                        contentHeight = mChildOfContent.getHeight() - getNavigationBarHeight();
                    }
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });

        // The cast holds because android.R.id.content is a FrameLayout, so its child carries
        // FrameLayout.LayoutParams; possiblyResizeChildOfContent writes its height here.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height counts as the keyboard. For example,
            // a root of 1920 and a visible height of 1100 give a gap of 820, which is more than
            // 480, so the height becomes 1100. A visible height of 1800 gives a gap of 120, so the
            // height is restored.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                if (checkDeviceHasNavigationBar(mActivity)) {//如果有导航栏
                    // On the no-hardware-keys path, the restored height is contentHeight when the
                    // bar is visible, or contentHeight plus the bar height when it is hidden.
                    if (isNavigationBarShow()) {
                        frameLayoutParams.height = contentHeight;
                    } else {
                        frameLayoutParams.height = contentHeight + getNavigationBarHeight();
                    }
                } else {
                    frameLayoutParams.height = usableHeightSansKeyboard;
                }
            }
            mChildOfContent.requestLayout();
            // Recording the handled height means the layout pass caused by requestLayout sees no
            // change and does not resize again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int topInset = r.top;
        Rect r2 = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the top inset is added back so the value is measured in the
            // same terms as the root view height it is compared with.
            return (r2.bottom - r2.top) + topInset;
        } else {
            return (r2.bottom - r2.top);
        }
    }

    //虚拟导航栏是否显示
    public boolean isNavigationBarShow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            Point realSize = new Point();
            display.getSize(size);
            display.getRealSize(realSize);
            // The bar counts as shown when the real display height differs from the height the app
            // is given. Below API 17, it counts as shown only when there is no menu key and no
            // back key.
            return realSize.y != size.y;
        } else {
            boolean menu = ViewConfiguration.get(mActivity).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            if (menu || back) {
                return false;
            } else {
                return true;
            }
        }
    }

    //导航栏底部虚拟按键高度
    private int getNavigationBarHeight() {
        Resources resources = mActivity.getResources();
        // Looks up the framework dimen by name; if the platform has no such resource, the id is 0
        // and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    //是否有底部虚拟按键
    private static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            // 这个设备有一个导航栏
            hasNavigationBar = true;
        }
        return hasNavigationBar;
    }

    /**
     * isFirst restricts the contentHeight capture in the layout listener to the first qualifying
     * pass.
     */
    private boolean isFirst = true;
    private int contentHeight;
}
