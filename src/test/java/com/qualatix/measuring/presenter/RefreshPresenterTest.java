/*
 * Puts a SmartRefreshLayout holding one TextView into a plain Activity, wraps it in
 * RefreshPresenter, and counts listener calls in a one-element array the lambda can change. A
 * synthetic downward drag starts the first refresh. A smartRefresh call during that refresh must
 * not count again, finishRefresh must hide the header, and a later smartRefresh counts a second
 * time. The main looper is idled after each step because the layout's callbacks are posted to it.
 */
package com.qualatix.measuring.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pull down on a list's refresh layout reaches the screen's refresh listener once, and finishing closes the header. */
@RunWith(RobolectricTestRunner.class)
public class RefreshPresenterTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Builds a single-pointer event at x 100 with both times set to now; keeping x fixed keeps the
     * gesture purely vertical.
     */
    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 100f, y, 0);
    }

    @Test
    public void pullDownRefreshesOnceAndFinishClosesTheHeader() {
        Activity activity = host.open(Activity.class, null);
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new TextView(activity));
        activity.setContentView(layout);
        int[] refreshes = {0};
        RefreshPresenter presenter = new RefreshPresenter(activity, layout);
        presenter.setOnRefreshListener(() -> refreshes[0]++);

        // 200 dp in pixels is 200 px at density 1.0 and 400 px at 2.0, so the drag length does not
        // depend on the test's screen density.
        float pull = 200 * activity.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10f));
        // The move is split into two halves, so the layout sees a gradual drag before the release.
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10f + pull / 2));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10f + pull));
        layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 10f + pull));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);

        // A second start while the first is running is ignored.
        presenter.smartRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);
        // Index 0 is read as the header, which must stay visible while the first refresh runs.
        View header = layout.getChildAt(0);
        assertEquals(View.VISIBLE, header.getVisibility());

        presenter.finishRefresh(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, header.getVisibility());

        presenter.smartRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, refreshes[0]);
    }
}
