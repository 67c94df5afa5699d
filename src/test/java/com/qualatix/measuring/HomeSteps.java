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
import java.util.ArrayList;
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

    /**
     * Clicks the shown text as a finger would (on the nearest view that takes clicks, scrolling a
     * list to it when it is further down), and lets a second pass.
     */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                view = row == null ? null : find(row, text);
            }
        }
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

    /**
     * What the list {@code listId} shows as a finger scrolls it from top to bottom, once that holds
     * all of {@code wanted} (10 s at most).
     */
    public static List<String> listTexts(View root, int listId, String... wanted) {
        RecyclerView list = root.findViewById(listId);
        long end = System.currentTimeMillis() + 10000;
        List<String> texts = new ArrayList<>();
        while (!texts.containsAll(Arrays.asList(wanted)) && System.currentTimeMillis() < end) {
            pause();
            texts.clear();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                if (row != null) {
                    texts.addAll(texts(row));
                }
            }
        }
        return texts;
    }

    /** The row of the list {@code listId} that holds the text {@code text}, scrolled into view (10 s at most). */
    public static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        long end = System.currentTimeMillis() + 10000;
        do {
            pause();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                if (row != null && find(row, text) != null) {
                    return row;
                }
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("no row with " + text + " in " + AppHost.visibleTexts((Activity) list.getContext()));
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.isShown()) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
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
