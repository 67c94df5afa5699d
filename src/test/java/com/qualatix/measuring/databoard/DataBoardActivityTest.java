package com.qualatix.measuring.databoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 数据看板 from its home tile: the three pages show the market's board figures from the first
 * load, and the 铺位租赁 analysis and the 车商经营 table list the market's shops and merchants.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBoardActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void boardShowsTheMarketsFiguresOnEveryPage() {
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        HomeSteps.waitUntil(() -> text(board, R.id.tv_overview_rent).equals("15"));
        // 铺位招商: 12 of 20 shops (60%), 87 of 200 lots (43.5%), 2 cars on sale in 87 lots.
        assertEquals("12 ", text(board, R.id.tv_bunk_rent_count));
        assertEquals("/ 20", text(board, R.id.tv_bunk_rent_all));
        assertEquals("60", text(board, R.id.tv_bunk_percent_one));
        assertEquals("87 ", text(board, R.id.tv_locator_rent_count));
        assertEquals("/ 200", text(board, R.id.tv_locator_rent_all));
        assertEquals("43", text(board, R.id.tv_locator_percent_one));
        assertEquals(".50%", text(board, R.id.tv_locator_percent_two));
        // 库存周转 and the 经营画像 overview.
        assertEquals("1200", text(board, R.id.tv_warehousing_all_count));
        assertEquals("28", text(board, R.id.tv_outbound_month_count));
        assertEquals("1.4", text(board, R.id.tv_recent_inventory_turnover_rate_num));
        assertEquals("1150", text(board, R.id.tv_overview_outbound));
    }

    @Test
    public void analysisAndTableListTheMarketsShopsAndMerchants() {
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        HomeSteps.click(board.findViewById(R.id.rl_rent_analysis));
        Activity analysis = host.follow(AnalysisActivity.class);
        List<String> shops = HomeSteps.shown(analysis, "A区01号", "顺达车行", "B区08号", "空铺");
        assertTrue(shops.toString(), shops.containsAll(List.of("铺位租赁分析", "A区01号", "顺达车行", "在租", "B区08号", "空铺")));

        HomeSteps.click(board.findViewById(R.id.ll_turnover_analysis));
        Activity table = host.follow(TableActivity.class);
        List<String> merchants = HomeSteps.shown(table, "顺达车行", "恒信汽车");
        assertTrue(merchants.toString(), merchants.containsAll(List.of("车商经营分析报表", "顺达车行", "恒信汽车", "18", "1.6")));
    }
}
