package com.qualatix.measuring.databoard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.StandInUser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 数据看板, opened from its home tile: the 铺位招商 page shows the market's board numbers served by
 * the stand-in (shops and lots let out of the total).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBoardActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void showsTheMarketsBoardNumbers() {
        StandInUser.logIn();
        // As NewHomeFragment starts it for the 数据看板 tile.
        DataBoardActivity board = host.open(DataBoardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DataBoardActivity.class));
        // The stand-in answers the first load before the pages off screen have their views, which
        // that load then misses; pulling the board down loads it again onto all three pages.
        ((SmartRefreshLayout) board.findViewById(R.id.srl_shop_investment)).autoRefresh();

        TextView shops = board.findViewById(R.id.tv_bunk_rent_count);
        StandInUser.idleUntil(() -> shops.getText().toString().equals("12 "));
        assertEquals("/ 20", ((TextView) board.findViewById(R.id.tv_bunk_rent_all)).getText().toString());
        assertEquals("87 ", ((TextView) board.findViewById(R.id.tv_locator_rent_count)).getText().toString());
        assertEquals("/ 200", ((TextView) board.findViewById(R.id.tv_locator_rent_all)).getText().toString());
        assertEquals("60", ((TextView) board.findViewById(R.id.tv_bunk_percent_one)).getText().toString());
    }
}
