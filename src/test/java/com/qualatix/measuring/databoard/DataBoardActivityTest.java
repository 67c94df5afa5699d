package com.qualatix.measuring.databoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.MonthDay;
import java.time.Year;
import java.util.List;

import stubserver.BackendStub;

/**
 * 数据看板 from its home tile: the three pages show the market's board figures from the first
 * load (铺位招商's each on the window) and each reloads on a pull, and the 铺位租赁 analysis and the
 * 车商经营 table list the market's shops and merchants, in the order of the column header tapped; the 出入库 table shows the year it lists and follows the year
 * and dealer picked; the 经营画像 drill-downs follow the sale state, period and merchant picked (from the 选择车商
 * filter shown); the market-103 manager sees market 103's figures on the home page and the board,
 * and its own reports; each table's header shows above its rows, however many, each cell over its
 * column (the name header over the names), moving with them on a sideways swipe, and each row's figures
 * beside its name, and a tap outside a filter's options, or the back key, turns the filter's arrow back down;
 * a board reply without figures shows each rate at 0%.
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
        HomeSteps.waitUntil(() -> text(board, R.id.tv_overview_rent).equals("7"));
        // 铺位招商: the market's 7 dealers rent all its 10 shops and their 150 lots; 5 cars on sale.
        assertEquals("10 ", text(board, R.id.tv_bunk_rent_count));
        assertEquals("/ 10", text(board, R.id.tv_bunk_rent_all));
        assertEquals("100", text(board, R.id.tv_bunk_percent_one));
        assertEquals("150 ", text(board, R.id.tv_locator_rent_count));
        assertEquals("/ 150", text(board, R.id.tv_locator_rent_all));
        assertEquals(".00%", text(board, R.id.tv_locator_percent_two));
        assertEquals("5", text(board, R.id.tv_sale_merchant));
        // A finger pulls each page down from its top: the board loads again and the page's refresh ends.
        pullsToRefresh(board, R.id.srl_shop_investment);
        for (int figure : new int[] {R.id.cpb_bunk_analysis, R.id.cpb_locator_analysis, R.id.tv_bunk_rent_count, R.id.tv_bunk_rent_all,
                R.id.tv_bunk_percent_one, R.id.tv_locator_rent_count, R.id.tv_locator_rent_all, R.id.tv_locator_percent_two, R.id.tv_sale_merchant}) {
            View shown = board.findViewById(figure);
            shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            HomeSteps.idle(100);
            Rect at = new Rect();
            assertTrue(shown + " " + at, shown.getHeight() > 0 && shown.getGlobalVisibleRect(at) && at.bottom <= board.getWindow().getDecorView().getHeight());
        }
        HomeSteps.click(board.findViewById(R.id.iv_usage_rate_question));
        popupWith("库位使用率=在售车辆数/已租车位数*100%");
        // 库存周转: this month's in/out row (24 in, 20 out) and the sum of this year's (the run's month and the two before it).
        assertEquals("1200", text(board, R.id.tv_warehousing_all_count));
        assertEquals("24", text(board, R.id.tv_warehousing_all_month));
        assertEquals("20", text(board, R.id.tv_outbound_month_count));
        assertEquals(String.valueOf(new int[]{24, 54, 87}[Math.min(MonthDay.now().getMonthValue(), 3) - 1]), text(board, R.id.tv_warehousing_year_count));
        assertEquals("1.4", text(board, R.id.tv_recent_inventory_turnover_rate_num));
        assertEquals("1150", text(board, R.id.tv_overview_outbound));
        HomeSteps.clickText(board, "库存周转");
        pullsToRefresh(board, R.id.srl_turns_investment);
        HomeSteps.clickText(board, "经营画像");
        pullsToRefresh(board, R.id.srl_business_portrait);
    }

    @Test
    public void aFailedBoardReplyShowsEachRateAtZero() {
        BackendStub.failing("reportquery/top");
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        host.follow(null);
        assertEquals("/ 0", text(board, R.id.tv_bunk_rent_all));
        assertEquals("0", text(board, R.id.tv_bunk_percent_one));
        assertEquals(".00%", text(board, R.id.tv_bunk_percent_two));
        assertEquals("0", text(board, R.id.tv_locator_percent_one));
        assertEquals("0", text(board, R.id.tv_location_rate_one));
    }

    /**
     * A finger pulls {@code page} down once the board has settled, as a person does once the page's loading
     * box has gone: 经营画像's first load (six requests, asked for when its tab first shows) ends the page's
     * refresh when its replies are in, so a pull made while they are in flight ended early, its 刷新完成 gone
     * before it was looked for.
     */
    private void pullsToRefresh(Activity board, int page) {
        host.follow(null);
        AppHost.drag(board.findViewById(page), 0, 1);
        HomeSteps.waitUntil(() -> AppHost.visibleTexts(board).contains("刷新完成"));
        assertTrue(AppHost.visibleTexts(board).toString(), AppHost.visibleTexts(board).contains("刷新完成"));
        HomeSteps.idle(1000);
    }

    @Test
    public void analysisAndTableListTheMarketsShopsAndMerchants() {
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        HomeSteps.click(board.findViewById(R.id.rl_rent_analysis));
        Activity analysis = host.follow(AnalysisActivity.class);
        List<String> shops = HomeSteps.shown(analysis, "A区01号", "A区02号", "顺达车行", "B区07号");
        assertTrue(shops.toString(), shops.containsAll(List.of("铺位租赁分析", "A区01号", "A区02号", "顺达车行", "在租", "B区07号", "恒信汽车")));

        HomeSteps.clickText(board, "库存周转");
        HomeSteps.click(board.findViewById(R.id.ll_turnover_analysis));
        Activity table = host.follow(TableActivity.class);
        List<String> figures = HomeSteps.shown(table, "车商经营分析报表", "18", "1.6");
        assertTrue(figures.toString(), figures.containsAll(List.of("车商经营分析报表", "50", "18", "1.6")));
        // The market's seven dealers, each with its row.
        List<String> merchants = HomeSteps.listTexts(table.getWindow().getDecorView(), R.id.rv_table_left, "顺达车行", "众诚寄售");
        assertTrue(merchants.toString(), merchants.containsAll(List.of("顺达车行", "恒信汽车", "诚信车商", "鑫源车行", "宏达汽车", "安顺寄售行", "众诚寄售")));
        // A header orders the rows by its column, numbers as numbers: 2 cars on sale first, 50 lots first, then 8 first.
        HomeSteps.clickText(table.findViewById(R.id.rv_table_header), "在售车辆数");
        listsFirst(table, "鑫源车行");
        HomeSteps.clickText(table.findViewById(R.id.rv_table_header), "在租车位数");
        listsFirst(table, "顺达车行");
        HomeSteps.clickText(table.findViewById(R.id.rv_table_header), "在租车位数");
        listsFirst(table, "宏达汽车");
        // 历史's 本月入库数, worked out from this month's in/out rows, orders them too: 9 first, then 1 first (before 众诚寄售's 1).
        HomeSteps.press(table.findViewById(R.id.rb_table_history));
        HomeSteps.clickText(table.findViewById(R.id.rv_table_header), "本月入库数");
        listsFirst(table, "顺达车行");
        HomeSteps.clickText(table.findViewById(R.id.rv_table_header), "本月入库数");
        listsFirst(table, "安顺寄售行");
        table.finish();

        // 出入库: this year's months (this month's 24 in), then last year's (its month a year ago, 22 in) once that year is picked.
        HomeSteps.click(board.findViewById(R.id.ll_inbound_analysis));
        Activity inOut = host.follow(TableActivity.class);
        assertTrue(HomeSteps.listTexts(inOut.getWindow().getDecorView(), R.id.rcv_list, "24").contains("24"));
        // The year and 车商 filters show their arrows; the year listed is shown, and a tap on it opens the years.
        for (int filter : new int[] {R.id.tv_table_date, R.id.tv_table_dealers}) {
            assertNotNull(((TextView) inOut.findViewById(filter)).getCompoundDrawables()[2]);
        }
        HomeSteps.clickText(inOut, String.valueOf(Year.now().getValue()));
        String lastYear = String.valueOf(Year.now().getValue() - 1);
        HomeSteps.clickText(popupWith(lastYear), lastYear);
        List<String> months = HomeSteps.listTexts(inOut.getWindow().getDecorView(), R.id.rcv_list, "22");
        assertTrue(months.toString(), months.contains("22") && !months.contains("24"));
        // A dealer's last year adds to the market's: 顺达车行's month a year ago, 8 in, 20% fewer than the month before.
        HomeSteps.clickText(inOut, "选择车商");
        HomeSteps.clickText(popupWith("顺达车行"), "顺达车行");
        List<String> dealerMonths = HomeSteps.listTexts(inOut.getWindow().getDecorView(), R.id.rcv_list, "8", "-20%");
        assertTrue(dealerMonths.toString(), dealerMonths.containsAll(List.of("8", "-20%")) && !dealerMonths.contains("22"));
    }

    @Test
    public void boardTablesShowTheirHeaderAboveTenOrMoreRows() {
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        // 铺位租赁's 10 shops: its 车位数 header orders them, most lots first (D区01号's 20 before C区03号's 6).
        HomeSteps.click(board.findViewById(R.id.rl_rent_analysis));
        Activity shops = host.follow(AnalysisActivity.class);
        HomeSteps.listTexts(shops.getWindow().getDecorView(), R.id.rcv_list, "D区02号");
        HomeSteps.clickText(shops.findViewById(R.id.rv_analysis_header), "车位数");
        HomeSteps.waitUntil(() -> shopRows(shops).indexOf("D区01号") < shopRows(shops).indexOf("C区03号"));
        assertTrue(shopRows(shops).toString(), shopRows(shops).indexOf("D区01号") < shopRows(shops).indexOf("C区03号"));
        underTheHeader(shops, 5);
        assertTrue(((RecyclerView) shops.findViewById(R.id.rcv_list)).getChildCount() >= 8);
        // The back arrow shows and a finger's tap on its middle goes back.
        View back = shops.findViewById(R.id.iv_analysis_back);
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        Rect arrow = new Rect();
        back.getGlobalVisibleRect(arrow);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            back.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, arrow.centerX(), arrow.centerY(), 0));
        }
        HomeSteps.idle(600);
        assertTrue(shops.isFinishing());
        // 出入库's 12 months under their header: 月份 over the months, 入库车辆数 ... over their figures.
        HomeSteps.clickText(board, "库存周转");
        HomeSteps.click(board.findViewById(R.id.ll_inbound_analysis));
        Activity inOut = host.follow(TableActivity.class);
        HomeSteps.listTexts(inOut.getWindow().getDecorView(), R.id.rcv_list, "24");
        assertNotNull(AppHost.find(inOut.findViewById(R.id.rv_table_header), "入库车辆数"));
        assertEquals(span(inOut.findViewById(R.id.rv_table_left)), span(inOut.findViewById(R.id.tv_table_name)));
        ViewGroup headers = inOut.findViewById(R.id.rv_table_header);
        ViewGroup cells = ((ViewGroup) inOut.findViewById(R.id.rcv_list)).getChildAt(0).findViewById(R.id.rv_item_table_right);
        assertEquals(7, headers.getChildCount());
        for (int i = 0; i < 7; i++) {
            assertEquals("column " + i, span(cells.getChildAt(i)), span(headers.getChildAt(i)));
        }
        scrollSidewaysTogether(inOut);
        // Each month's figures beside its month: 3月's stand level with 3月, not with 2月.
        RecyclerView months = inOut.findViewById(R.id.rcv_list);
        months.scrollToPosition(0);
        HomeSteps.idle(100);
        assertEquals(top(((RecyclerView) inOut.findViewById(R.id.rv_table_left)).findViewHolderForAdapterPosition(2).itemView),
                top(months.findViewHolderForAdapterPosition(2).itemView));
        // A finger drags the figures up: the months go up with them, so 12月 comes into view level with its figures.
        View body = inOut.findViewById(R.id.refreshLayout);
        AppHost.drag(body, 0, -1);
        AppHost.drag(body, 0, -1);
        RecyclerView.ViewHolder december = ((RecyclerView) inOut.findViewById(R.id.rv_table_left)).findViewHolderForAdapterPosition(11);
        assertTrue("12月 in view", december != null && december.itemView.getGlobalVisibleRect(new Rect()));
        assertEquals(top(december.itemView), top(months.findViewHolderForAdapterPosition(11).itemView));
    }

    /**
     * A finger swipes a table's figures to the left: the header moves with them, each header cell still over
     * its column's figures, and each column has room for five characters of its figures' text at least.
     */
    private static void scrollSidewaysTogether(Activity table) {
        ViewGroup headers = table.findViewById(R.id.rv_table_header);
        String first = span(headers.getChildAt(0));
        AppHost.drag(table.findViewById(R.id.hsv_table_content), -1, 0);
        assertNotEquals(first, span(headers.getChildAt(0)));
        ViewGroup cells = ((ViewGroup) table.findViewById(R.id.rcv_list)).getChildAt(0).findViewById(R.id.rv_item_table_right);
        for (int i = 0; i < headers.getChildCount(); i++) {
            assertEquals("column " + i, span(cells.getChildAt(i)), span(headers.getChildAt(i)));
            float figure = ((TextView) cells.getChildAt(i).findViewById(R.id.tv_item_table_content)).getTextSize();
            assertTrue("column " + i + ": " + span(cells.getChildAt(i)), cells.getChildAt(i).getWidth() >= 5 * figure);
        }
    }

    @Test
    public void aTapOutsideOrBackClosesTheFiltersWithTheArrowDown() {
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        HomeSteps.clickText(board, "库存周转");
        HomeSteps.click(board.findViewById(R.id.ll_inbound_analysis));
        Activity table = host.follow(TableActivity.class);
        TextView year = table.findViewById(R.id.tv_table_date);
        HomeSteps.click(year);
        View years = popupWith(String.valueOf(Year.now().getValue() - 1));
        assertEquals(R.drawable.ic_table_right_up, shadowOf(year.getCompoundDrawables()[2]).getCreatedFromResId());
        years.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        HomeSteps.idle(600);
        assertEquals(R.drawable.ic_table_right_down, shadowOf(year.getCompoundDrawables()[2]).getCreatedFromResId());
        // The 车商 options closed with the back key.
        TextView dealers = table.findViewById(R.id.tv_table_dealers);
        HomeSteps.click(dealers);
        View merchants = popupWith("顺达车行");
        assertEquals(R.drawable.ic_table_right_up, shadowOf(dealers.getCompoundDrawables()[2]).getCreatedFromResId());
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            merchants.getRootView().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        }
        HomeSteps.idle(600);
        assertEquals(R.drawable.ic_table_right_down, shadowOf(dealers.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void drillDownsFollowTheSaleStateThePeriodAndTheMerchant() {
        DataBoardActivity board = HomeSteps.openFromHome(host, "数据看板", DataBoardActivity.class);
        HomeSteps.clickText(board, "经营画像");
        // 在售车辆 is checked at first, so the sold cars' periods are not offered.
        View priceCard = card(board, 1);
        assertTrue(((RadioButton) priceCard.findViewById(R.id.rb_countries_for_sale)).isChecked());
        assertFalse(AppHost.visible(priceCard.findViewById(R.id.rg_analysis_type), new Rect()));
        HomeSteps.click(card(board, 1).findViewById(R.id.ll_analysis_title));
        Activity prices = host.follow(AnalysisActivity.class);
        HomeSteps.shown(prices, "在售车辆数", "鑫源车行", "2", "宏达汽车", "1");
        HomeSteps.press(prices.findViewById(R.id.rb_analysis_sold));
        // Sold is the dealers' out: all their out (350, 199), then the last half year's, their in/out rows' (29, 20).
        List<String> sold = HomeSteps.shown(prices, "已售车辆数", "350", "199");
        assertTrue(sold.toString(), sold.containsAll(List.of("350", "199")));
        underTheHeader(prices, 4);
        assertNotNull(((TextView) prices.findViewById(R.id.tv_analysis_date)).getCompoundDrawables()[2]);
        HomeSteps.click(prices.findViewById(R.id.tv_analysis_date));
        HomeSteps.clickText(popupWith("近半年"), "近半年");
        HomeSteps.waitUntil(() -> !AppHost.visibleTexts(prices).contains("350"));
        List<String> halfYear = HomeSteps.shown(prices, "近半年", "顺达车行", "29", "恒信汽车", "20");
        assertTrue(halfYear.toString(), halfYear.containsAll(List.of("29", "20")) && !halfYear.contains("199"));
        prices.finish();

        HomeSteps.click(card(board, 5).findViewById(R.id.ll_analysis_title));
        Activity brands = host.follow(TableActivity.class);
        assertTrue(HomeSteps.shown(brands, "大众", "43.75%").contains("43.75%"));
        HomeSteps.clickText(brands, "选择车商");
        HomeSteps.clickText(popupWith("顺达车行"), "顺达车行");
        HomeSteps.waitUntil(() -> !AppHost.visibleTexts(brands).contains("43.75%"));
        List<String> dealer = HomeSteps.shown(brands, "大众", "55.17%");
        assertTrue(dealer.toString(), dealer.contains("55.17%") && !dealer.contains("43.75%"));
    }

    @Test
    public void theMarket103ManagerSeesHisMarketsFigures() {
        Activity main = host.logIn("13800138103", "123456");
        List<String> home = AppHost.visibleTexts(main);
        assertTrue(home.toString(), home.containsAll(List.of("已租铺位数：3", "铺位出租率：37.5%", "已租车位数：24")));
        DataBoardActivity board = HomeSteps.open(host, main, "数据看板", DataBoardActivity.class);
        HomeSteps.waitUntil(() -> text(board, R.id.tv_overview_rent).equals("3"));
        assertEquals("/ 8", text(board, R.id.tv_bunk_rent_all));
        assertEquals("130", text(board, R.id.tv_warehousing_all_count));
        // Market 103's own reports: the ranking of its two cars on sale, its three dealers.
        HomeSteps.clickText(board, "经营画像");
        List<String> brands = HomeSteps.listTexts(board.getWindow().getDecorView(), R.id.rv_business_content, "大众", "比亚迪", "50%");
        assertTrue(brands.toString(), brands.containsAll(List.of("大众", "比亚迪", "50%")));
        HomeSteps.clickText(board, "库存周转");
        HomeSteps.click(board.findViewById(R.id.ll_turnover_analysis));
        Activity table = host.follow(TableActivity.class);
        List<String> dealers = HomeSteps.listTexts(table.getWindow().getDecorView(), R.id.rv_table_left, "城西车行", "金西汽车", "众信车行");
        assertTrue(dealers.toString(), dealers.containsAll(List.of("城西车行", "金西汽车", "众信车行")));
        scrollSidewaysTogether(table);
    }

    /** The screen's pixels {@code view} spans across, as "left-right". */
    private static String span(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0] + "-" + (at[0] + view.getWidth());
    }

    /** The screen's pixel row {@code view}'s top stands at. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static List<String> shopRows(Activity analysis) {
        return HomeSteps.listTexts(analysis.getWindow().getDecorView(), R.id.rcv_list);
    }

    /** The first row's values stand under the header's {@code columns} cells, in its order, each as wide. */
    private static void underTheHeader(Activity analysis, int columns) {
        RecyclerView header = analysis.findViewById(R.id.rv_analysis_header);
        View row = ((RecyclerView) analysis.findViewById(R.id.rcv_list)).getChildAt(0);
        int[] cells = {R.id.tv_item_analysis_title, R.id.tv_item_analysis_one, R.id.tv_item_analysis_two, R.id.tv_item_analysis_three, R.id.tv_item_analysis_four};
        for (int i = 0; i < columns; i++) {
            assertEquals("column " + i, span(header.getChildAt(i)), span(row.findViewById(cells[i])));
        }
    }

    /** Waits until the table lists {@code name} first (20 s at most). */
    private static void listsFirst(Activity table, String name) {
        HomeSteps.waitUntil(() -> HomeSteps.listTexts(table.getWindow().getDecorView(), R.id.rv_table_left).indexOf(name) == 0);
        assertEquals(name, HomeSteps.listTexts(table.getWindow().getDecorView(), R.id.rv_table_left).get(0));
    }

    /**
     * The 经营画像 card at {@code position} (1 价格分析 ... 5 品牌分析), scrolled into view once the board has
     * settled: a card's reply (the six the tab's first showing asks for) rebuilds the card, and a person taps
     * the card that stands there then.
     */
    private View card(Activity board, int position) {
        host.follow(null);
        RecyclerView cards = board.findViewById(R.id.rv_business_content);
        cards.scrollToPosition(position);
        HomeSteps.idle(100);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The options the app last popped up, once they show {@code option} (20 s at most). */
    private static View popupWith(String option) {
        HomeSteps.waitUntil(() -> popup() != null && AppHost.find(popup(), option) != null);
        return popup();
    }

    private static View popup() {
        PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return latest == null ? null : latest.getContentView();
    }
}
