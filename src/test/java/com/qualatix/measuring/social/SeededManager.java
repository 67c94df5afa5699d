package com.qualatix.measuring.social;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.youth.banner.Banner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.BackendStub;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;

/** Steps a person takes in the tests of parts 7-9: logging in as the seeded manager, tapping a shown text. */
public final class SeededManager {

    private SeededManager() {
    }

    /** Boots, logs in as the seeded manager (13800138000 / 123456) and returns the main screen. */
    public static Activity logIn(AppHost host) {
        Activity login = host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_bt_login).performClick();
        Activity main = host.follow(MainActivity.class);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** Swipes the home screen's function tiles on to their next page. */
    public static void swipeHomeTiles(Activity main) {
        Banner<?, ?> tiles = main.findViewById(R.id.banner_home);
        tiles.setCurrentItem(tiles.getCurrentItem() + 1, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run on (at most 15 s) until the screen shows {@code text}; returns the screen's texts. */
    public static List<String> waitForText(Activity screen, String text) {
        return waitFor(screen, text, true);
    }

    /** Lets the app run on (at most 15 s) until the screen no longer shows {@code text}. */
    public static List<String> waitForNoText(Activity screen, String text) {
        return waitFor(screen, text, false);
    }

    private static List<String> waitFor(Activity screen, String text, boolean shown) {
        waitUntil(() -> AppHost.visibleTexts(screen).contains(text) == shown);
        List<String> texts = AppHost.visibleTexts(screen);
        assertTrue(text + (shown ? " in " : " not in ") + texts, texts.contains(text) == shown);
        return texts;
    }

    /** Lets the app run on until {@code done} holds, at most 15 s. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The stand-in's record {@code id} of a collection, as it is now. */
    public static JsonObject record(String collection, String id) {
        for (JsonElement e : BackendStub.records(collection).getAsJsonArray()) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(collection + " has no record " + id);
    }

    /** The window of the newest shown dialog that shows {@code text}, once there is one. */
    public static View dialogWith(String text) {
        View[] found = new View[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                View window = shown.get(i).getWindow().getDecorView();
                if (shown.get(i).isShowing() && find(window, text) != null) found[0] = window;
            }
            return found[0] != null;
        });
        assertNotNull(text, found[0]);
        return found[0];
    }

    /** Taps {@code text} in the newest shown dialog that shows it. */
    public static void clickInDialog(String text) {
        clickText(dialogWith(text), text);
    }

    /** Taps the shown text as a finger would: on the nearest view that takes clicks. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // A person takes a moment between two taps (the app ignores a second tap within 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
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
