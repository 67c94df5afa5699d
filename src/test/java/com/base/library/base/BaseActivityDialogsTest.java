/*
 * Drives BaseActivity's dialogs under Robolectric and inspects them through ShadowDialog and the
 * dialog's view tree. find and withText search a dialog's decor view for a shown TextView with
 * given text. The main looper is run by hand: idle runs the queued tasks, and idleFor also moves
 * the clock, which the timed tip needs.
 */
package com.base.library.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The base screen's dialogs: the loading box opens and closes, a tip closes by itself after its
 * time, and the input dialog hands the text typed to the screen when OK is pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityDialogsTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Depth-first walk that includes root itself and appends every match to into, which it also
     * returns.
     */
    private static <V extends View> List<V> find(View root, Class<V> type, List<V> into) {
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), type, into);
        }
        return into;
    }

    private static TextView withText(Dialog dialog, String text) {
        for (TextView view : find(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // contentEquals compares against any CharSequence, and hidden views are skipped.
            if (text.contentEquals(view.getText()) && view.isShown()) return view;
        }
        // The error names the missing text.
        throw new AssertionError("no view says " + text);
    }

    private static void idle() {
        // Runs tasks already queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingBoxShowsItsMessageAndCloses() {
        BaseActivity activity = host.open(BaseActivity.class, null);
        activity.showDialog("加载中");
        // The dialog most recently shown, which here is the loading box just opened.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        withText(wait, "加载中");

        activity.dismissDialogs();
        assertFalse(wait.isShowing());
    }

    @Test
    public void tipClosesAfterItsTime() {
        BaseActivity activity = host.open(BaseActivity.class, null);
        activity.showHintErrorDialog("上传失败", 800);
        Dialog tip = ShadowDialog.getLatestDialog();
        withText(tip, "上传失败");

        // 500 ms is before the 800 ms timeout, so the tip must still show; 400 ms more reaches 900
        // ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(tip.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(tip.isShowing());
    }

    @Test
    public void inputDialogGivesTheTypedTextOnOk() {
        BaseActivity activity = host.open(BaseActivity.class, null);
        List<String> accepted = new ArrayList<>();
        activity.showInputrDialog(activity, "修改里程", "1000", accepted::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog, "修改里程");
        // Takes the first EditText in the dialog as its input field.
        EditText input = find(dialog.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0);
        assertEquals("1000", input.getText().toString());

        input.setText("2300");
        AppHost.tap(withText(dialog, activity.getString(com.xcxcar.pdi.R.string.sure)));
        // Lets tasks posted by the OK handler run before the callback and dismissal are checked.
        idle();
        assertEquals(1, accepted.size());
        assertEquals("2300", accepted.get(0));
        assertFalse(dialog.isShowing());

        activity.showInputrDialog(activity, "修改里程", "", accepted::add);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotNull(second);
        AppHost.tap(withText(second, activity.getString(com.xcxcar.pdi.R.string.cancle)));
        assertFalse(second.isShowing());
        // Cancel closed the dialog without calling the callback, so the list still holds one
        // entry.
        assertEquals(1, accepted.size());
    }
}
