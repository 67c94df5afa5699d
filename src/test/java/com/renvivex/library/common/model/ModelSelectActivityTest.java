/*
 * Starts ModelSelectActivity with the extras the inventory form passes. The test taps a brand row,
 * then a series row in the popup that opens, then a model row in a second popup. It then checks
 * that the finished activity's result bundle carries the names and ids of all three choices. The
 * helpers poll: each pass advances the Robolectric main looper, looks for the wanted row or popup,
 * sleeps 20 ms, and gives up with an AssertionError after 15 s.
 */
package com.renvivex.library.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.renvivex.library.R;
import com.qualatix.measuring.start.AppHost;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The brand/series/model picker, opened as the inventory base-info form opens it, lists the
 * stand-in's brands, then that brand's series, then that series' models, and returns the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelSelectActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void picksBrandSeriesAndModelServedByTheStandIn() {
        // As InventoryCarBaseInfoEditFragment.selectCar starts it.
        Bundle bundle = new Bundle();
        bundle.putInt("LEVEL", 3);
        bundle.putBoolean("needAll", true);
        bundle.putBoolean("needAllSeries", true);
        bundle.putBoolean("needAllModel", false);
        bundle.putBoolean("needSearch", false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelSelectActivity.class);
        intent.putExtra("bundle", bundle);
        ModelSelectActivity activity = host.open(ModelSelectActivity.class, intent);

        click(awaitRow(activity.findViewById(R.id.index_layout), "比亚迪"));
        // null means any showing popup counts, since none has been opened yet.
        PopupWindow seriesPopup = awaitPopup(null);
        View seriesList = seriesPopup.getContentView().findViewById(R.id.rcv_series);
        View han = awaitRow(seriesList, "汉");
        // Only the chosen brand's series are listed.
        assertNull(rowWithText(seriesList, "星越L"));
        click(han);
        // Passing the series popup makes the wait skip it, so only a newly shown model popup is
        // returned.
        PopupWindow modelPopup = awaitPopup(seriesPopup);
        click(awaitRow(modelPopup.getContentView().findViewById(R.id.rcv_model), "2022款 EV 715KM 前驱旗舰型"));

        assertTrue(activity.isFinishing());
        // The result must be RESULT_OK, and the bundle under "model" must hold each level's name
        // and id.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle model = shadowOf(activity).getResultIntent().getBundleExtra("model");
        assertNotNull(model);
        assertEquals("比亚迪", model.getString("brandName"));
        assertEquals("2001", model.getString("brandId"));
        assertEquals("汉", model.getString("seriesName"));
        assertEquals("3001", model.getString("seriesId"));
        assertEquals("2022款 EV 715KM 前驱旗舰型", model.getString("modelName"));
        assertEquals("4001", model.getString("modelId"));
    }

    /** Idles the main looper (the library's OkHttp replies are posted there) until a row shows text. */
    private static View awaitRow(View list, String text) {
        // Every row lookup has 15 s; the search walks the whole view tree on each pass.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // The window lays the rows out on its next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View row = rowWithText(list, text);
            if (row != null) {
                return row;
            }
            sleep();
        }
        // When time runs out, the error names the text that never appeared.
        throw new AssertionError("no row \"" + text + "\"");
    }

    private static PopupWindow awaitPopup(PopupWindow previous) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the latest popup is examined, and it must differ from previous and be showing;
            // a popup that is still closing does not count.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup != previous && popup.isShowing()) {
                return popup;
            }
            sleep();
        }
        throw new AssertionError("no popup shown");
    }

    /** The list row (a direct child of a RecyclerView) holding a TextView with this text. */
    private static View rowWithText(View view, String text) {
        // Hidden subtrees are skipped, so a row in an invisible or gone list is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the TextView's CharSequence, spans included, character by
        // character.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // Climbs from the matching TextView to the child directly under the RecyclerView. A
            // match outside any RecyclerView yields null here, and the search goes on with the
            // next sibling.
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View row) {
        AppHost.tap(row);
    }

    /**
     * Interruption is rethrown unchecked, so the polling helpers need no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
