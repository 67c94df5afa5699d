package com.qualatix.measuring.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.http.library.utils.ConfigConsts;
import com.qualatix.measuring.ui.activitys.BootPageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendStub;

/**
 * Runs the app in its host as a person would: the backend stand-in behind the app's host setting,
 * the launcher activity created from the manifest, and each activity the app starts created in
 * turn, while the main looper (and its clock) runs on.
 */
public final class AppHost {

    private Activity current;

    public AppHost() {
        System.setProperty(ConfigConsts.API_HOST_KEY, BackendStub.start());
    }

    /** Creates the launcher activity and follows the app until it shows {@code screen} (or settles). */
    public Activity launch(Class<? extends Activity> screen) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BootPageActivity.class);
        current = Robolectric.buildActivity(BootPageActivity.class, launcher).setup().get();
        return follow(screen);
    }

    /** Runs the app on, creating each activity it starts, until {@code screen} is in front or 20 s passed. */
    public Activity follow(Class<? extends Activity> screen) {
        long end = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
            } else if (screen == null && System.currentTimeMillis() - quietSince > 3000) {
                break;
            }
            if (screen != null && screen.isInstance(current)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                break;
            }
            sleep();
        }
        return current;
    }

    public Activity current() {
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts a person sees on the activity's window, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
