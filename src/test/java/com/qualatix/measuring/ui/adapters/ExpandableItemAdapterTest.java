package com.qualatix.measuring.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.homebean.LeftMenuBean;
import com.qualatix.measuring.domain.beans.homebean.LeftMenuItemBean;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The two-level menu list: each row is bound through convert with its own layout, a tap on an
 * entry reaches the child-click listener with the entry's position (a header row not counted), a
 * tap on a menu row opens and closes it, and the list asks for more when its end shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandableItemAdapterTest {

    @Rule
    public final AppHost host = new AppHost();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int layoutPosition) {
        // The window lays the list out on its next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForLayoutPosition(layoutPosition);
    }

    @Test
    public void bindsRowsAndReportsTheEntryTapped() {
        Activity activity = host.open(Activity.class, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);

        LeftMenuBean menu = new LeftMenuBean("exterior", "外观", 1, 3);
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(menu);
        data.add(new LeftMenuItemBean("前脸"));
        data.add(new LeftMenuItemBean("侧面"));
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(data);
        List<String> taps = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) ->
                taps.add(position + ":" + ((LeftMenuItemBean) a.getItem(position)).getTitle()
                        + ":" + (view.getId() == R.id.rl_menu_item)));
        list.setAdapter(adapter);
        adapter.addHeaderView(new TextView(activity));
        idle();

        RecyclerView.ViewHolder menuRow = row(list, 1);
        assertEquals("外观", ((TextView) menuRow.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1/3", ((TextView) menuRow.itemView.findViewById(R.id.tv_item_count)).getText().toString());
        assertEquals("侧面", ((TextView) row(list, 3).itemView.findViewById(R.id.tv_item_title)).getText().toString());

        AppHost.tap(row(list, 3).itemView.findViewById(R.id.rl_menu_item));
        AppHost.tap(row(list, 2).itemView.findViewById(R.id.rl_menu_item));
        assertEquals(2, taps.size());
        assertEquals("2:侧面:true", taps.get(0));
        assertEquals("1:前脸:true", taps.get(1));

        AppHost.tap(menuRow.itemView);
        assertTrue(menu.isExpanded());
        idle();
        AppHost.tap(row(list, 1).itemView);
        assertFalse(menu.isExpanded());
    }

    @Test
    public void asksForTheNextPageWhenTheEndShows() {
        Activity activity = host.open(Activity.class, null);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        List<MultiItemEntity> data = new ArrayList<>();
        data.add(new LeftMenuItemBean("前脸"));
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(data);
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++, list);
        row(list, 0);
        idle();
        assertEquals(1, requests[0]);

        // The page arrived: its rows are added, and the end showing again asks again.
        adapter.addData(new LeftMenuItemBean("侧面"));
        adapter.loadMoreComplete();
        row(list, 0);
        idle();
        assertEquals(2, requests[0]);

        // No more pages: the end row stays, nothing is asked.
        adapter.loadMoreEnd();
        row(list, 0);
        idle();
        adapter.notifyDataSetChanged();
        row(list, 0);
        idle();
        assertEquals(2, requests[0]);
        assertEquals(3, adapter.getItemCount());
    }
}
