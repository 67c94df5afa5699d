package com.qualatix.measuring;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What a person does on the way to a home shortcut or tile and on the screens it opens: boots, logs
 * in as the seeded manager (13800138000, market 101), taps a shown text, waits for texts to show.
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
        Activity main = host.logIn();
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        return main;
    }

    /** Taps {@code entry} on {@code from} and follows the app to {@code screen}. */
    public static <T extends Activity> T open(AppHost host, Activity from, String entry, Class<T> screen) {
        clickText(from, entry);
        Activity opened = host.follow(screen);
        assertTrue(String.valueOf(opened), screen.isInstance(opened));
        return screen.cast(opened);
    }

    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the shown text as a finger would (scrolling a list to it when it is further down).
     */
    public static void clickText(View root, String text) {
        // A person takes a moment between two taps (the app ignores a second tap within 500 ms), and
        // then looks for the text: a reply landing in that moment may have rebuilt the view that shows it.
        idle(600);
        View view = AppHost.reachable(root, text);
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int i = 0; view == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                view = row == null ? null : AppHost.reachable(row, text);
            }
        }
        assertNotNull(text + " in " + texts(root), view);
        click(view);
    }

    /** Taps a view with a finger (AppHost.tap) and lets the app run on past the app's double-click guard (500 ms). */
    public static void click(View view) {
        AppHost.tap(view);
        idle(600);
    }

    /** Taps each of {@code cells} on {@code screen}, finds the album open and closes it again. */
    public static void albumOpensFrom(AppHost host, Activity screen, int... cells) {
        for (int cell : cells) {
            click(screen.findViewById(cell));
            Activity album = host.follow(PictureSelectorActivity.class);
            assertTrue(String.valueOf(album), album instanceof PictureSelectorActivity);
            album.finish();
            host.follow(null);
        }
    }

    /** The texts {@code screen} shows, once they hold all of {@code wanted} (20 s at most). */
    public static List<String> shown(Activity screen, String... wanted) {
        waitUntil(() -> AppHost.visibleTexts(screen).containsAll(Arrays.asList(wanted)));
        return AppHost.visibleTexts(screen);
    }

    /** Taps {@code view} with a finger after a moment: it is pressed while it clicks (what a listener asking isPressed() looks for). */
    public static void press(View view) {
        idle(600);
        click(view);
    }

    /** Types {@code text} into the search box {@code boxId} and presses the keyboard's search key. */
    public static void search(Activity screen, int boxId, String text) {
        TextView box = screen.findViewById(boxId);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(600);
    }

    /** Lets the app run (its replies land) until {@code done} holds, for at most 20 s. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            pause();
        }
    }

    /**
     * What the list {@code listId} shows as a finger scrolls it from top to bottom, once that holds
     * all of {@code wanted} (20 s at most).
     */
    public static List<String> listTexts(View root, int listId, String... wanted) {
        RecyclerView list = root.findViewById(listId);
        List<String> texts = new ArrayList<>();
        waitUntil(() -> {
            texts.clear();
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                if (row != null) {
                    AppHost.collect(row, texts);
                }
            }
            return texts.containsAll(Arrays.asList(wanted));
        });
        return texts;
    }

    /** The row of the list {@code listId} that holds the text {@code text}, scrolled into view (20 s at most). */
    public static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; found[0] == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View row = scrollTo(list, i);
                found[0] = row != null && AppHost.find(row, text) != null ? row : null;
            }
            return found[0] != null;
        });
        assertNotNull("no row with " + text + " in " + AppHost.visibleTexts((Activity) list.getContext()), found[0]);
        return found[0];
    }

    /** The newest shown dialog that shows {@code text}, once there is one (20 s at most). */
    public static Dialog dialogWith(String text) {
        return dialog(d -> AppHost.find(d.getWindow().getDecorView(), text) != null, text);
    }

    /** The newest shown dialog holding the view {@code id}, once there is one (20 s at most). */
    public static Dialog dialogWith(int id) {
        return dialog(d -> d.findViewById(id) != null, "view " + id);
    }

    private static Dialog dialog(Predicate<Dialog> holds, String what) {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                found[0] = shown.get(i).isShowing() && holds.test(shown.get(i)) ? shown.get(i) : null;
            }
            return found[0] != null;
        });
        assertNotNull("no dialog with " + what, found[0]);
        return found[0];
    }

    /** Taps {@code text} in the newest shown dialog that shows it. */
    public static void clickInDialog(String text) {
        clickText(dialogWith(text).getWindow().getDecorView(), text);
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
        idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppHost.collect(root, texts);
        return texts;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the app's replies land: runs the main looper on for 100 ms and waits 20 ms. */
    private static void pause() {
        idle(100);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
