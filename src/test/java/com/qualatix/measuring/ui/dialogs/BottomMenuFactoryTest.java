/*
 * Opens the black-text bottom menu from its factory on a bare AppCompat activity with two entries.
 * It finds the ListView by walking the dialog's view tree and checks the row count. After the rows
 * are laid out, it clicks the second entry by its text. The listener must receive that entry's
 * index and text, and the dialog must close.
 */
package com.qualatix.measuring.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bottom menu the screens build lists its entries and reports the one picked, then closes. */
@RunWith(RobolectricTestRunner.class)
public class BottomMenuFactoryTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Searches depth-first from the root itself and returns the first ListView it meets, or null
     * when the tree holds none.
     */
    private static ListView list(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((ViewGroup) root).getChildAt(i));
                // The first match in child order wins, so later siblings are not searched.
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void reportsTheEntryPicked() {
        AppCompatActivity activity = host.open(AppCompatActivity.class, null);
        List<String> picked = new ArrayList<>();
        // Show comes last in the chain, so the texts and listener are in place before the dialog
        // appears.
        BottomMenuFactory.buildBlackTextMenu(activity)
                .setMenuTextList(Arrays.asList("拍照", "相册"))
                .setOnMenuItemClickListener((text, index) -> picked.add(index + ":" + text))
                .show();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        ListView entries = list(menu.getWindow().getDecorView());
        // One row for each text passed in.
        assertEquals(2, entries.getAdapter().getCount());

        // The dialog's window lays its rows out on its next frames.
        HomeSteps.idle(100);
        assertTrue(AppHost.clickText(menu.getWindow().getDecorView(), "相册"));
        // The listener gets the zero-based position, so picking the second entry records "1:相册".
        assertEquals(Arrays.asList("1:相册"), picked);
        assertFalse(menu.isShowing());
    }
}
