package com.qualatix.measuring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * What a person does on the way to a home shortcut or tile: boots, logs in as the seeded manager
 * (13800138000, market 101), taps a shown text.
 */
public final class HomeSteps {

    private HomeSteps() {
    }

    /** Boots, logs in as StartTest does, taps {@code entry} on the home screen and follows the app to {@code screen}. */
    public static <T extends Activity> T openFromHome(AppHost host, String entry, Class<T> screen) {
        return open(host, logIn(host), entry, screen);
    }

    /** Boots and logs in as the seeded manager; returns the main screen. */
    public static Activity logIn(AppHost host) {
        Activity login = host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_bt_login).performClick();
        Activity main = host.follow(MainActivity.class);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Taps {@code entry} on {@code from} and follows the app to {@code screen}. */
    public static <T extends Activity> T open(AppHost host, Activity from, String entry, Class<T> screen) {
        clickText(from.getWindow().getDecorView(), entry);
        Activity opened = host.follow(screen);
        assertTrue(String.valueOf(opened), screen.isInstance(opened));
        return screen.cast(opened);
    }

    /** Clicks the shown text as a finger would (on the nearest view that takes clicks), and lets a second pass. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The texts {@code screen} shows, once they hold all of {@code wanted} (10 s at most). */
    public static List<String> shown(Activity screen, String... wanted) {
        long end = System.currentTimeMillis() + 10000;
        List<String> texts = AppHost.visibleTexts(screen);
        while (!texts.containsAll(Arrays.asList(wanted)) && System.currentTimeMillis() < end) {
            pause();
            texts = AppHost.visibleTexts(screen);
        }
        return texts;
    }

    /** The shown row of the list {@code listId} that holds the text {@code text}, once the list shows it (10 s at most). */
    public static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        long end = System.currentTimeMillis() + 10000;
        do {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
            pause();
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no row with " + text + " in " + AppHost.visibleTexts((Activity) list.getContext()));
    }

    /** Lets the app's replies land: runs the main looper on for 100 ms and waits 20 ms. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands what a finished screen set (its result) to the screen that started it for one, as the system does. */
    public static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first shown TextView whose text is {@code text}. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
