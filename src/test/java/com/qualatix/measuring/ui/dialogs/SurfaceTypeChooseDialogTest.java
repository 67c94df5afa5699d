/*
 * Shows the surface-type dialog with three options, and with a current value built separately that
 * has the same key and name as the middle option. Only the middle row's name view must be in the
 * selected state. A tap on the third row must hand that option to the listener and close the
 * dialog. The listener is set before show, so the tap has a receiver.
 */
package com.qualatix.measuring.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.inspection.SurfaceTypeEntity;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The paint inspection's surface-type chooser (a dialog on BaseAdapterWithHF):
 * it lists the options with the current one marked, and a tap reports that option and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SurfaceTypeChooseDialogTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Builds an option with only its key and name set, which is all the dialog's rows and the
     * listener check read here.
     */
    private static SurfaceTypeEntity surface(String key, String name) {
        SurfaceTypeEntity entity = new SurfaceTypeEntity();
        entity.setKey(key);
        entity.setName(name);
        return entity;
    }

    @Test
    public void tapReportsTheOptionAndCloses() {
        FragmentActivity activity = host.open(FragmentActivity.class, null);
        SurfaceTypeChooseDialog dialog = new SurfaceTypeChooseDialog(activity);
        AtomicReference<SurfaceTypeEntity> chosen = new AtomicReference<>();
        dialog.setOnSurfaceTypeClickListener(chosen::set);

        // This object goes into the list. The current value given to show is a different object
        // with equal key and name.
        SurfaceTypeEntity door = surface("LEFT_FRONT_DOOR", "左前门");
        // The middle row is expected as marked even though the current value is not the same
        // reference, so the match cannot rest on identity.
        dialog.show(Arrays.asList(surface("HOOD", "引擎盖"), door, surface("ROOF", "车顶")),
                surface("LEFT_FRONT_DOOR", "左前门"), activity.getWindow().getDecorView());
        // The dialog's window lays the list out on its next frames.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        RecyclerView list = dialog.findViewById(R.id.rv_options);
        // Three rows are laid out as direct children, which the index lookups below rely on.
        assertEquals(3, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tv_item_name);
        assertEquals("左前门", second.getText().toString());
        // The current option shows as the selected state of its name view.
        assertTrue(second.isSelected());
        assertFalse(((TextView) list.getChildAt(0).findViewById(R.id.tv_item_name)).isSelected());

        // Child 2 is the third option, whose key is ROOF.
        AppHost.tap(list.getChildAt(2));
        // Runs whatever the tap posted to the main looper before the result and the dialog state
        // are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(chosen.get());
        assertEquals("ROOF", chosen.get().getKey());
        assertFalse(dialog.isShowing());
    }
}
