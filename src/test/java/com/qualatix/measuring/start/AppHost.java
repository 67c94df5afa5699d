package com.qualatix.measuring.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.http.library.utils.ConfigConsts;
import com.http.library.utils.DBManagerUtils;
import com.http.library.utils.RxRetrofit;
import com.http.library.utils.db.NetworkDBEntity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.payne.reader.Reader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.greendao.DaoMaster;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.ui.activitys.BootPageActivity;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.renvivex.library.http.OkHttpUtils;
import com.renvivex.library.utils.ClickUtils;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.greendao.database.Database;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.BackendStub;

/**
 * Runs the app in its host as a person would: the backend stand-in behind the app's host settings
 * (the app's and the renvivex library's), the launcher activity created from the manifest, and each
 * activity the app starts created in turn, while the main looper (and its clock) runs on.
 * A JUnit rule ({@code @Rule public final AppHost host = new AppHost();}): after each test it lets
 * the replies in flight land, destroys every activity it created, newest first, and resets what
 * outlives a test in this JVM (the database the app keeps open, the handheld and its tags, the tap guards);
 * before each it empties the http library's log of the requests sent.
 */
public final class AppHost extends ExternalResource {

    /** The tap guards that keep the last tap's wall-clock time in a static, with their interval's field. */
    private static final Map<Class<?>, String> TAP_GUARDS = Map.of(DoubleUtils.class, "TIME", ClickUtils.class, "MIN_DELAY_TIME");

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** Each activity the app started, with the one in front when it was started (its caller). */
    private final Map<Activity, Activity> callers = new HashMap<>();
    /** The activities of {@code callers} that were started for a result. */
    private final List<Activity> forResult = new ArrayList<>();
    private Activity current;
    /** The app's background work in flight (what it runs on Schedulers.io(): its HTTP calls up to the reply's hand-over). */
    private final AtomicInteger background = new AtomicInteger();
    /** Replies handed to the main thread while a screen is being created (held until it is shown). */
    private final List<Runnable> held = new ArrayList<>();
    private boolean creating;
    private final ExecutorService io = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AppHost-io");
        thread.setDaemon(true);
        return thread;
    });

    public AppHost() {
        String base = BackendStub.start();
        System.setProperty(ConfigConsts.API_HOST_KEY, base);
        System.setProperty("renvivex.base_url", base);
        System.setProperty("renvivex.base_url_company", base);
    }

    @Override
    protected void before() throws Exception {
        // The app's background work runs where awaitCalls() sees it.
        Scheduler counted = Schedulers.from(task -> {
            background.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    background.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> counted);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> counted);
        // The replies reach the main thread through Rx's main-thread scheduler. One that comes while
        // a screen is being created waits until the screen is shown, as on a device, where a screen's
        // first frame comes before a network reply (the stand-in answers within milliseconds).
        Handler main = new Handler(Looper.getMainLooper());
        Scheduler mainThread = Schedulers.from(task -> {
            synchronized (held) {
                if (creating) {
                    held.add(task);
                    return;
                }
            }
            main.post(task);
        });
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> mainThread);
        // The tap guards that keep the last tap's wall-clock time in a static (the picture library's
        // and the renvivex library's) start as in a new process: a tap in the test before, less than
        // their interval ago, would drop this test's first tap as a double tap.
        for (Class<?> guard : TAP_GUARDS.keySet()) {
            field(guard, "lastClickTime").setLong(null, 0);
        }
        // The http library's log of the requests sent (its own database, kept open by its singleton, written
        // by every test that sends one) starts empty too: 接口历史请求 lists this test's requests only.
        if (field(DBManagerUtils.class, "sInstance").get(null) != null) {
            DBManagerUtils.getInstance().getDao(NetworkDBEntity.class).deleteAll();
        }
    }

    /** Whether the app's wall-clock tap guards would let a tap through now (their interval since the last tap passed). */
    private static boolean tapGuardsOpen() {
        try {
            for (Map.Entry<Class<?>, String> guard : TAP_GUARDS.entrySet()) {
                long last = field(guard.getKey(), "lastClickTime").getLong(null);
                long interval = ((Number) field(guard.getKey(), guard.getValue()).get(null)).longValue();
                if (System.currentTimeMillis() - last < interval) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Override
    protected void after() {
        awaitCalls();
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = opened.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        opened.clear();
        callers.clear();
        forResult.clear();
        shadowOf(Looper.getMainLooper()).idle();
        Database db = DataBaseManagerUtils.getInstance().getDaoMaster().getDatabase();
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
        DataBaseManagerUtils.getInstance().closeSession();
        BleManager.setInstance(null);
        Reader.setTagsInField(Collections.emptyList());
        RxJavaPlugins.setIoSchedulerHandler(null);
        RxJavaPlugins.setNewThreadSchedulerHandler(null);
        RxAndroidPlugins.reset();
        io.shutdown();
    }

    /**
     * Runs the main looper until the app's background work and the app's and the library's HTTP
     * calls are done and their replies handed to the main thread have run, for at most 10 s.
     */
    private void awaitCalls() {
        long end = System.currentTimeMillis() + 10000;
        boolean quiet = false;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Work ends after it has posted its reply: none in flight, then none posted, twice
            // in a row (a call the last task enqueued has a thread running it by the second look).
            if (!busy() && shadowOf(Looper.getMainLooper()).isIdle()) {
                if (quiet) {
                    return;
                }
                quiet = true;
            } else {
                quiet = false;
            }
            sleep();
        }
    }

    /**
     * Whether the app's background work or an HTTP call is in flight: the app's and the library's
     * clients, and the clients the library and Glide build (OkHttp names the thread that runs a
     * call, up to its callback's end, after the call's URL), or a worker of a plain executor
     * (the image compressor's, the code scanner's) is running a task.
     */
    private boolean busy() {
        Dispatcher app = ((OkHttpClient) RxRetrofit.getInstance().callFactory()).dispatcher();
        Dispatcher library = OkHttpUtils.getOkHttpClient().dispatcher();
        if (background.get() + app.runningCallsCount() + app.queuedCallsCount()
                + library.runningCallsCount() + library.queuedCallsCount() > 0) {
            return true;
        }
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        int count = root.enumerate(threads);
        for (int i = 0; i < count; i++) {
            String name = threads[i].getName();
            if (name.startsWith("OkHttp http") || threads[i].getState() == Thread.State.RUNNABLE
                    && (name.startsWith("OkHttp") || name.startsWith("pool-") || name.startsWith("AsyncTask #"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creates a screen from the Intent its callers build (for screens nothing in the app starts).
     * As on a device, an Intent naming a screen the manifest doesn't register finds nothing.
     */
    public <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent != null && intent.getComponent() != null
                && RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0) == null) {
            throw new ActivityNotFoundException("Unable to find explicit activity class "
                    + intent.getComponent().getClassName() + "; have you declared this activity in your AndroidManifest.xml?");
        }
        synchronized (held) {
            creating = true;
        }
        ActivityController<T> screen;
        try {
            screen = Robolectric.buildActivity(type, intent).setup();
        } finally {
            List<Runnable> replies;
            synchronized (held) {
                creating = false;
                replies = new ArrayList<>(held);
                held.clear();
            }
            Handler main = new Handler(Looper.getMainLooper());
            replies.forEach(main::post);
        }
        opened.add(screen);
        current = screen.get();
        return screen.get();
    }

    /** Creates the launcher activity and follows the app until it shows {@code screen} (or settles). */
    public Activity launch(Class<? extends Activity> screen) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), BootPageActivity.class);
        open(BootPageActivity.class, launcher);
        return follow(screen);
    }

    /**
     * Runs the app on, creating each activity it starts, until {@code screen} is in front (null: until
     * the app has been quiet, no screen started and no work in flight, for 3 s of its clock and half
     * a second of the wall's, and takes taps again) and the replies asked for have landed, or 20 s passed.
     */
    public Activity follow(Class<? extends Activity> screen) {
        long end = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        long quietClock = SystemClock.uptimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The screen started first (its caller is the one in front), then the results of those closed.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean started = next != null && next.getComponent() != null;
            if (started) {
                start(next);
            }
            returnResults();
            if (started || screen == null && busy()) {
                quietSince = System.currentTimeMillis();
                quietClock = SystemClock.uptimeMillis();
            } else if (screen == null && System.currentTimeMillis() - quietSince > 500
                    && SystemClock.uptimeMillis() - quietClock > 3000 && tapGuardsOpen()) {
                awaitCalls();
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                    break;
                }
            }
            if (screen != null && screen.isInstance(current)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                awaitCalls();
                break;
            }
            sleep();
        }
        return current;
    }

    /** Boots, logs in on the login screen and returns the main screen (or where the app stayed). */
    public Activity logIn(String user, String password) {
        Activity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userName)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        tap(login.findViewById(R.id.login_bt_login));
        return follow(MainActivity.class);
    }

    /** Logs in as the seeded manager of market 101. */
    public Activity logIn() {
        return logIn("13800138000", "123456");
    }

    public Activity current() {
        return current;
    }

    /** Turns the phone: the screen is made anew, and the new one, now resumed, is returned. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T screen) {
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(again -> again.getClass() == screen.getClass()).findFirst().get();
    }

    /**
     * An activity the app started that has finished: its result goes to the activity that started it
     * (when it was started for a result), and the screen in front is the nearest one down the line of
     * callers that is not finishing (a screen that starts the next one and closes leaves it in front).
     */
    private void returnResults() {
        for (Activity done : new ArrayList<>(forResult)) {
            Activity caller = callers.get(done);
            if (done.isFinishing()) {
                forResult.remove(done);
                if (!caller.isDestroyed()) {
                    shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
        }
        while (current != null && current.isFinishing() && callers.get(current) != null) {
            current = callers.get(current);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Activity caller = current;
        ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
        boolean sameStart = request != null && request.intent.filterEquals(intent);
        if (sameStart) {
            shadowOf(caller).getNextStartedActivityForResult();
        }
        try {
            Activity started = open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
            callers.put(started, caller);
            if (sameStart && request.requestCode >= 0) {
                forResult.add(started);
            }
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

    /**
     * Taps the shown text as a finger would (see {@link #tap}). Returns false when the text isn't shown.
     */
    public static boolean clickText(View root, String text) {
        View view = reachable(root, text);
        if (view == null) {
            return false;
        }
        tap(view);
        return true;
    }

    /**
     * Taps {@code view} as a finger does: a parent that scrolls is scrolled until the view stands on its
     * window (as a swipe would), then a finger presses and lifts at the middle of the view's visible part,
     * through the window, so the tap goes to whatever stands there. A view with no visible part on its
     * window (0 px, or past the window's edge in a parent that doesn't scroll) fails the test.
     */
    public static void tap(View view) {
        tap(view, 1);
    }

    /** Taps {@code view} as {@link #tap(View)} does, {@code times} times in quick succession (100 ms apart): a double tap is 2. */
    public static void tap(View view, int times) {
        settle(view.getRootView());
        Rect shown = new Rect();
        if (!visible(view, shown)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            settle(view.getRootView());
        }
        if (!visible(view, shown)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            throw new AssertionError("no finger reaches " + name(view) + ": " + view.getWidth() + "x" + view.getHeight()
                    + " px at " + at[0] + "," + at[1] + " on a window of " + view.getRootView().getWidth() + "x" + view.getRootView().getHeight()
                    + (view.isAttachedToWindow() ? "" : " (no longer on a window: the screen rebuilt it)"));
        }
        View root = view.getRootView();
        for (int i = 0; i < times; i++) {
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            long down = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(down, down, action, shown.exactCenterX(), shown.exactCenterY(), 0);
                root.dispatchTouchEvent(event);
                event.recycle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        settle(root);
    }

    /**
     * A finger's drag across {@code view}'s part on the window, through its middle, edge to edge: dx, dy -1 (to the
     * left, up: a list brings up what lies below), 0 or 1 (to the right, down); then 1 s goes by for the scroll and
     * the pages it asks for. A view with no part on the window fails the test.
     */
    public static void drag(View view, int dx, int dy) {
        Rect shown = new Rect();
        if (!visible(view, shown)) {
            throw new AssertionError("no finger reaches " + name(view));
        }
        float halfWidth = (shown.width() - 2) / 2f, halfHeight = (shown.height() - 2) / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20 * i, action,
                    shown.exactCenterX() + dx * halfWidth * (i / 5f - 1), shown.exactCenterY() + dy * halfHeight * (i / 5f - 1), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Whether a part of {@code view} stands on its window and the screen (its part in {@code shown}). */
    public static boolean visible(View view, Rect shown) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        return view.isShown() && view.getGlobalVisibleRect(shown)
                && shown.intersect(-window[0], -window[1], screen.widthPixels - window[0], screen.heightPixels - window[1]);
    }

    private static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                name += " " + view.getId();
            }
        }
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /**
     * Lets the window lay out and draw its frames for 600 ms, so what moves on it (a pager's page after a
     * tab's tap) ends where it goes: the host draws no frames of its own, and a scroll moves on a frame.
     */
    private static void settle(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 38; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    public static boolean clickText(Activity activity, String text) {
        return clickText(activity.getWindow().getDecorView(), text);
    }

    /**
     * The first shown TextView under {@code root} whose text is {@code text} and that stands on its window
     * (not on a page of a pager out of view, say), else the first shown one.
     */
    public static View reachable(View root, String text) {
        List<View> found = new ArrayList<>();
        all(root, text, found);
        for (View view : found) {
            if (visible(view, new Rect())) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void all(View view, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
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

    /** Adds the texts shown under {@code view} to {@code texts}, top to bottom. */
    public static void collect(View view, List<String> texts) {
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
