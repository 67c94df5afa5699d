/*
 * Drives the stock tab through a logged-in main screen under Robolectric. Every test starts from
 * StockUser.stockTab, which logs in and opens a status tab, and reads the front tab's RecyclerView
 * through the StockUser helpers. The label tests install a reader with BleManager.setInstance and
 * set the tags the Reader reports, then pull its trigger inside the dialog activity that opens.
 * After each tap that starts work, the tests call host.follow before asserting on the outcome. Two
 * tests also read the records BackendStub holds to check what the app sent.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jzxiang.pickerview.wheel.WheelView;
import com.payne.reader.Reader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.rfid.BleBean;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import stubserver.BackendStub;

/**
 * The 库存 tab from the program's start, on the seeded cars of market 101: browsing by status,
 * finding a car by its label, binding a label from a row, a status action and a car's details.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    /**
     * The label that readingALabelListsItsCar puts in the field. As that test asserts, reading it
     * narrows the list to the single car with VIN LSVAU2183N2184411.
     */
    private static final String LABEL_411 = "E2801160600002A1B2C3D411";

    /**
     * JUnit applies the rule around each test. The helpers pass it to StockUser so that launches
     * and follows go through one host.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in and switches to the named status tab. It returns the main screen, whose front stock
     * page the list helpers read.
     */
    private Activity stockTab(String tab) {
        return StockUser.stockTab(host, tab);
    }

    private static RecyclerView list(Activity main) {
        return StockUser.list(main);
    }

    /**
     * Counts the adapter's data rather than the bound row views, so cars scrolled off screen are
     * counted too.
     */
    private static int cars(RecyclerView list) {
        return StockUser.cars(list);
    }

    /**
     * Rows show the VIN behind a VIN: prefix, so the prefix is added here. StockUser.rowOf scrolls
     * each row into view and fails the test when no row matches.
     */
    private static int rowOf(RecyclerView list, String vin) {
        return StockUser.rowOf(list, "VIN:" + vin);
    }

    /**
     * Holds the trigger down while the main looper runs for three reader rounds of
     * Reader.ROUND_MILLIS each, then releases it. This gives the open dialog looper time in which
     * to read the tags set in the field.
     */
    private static void pullTrigger() {
        Reader.setTriggerKey(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Reader.ROUND_MILLIS * 3));
        Reader.setTriggerKey(false);
    }

    @Test
    public void eachStatusTabCountsAndListsItsCars() {
        // The counts appear among the visible texts as label-then-number pairs, so the ten texts
        // starting at 全部 are compared as one list. The 已出库 tab opened here is the list counted
        // afterwards.
        Activity main = stockTab("已出库");
        List<String> texts = AppHost.visibleTexts(main);
        // 全部 10 cars (3 of seed.json + 7 of stock.json), 待审核 2, 已入库 5, 已出库 3
        int all = texts.indexOf("全部");
        assertEquals(texts.toString(), List.of("全部", "10", "草稿箱", "0", "待审核", "2", "已入库", "5", "已出库", "3"),
                texts.subList(all, all + 10));
        RecyclerView list = list(main);
        assertEquals(3, cars(list));
        // The expected out time is built from today minus 15 days, so the seeded date is relative
        // to the day the test runs.
        assertTrue(StockUser.row(list, rowOf(list, "L6T7944Z1PN004414")).contains("出库时间：" + LocalDate.now().minusDays(15) + " 16:20:00"));
    }

    @Test
    public void theStockDateFilterListsOnlyCarsStockedInIt() {
        Activity main = stockTab("全部");
        // None of the 10 came in within 7 days; 6 within 30 (not those 35 days in and longer).
        pickStockDate(main, "入库时间", "近7天");
        // With no car in range the page shows 暂无数据. await runs the looper until that text shows,
        // for at most 10 s.
        StockUser.await(StockUser.stockPage(main), "暂无数据");
        // The chip now shows the option picked before, 近7天, so it is found by that text rather
        // than by 入库时间.
        pickStockDate(main, "近7天", "近30天");
        assertEquals(6, cars(list(main)));
        // The interval row, scrolled up under the presets: 开始时间 opens the interval picker; a year back to today lists all 10.
        StockUser.tap(StockUser.stockPage(main), "近30天");
        // popup(null) waits for the newest showing popup window, which here is the presets list.
        PopupWindow dates = StockUser.popup(null);
        // Scrolling row 4 into view makes 开始时间 shown, and find only reaches shown views.
        StockUser.row(dates.getContentView().findViewById(R.id.recycler_view), 4);
        StockUser.tap(dates.getContentView(), "开始时间");
        // Passing dates skips the presets window, so the interval picker opened on top of it is
        // returned.
        View interval = StockUser.popup(dates).getContentView();
        WheelView year = interval.findViewById(R.id.year);
        year.setCurrentItem(year.getCurrentItem() - 1);
        StockUser.tap(interval, "结束时间");
        StockUser.tap(interval, "确定");
        host.follow(null);
        assertEquals(10, cars(list(main)));
    }

    /**
     * Opens a date chip by its current text and taps the option once the popup lists it. tapRow
     * waits for the text before it taps.
     */
    private void pickStockDate(Activity main, String chip, String option) {
        StockUser.tap(StockUser.stockPage(main), chip);
        StockUser.tapRow(StockUser.popup(null).getContentView(), option);
        host.follow(null);
    }

    @Test
    public void readingALabelListsItsCar() {
        // The reader and the single label in the field are set before the tab opens, so the
        // trigger pull reads just LABEL_411.
        BleManager.setInstance(new BleBean("UHF-R6", "00:11:22:33:44:55", true));
        Reader.setTagsInField(Collections.singletonList(LABEL_411));
        Activity main = stockTab("全部");
        StockUser.tap(main, "读帖查车");
        // Returns the dialog activity that the 读帖查车 tap started.
        Activity dialog = host.follow(RfidDialogActivity.class);
        // Only the reading panel shows: its 确定, none of the other panels' buttons.
        assertEquals(List.of("确定"), AppHost.visibleTexts(dialog));
        pullTrigger();
        // Runs the app on after the dialog hands over the label, so the search result reaches the
        // list before it is counted.
        host.follow(null);
        RecyclerView list = list(main);
        assertEquals(1, cars(list));
        assertTrue(StockUser.row(list, 0).contains("VIN:LSVAU2183N2184411"));
        // 清除 brings the list back and hides the label line with itself.
        StockUser.tap(main, "清除");
        host.follow(null);
        // All 10 cars are back, the same count as the 全部 tab at the start.
        assertEquals(10, cars(list(main)));
        assertTrue(AppHost.visibleTexts(main).stream().noneMatch(t -> t.equals("清除") || t.endsWith("的搜索结果")));
    }

    @Test
    public void bindingALabelFromARowShowsItBound() {
        BleManager.setInstance(new BleBean("UHF-R6", "00:11:22:33:44:55", true));
        // This label, not LABEL_411, is the one read and bound to the row of VIN
        // LFV2A21K5M3044412.
        String tag = "E2801160600002A1B2C3D999";
        Reader.setTagsInField(Collections.singletonList(tag));
        Activity main = stockTab("已入库");
        RecyclerView list = list(main);
        int row = rowOf(list, "LFV2A21K5M3044412");
        assertTrue(StockUser.row(list, row).contains("未绑定易碎贴"));
        // The row's tv_fragile view opens the label dialog for that car.
        AppHost.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_fragile));
        Activity dialog = host.follow(RfidDialogActivity.class);
        assertEquals(List.of("下一步"), AppHost.visibleTexts(dialog));
        StockUser.tap(dialog, "下一步");
        assertEquals(List.of("绑定", "写入并绑定"), AppHost.visibleTexts(dialog));
        pullTrigger();
        // Two more seconds pass so that the 绑定 tap is not dropped as coming too soon after the
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StockUser.tap(dialog, "绑定");
        // The same list object then shows the row as bound, so the row is updated in place without
        // reopening the tab.
        assertTrue(host.follow(MainActivity.class) instanceof MainActivity);
        assertTrue(StockUser.row(list, row).contains("已绑定易碎贴"));
    }

    @Test
    public void stockingOutACarMovesItToTheOutTabOnRefresh() {
        Activity main = stockTab("已入库");
        RecyclerView list = list(main);
        int row = rowOf(list, "LGXC16DF3N0004413");
        // The row's tv_stock_status view opens a confirm dialog, and its 确定 stocks the car out.
        AppHost.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_stock_status));
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        StockUser.tap(main, "已出库");
        host.follow(null);
        RecyclerView out = list(main);
        // The out tab held 3 cars at the start, so 4 means this car moved there. rowOf then fails
        // unless this VIN is among them.
        assertEquals(4, cars(out));
        rowOf(out, "LGXC16DF3N0004413");
    }

    @Test
    public void aCarLeavesTheFieldThroughASiteGroupOfItsGate() {
        Activity main = stockTab("已入库");
        RecyclerView list = list(main);
        int row = rowOf(list, "LSVAU2183N2184411");
        assertTrue(StockUser.row(list, row).contains("·已入场"));
        // The row's tv_car_more_operation view opens the action sheet that offers 出场.
        AppHost.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_car_more_operation));
        host.follow(null);
        StockUser.tap(StockUser.dialog(), "出场");
        host.follow(null);
        Spinner areas = StockUser.dialog().findViewById(R.id.sp_custom_view_domain_select);
        // The area spinner starts on the 请选择 placeholder, so selection 1 picks 东区停车场.
        assertEquals(List.of("请选择", "东区停车场"), List.of(areas.getAdapter().getItem(0), areas.getAdapter().getItem(1)));
        areas.setSelection(1);
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        assertTrue(StockUser.row(list, row).contains("·已出场"));
        // Scans the vehicle/base records held by BackendStub; the record with id 411 must now be
        // OUTSIDE.
        for (JsonElement car : BackendStub.records("vehicle/base").getAsJsonArray()) {
            if (car.getAsJsonObject().get("id").getAsLong() == 411) {
                assertEquals("OUTSIDE", car.getAsJsonObject().get("wareHouseStatus").getAsString());
            }
        }
    }

    @Test
    public void aRowOpensTheCarsDetails() {
        Activity main = stockTab("已入库");
        RecyclerView list = list(main);
        StockUser.tap(StockUser.rowView(list, "VIN:LSVAU2183N2184411"), "VIN:LSVAU2183N2184411");
        // The first follow waits for the details activity, and follow(null) lets its load finish
        // before its texts are read.
        Activity details = host.follow(InventoryDetailsActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(details).toString(),
                AppHost.visibleTexts(details).contains("大众　朗逸　2021款 1.5L 自动舒适版"));
        // Its pencil opens the car in the editor; 更多操作 offers the car's actions.
        AppHost.tap(details.findViewById(R.id.img_edit));
        Activity edit = host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).contains("LSVAU2183N2184411"));
        // Finishing the editor brings the details back in front, which the next follow waits for.
        edit.finish();
        host.follow(InventoryDetailsActivity.class);
        host.follow(null);
        StockUser.tap(details, "更多操作");
        host.follow(null);
        List<String> sheet = StockUser.texts(StockUser.dialog());
        assertTrue(sheet.toString(), sheet.containsAll(List.of("下检测单", "取消上架", "锁定", "出场")));
        // 取消 closes the sheet so that later taps reach the details page.
        StockUser.tap(StockUser.dialog(), "取消");

        // The car is in stock: its details offer 出库, which takes it out of stock; the page then shows 已出库 and offers 入库.
        StockUser.tap(details, "出库");
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("已出库") && texts.contains("入库") && !texts.contains("出库"));
        for (JsonElement car : BackendStub.records("vehicle/base").getAsJsonArray()) {
            if (car.getAsJsonObject().get("id").getAsLong() == 411) {
                // Stock-out shows up at the backend as registerStatus IN_STOCK_CANCEL on the
                // record with id 411.
                assertEquals("IN_STOCK_CANCEL", car.getAsJsonObject().get("registerStatus").getAsString());
            }
        }
        // 入库 puts it back in stock: the page shows 已入库 and offers 出库 again.
        StockUser.tap(details, "入库");
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        texts = AppHost.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("已入库") && texts.contains("出库") && !texts.contains("入库"));
        // The title bar's back arrow closes the details.
        AppHost.tap(details.findViewById(R.id.ImageBack));
        assertTrue(host.follow(MainActivity.class) instanceof MainActivity);
    }
}
