package com.qualatix.measuring.databoard;

import static com.qualatix.measuring.HomeSteps.click;
import static com.qualatix.measuring.HomeSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * What the seeded manager does on the board, assessment, clue, customer, mortgage and insurance
 * forms and lists besides HomeSteps' taps: types into a form row, picks a model, finds a list's row.
 */
public final class ManagerSteps {

    private ManagerSteps() {
    }

    /** Types {@code text} into the input box of the form row {@code rowId} (a CarMsgTableItemView). */
    public static void type(Activity form, int rowId, String text) {
        ((EditText) form.findViewById(rowId).findViewById(R.id.et_input_msg)).setText(text);
    }

    /**
     * Taps the form row {@code rowId} that opens the brand/series/model picker and hands the form
     * a choice, as the picker (ModelSelectActivity, the renvivex library's screen) returns it.
     */
    public static void pickModel(Activity form, int rowId, String brand, String brandId, String series, String seriesId) {
        click(form.findViewById(rowId));
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertTrue(String.valueOf(picker), picker != null && picker.intent.getComponent().getClassName().endsWith("ModelSelectActivity"));
        // The picker is handed its result here, so nothing else starts it.
        assertTrue(picker.intent.filterEquals(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        Bundle model = new Bundle();
        model.putString("brandName", brand);
        model.putString("brandId", brandId);
        model.putString("seriesName", series);
        model.putString("seriesId", seriesId);
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("model", model));
        idle(200);
    }

    /** Taps the form's submit button and follows the app back to {@code caller}, once the form has finished. */
    public static void submit(AppHost host, Activity form, Activity caller) {
        click(form.findViewById(R.id.tv_submit));
        HomeSteps.waitUntil(form::isFinishing);
        assertEquals(caller, host.follow(caller.getClass()));
    }

    /** The row (a list's child) of {@code screen} that shows {@code text}, once it shows (20 s at most). */
    public static View row(Activity screen, String text) {
        HomeSteps.waitUntil(() -> AppHost.find(screen.getWindow().getDecorView(), text) != null);
        View view = AppHost.find(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " in " + AppHost.visibleTexts(screen), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
