package com.qualatix.measuring.databoard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.youth.banner.Banner;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the seeded manager (13800138000, market 101) does on the way to the board, assessment,
 * clue, customer, mortgage and insurance screens: boots, logs in as StartTest does, taps a home
 * tile (swiping the tiles to the page that holds it), taps shown texts, waits for texts to show.
 */
public final class ManagerSteps {

    private ManagerSteps() {
    }

    /** Boots, logs in and taps the home tile {@code tile}; returns the screen it opens. */
    public static <T extends Activity> T fromTile(AppHost host, String tile, Class<T> screen) {
        Activity login = host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_bt_login).performClick();
        Activity main = host.follow(MainActivity.class);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        if (find(main.getWindow().getDecorView(), tile) == null) {
            Banner<?, ?> tiles = main.findViewById(R.id.banner_home);
            tiles.setCurrentItem(tiles.getCurrentItem() + 1, false);
            host.follow(null);
        }
        return tap(host, main, tile, screen);
    }

    /** Taps {@code text} on {@code from} and follows the app until {@code screen} is in front. */
    public static <T extends Activity> T tap(AppHost host, Activity from, String text, Class<T> screen) {
        tap(from.getWindow().getDecorView(), text);
        Activity opened = host.follow(screen);
        assertTrue(String.valueOf(opened), screen.isInstance(opened));
        return screen.cast(opened);
    }

    /** Taps the shown text as a finger would: on the nearest view that takes clicks. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Clicks a view and lets the app run on past the app's double-click guard (500 ms). */
    public static void click(View view) {
        view.performClick();
        idle(600);
    }

    /** The texts {@code screen} shows once they hold all of {@code wanted} (20 s at most). */
    public static List<String> shown(Activity screen, String... wanted) {
        until(() -> AppHost.visibleTexts(screen).containsAll(Arrays.asList(wanted)));
        return AppHost.visibleTexts(screen);
    }

    /** Lets the app run (its replies land) until {@code done} holds, for at most 20 s. */
    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Types {@code text} into the input box of the form row {@code rowId} (a CarMsgTableItemView). */
    public static void type(Activity form, int rowId, String text) {
        ((EditText) form.findViewById(rowId).findViewById(R.id.et_input_msg)).setText(text);
    }

    /**
     * Taps the form row {@code rowId} that opens the brand/series/model picker and hands the form
     * a choice, as the picker (ModelSelectActivity, another part's screen) returns it.
     */
    public static void pickModel(Activity form, int rowId, String brand, String brandId, String series, String seriesId) {
        click(form.findViewById(rowId));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertTrue(String.valueOf(picker), picker != null && picker.intent.getComponent().getClassName().endsWith("ModelSelectActivity"));
        Bundle model = new Bundle();
        model.putString("brandName", brand);
        model.putString("brandId", brandId);
        model.putString("seriesName", series);
        model.putString("seriesId", seriesId);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("model", model));
        idle(200);
    }

    /** The newest shown dialog holding the view {@code id}, once one shows (20 s at most). */
    public static Dialog dialogWith(int id) {
        until(() -> dialog(id) != null);
        assertNotNull("no dialog with " + id, dialog(id));
        return dialog(id);
    }

    private static Dialog dialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The row (a list's child) of {@code screen} that shows {@code text}, once it shows (20 s at most). */
    public static View row(Activity screen, String text) {
        until(() -> find(screen.getWindow().getDecorView(), text) != null);
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppHost.visibleTexts(screen), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Hands what a finished screen set (its result) to the screen that started it for one, as the system does. */
    public static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(500);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The first shown TextView under {@code view} whose text is {@code text}. */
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

    private static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            shown.append(((TextView) view).getText()).append(", ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
