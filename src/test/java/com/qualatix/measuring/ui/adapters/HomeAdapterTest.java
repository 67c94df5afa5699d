/*
 * Builds HomeAdapter on a bare activity with a three-column grid and four entries, then lays the
 * grid out. It checks that the fourth cell uses the app's holder type and shows its title. It then
 * taps two cells in a set order. The listener only records taps on each cell's cl_item view and
 * looks the title up by position, so the recorded list shows both which entries were reported and
 * in what order.
 */
package com.qualatix.measuring.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.base.MyBaseViewHolder;
import com.qualatix.measuring.domain.beans.homebean.HomeListBean;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home grid binds each entry's title on the app's own holder and reports the entry tapped. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdapterTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void bindsTitlesAndReportsTheEntryTapped() {
        Activity activity = host.open(Activity.class, null);
        RecyclerView grid = new RecyclerView(activity);
        // With three columns, positions 0 to 2 fill the first row and position 3 starts the
        // second, so the fourth entry checked below is a wrapped cell.
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.setContentView(grid);
        List<HomeListBean> entries = new ArrayList<>();
        for (String title : new String[]{"库存", "盘点", "出库", "账单"}) {
            // Every entry shares one image and an empty third argument, so only the title tells
            // them apart.
            entries.add(new HomeListBean(title, R.mipmap.ic_add_image, ""));
        }
        // adapter_home is the cell layout, and the tv_title and cl_item ids looked up below must
        // exist in it.
        HomeAdapter adapter = new HomeAdapter(R.layout.adapter_home, entries);
        List<String> taps = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Taps on any other child view are dropped. The position indexes entries directly
            // because no header is added here.
            if (view.getId() == R.id.cl_item) taps.add(entries.get(position).getTitle());
        });
        grid.setAdapter(adapter);
        // The window lays the grid out on its next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so the
        // idle above has to come first.
        RecyclerView.ViewHolder fourth = grid.findViewHolderForAdapterPosition(3);
        assertTrue(fourth instanceof MyBaseViewHolder);
        assertEquals("账单", ((TextView) fourth.itemView.findViewById(R.id.tv_title)).getText().toString());

        AppHost.tap(fourth.itemView.findViewById(R.id.cl_item));
        AppHost.tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_item));
        // Position 3 was tapped before position 1, so the titles are expected in that order.
        assertEquals(List.of("账单", "盘点"), taps);
    }
}
