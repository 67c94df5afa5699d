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
        long end = System.currentTimeMillis() + 15000;
        List<String> texts = AppHost.visibleTexts(screen);
        while (texts.contains(text) != shown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            texts = AppHost.visibleTexts(screen);
        }
        assertTrue(text + (shown ? " in " : " not in ") + texts, texts.contains(text) == shown);
        return texts;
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

    /** The latest dialog's window, once it is shown. */
    public static View dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Taps the shown text as a finger would: on the nearest view that takes clicks. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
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
