/*
 * Checks BaseActivity's tap guard under Robolectric. The screen is opened through the AppHost
 * rule, and time is moved with ShadowSystemClock, so the guard window is crossed without waiting.
 * One test counts clicks on a plain View, and the other checks how many next-screen intents two
 * quick startActivity calls leave queued.
 */
package com.base.library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.base.library.BaseApplication;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The base screen's click guard (BaseTimeClick): a second tap within the guard window is dropped,
 * a tap after it goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityClickGuardTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void doubleTapOnAGuardedViewRunsTheClickOnce() {
        BaseActivity activity = host.open(BaseActivity.class, null);
        View button = new View(activity);
        // A one-element array lets the lambda change the count.
        int[] clicks = {0};
        activity.setOnClickListener(button, v -> clicks[0]++);
        activity.setContentView(button);

        // Two finger taps 100 ms apart: the guard (SystemClock's elapsed time) drops the second.
        AppHost.tap(button, 2);
        assertEquals(1, clicks[0]);

        // 600 ms moves past the guard window, so the next tap counts again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        AppHost.tap(button);
        assertEquals(2, clicks[0]);
    }

    @Test
    public void doubleTapOnANavigationOpensTheNextScreenOnce() {
        BaseActivity activity = host.open(BaseActivity.class, null);
        // Moves past the window first, so the first startActivity is not itself taken as a repeat.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));

        activity.startActivity(BaseActivity.class);
        activity.startActivity(BaseActivity.class);

        Intent first = shadowOf(activity).getNextStartedActivity();
        assertNotNull(first);
        assertEquals(BaseActivity.class.getName(), first.getComponent().getClassName());
        // The second call queued no intent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
