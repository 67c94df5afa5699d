/*
 * Walks the stock-taking flow from the home banner down to one shop's cars. It checks that
 * counting a car, by a tap or by the handheld reading its label, moves the counts shown for the
 * car, the shop and the plan. shopCars is the shared entry: it logs in, reaches the plan and its
 * first shop, and asserts the starting counts the tests build on. row and find locate list rows
 * and views on the window. host.follow(null) follows each step that reloads a list, before its
 * texts are read.
 */
package com.qualatix.measuring.ui.activitys.stock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.payne.reader.Reader;
import com.qualatix.measuring.R;
import com.qualatix.measuring.rfid.BleBean;
import com.qualatix.measuring.rfid.BleManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * 库存盘点 from the home tile, on the seeded plan of market 101: a plan's shops and cars, a car
 * counted by hand or by the handheld updating the shop's count (a shop whose cars are all counted is
 * done, and counted in its plan), and the shop's 备注, 手持机盘库 and 登记.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakingTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own AppHost instance.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** Logs in, opens 库存盘点 from the home tiles, the running plan and its first shop (C区03号). */
    private Activity shopCars() {
        Activity main = StockUser.logIn(host);
        // The banner is moved one page on, with smooth scrolling off (false), before the 库存盘点 tile
        // is tapped.
        Banner<?, ?> banner = find(main.getWindow().getDecorView(), Banner.class);
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        host.follow(null);
        StockUser.tap(main, "库存盘点");
        Activity plans = host.follow(StockTakingActivity.class);
        host.follow(null);
        List<String> plan = StockUser.row(plans.findViewById(R.id.rcv_list), 0);
        // Seeded starting state: the plan row shows 应盘：2, 应盘：3 and 实盘：1. The later tests add to
        // these numbers.
        assertTrue(plan.toString(), plan.containsAll(List.of("12月库存盘点", "应盘：2", "应盘：3", "实盘：1")));
        StockUser.tap(row(plans, 0), "12月库存盘点");
        Activity shops = host.follow(StockTakingDetailsActivity.class);
        host.follow(null);
        assertTrue(StockUser.row(shops.findViewById(R.id.rcv_list), 0).containsAll(List.of("鑫源车行", "C区03号", "应盘：2")));
        StockUser.tap(row(shops, 0), "C区03号");
        Activity cars = host.follow(StockTakingCarActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(cars).toString(), AppHost.visibleTexts(cars).containsAll(List.of("应盘：2", "实盘：0")));
        return cars;
    }

    /**
     * StockUser.row is called only for its effect, with its texts thrown away, before the holder
     * is looked up. findViewHolderForAdapterPosition gives null for a position with no bound view,
     * and .itemView would then throw.
     */
    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rcv_list);
        StockUser.row(list, position);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type. Children are searched in index order, and null is returned when no view matches.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void countingACarByHandUpdatesTheShopsAndThePlansCounts() {
        Activity cars = shopCars();
        // Row 1 is counted first, which leaves row 0 for the second half of the test.
        StockUser.tap(row(cars, 1), "盘点");
        host.follow(null);
        assertTrue(AppHost.visibleTexts(cars).contains("实盘：1"));
        assertTrue(StockUser.row(cars.findViewById(R.id.rcv_list), 1).contains("已盘点"));
        // Going back reloads the shop list: with one of its two cars counted, the shop reads 实盘：1,
        // 未盘：1 and is still 未盘点.
        AppHost.tap(cars.findViewById(R.id.ImageBack));
        Activity shops = host.follow(StockTakingDetailsActivity.class);
        host.follow(null);
        List<String> shop = StockUser.row(shops.findViewById(R.id.rcv_list), 0);
        assertTrue(shop.toString(), shop.containsAll(List.of("C区03号", "实盘：1", "未盘：1", "未盘点")));

        // The shop's last car counted: the shop is done, and the plan counts it.
        StockUser.tap(row(shops, 0), "C区03号");
        cars = host.follow(StockTakingCarActivity.class);
        host.follow(null);
        // Row 0 is counted through its button found by id, which completes the shop.
        AppHost.tap(row(cars, 0).findViewById(R.id.tv_stock_taking_car_now_button));
        host.follow(null);
        AppHost.tap(cars.findViewById(R.id.ImageBack));
        host.follow(StockTakingDetailsActivity.class);
        host.follow(null);
        shop = StockUser.row(shops.findViewById(R.id.rcv_list), 0);
        assertTrue(shop.toString(), shop.containsAll(List.of("C区03号", "实盘：2", "未盘：0", "已盘点")));
        assertTrue(AppHost.visibleTexts(shops).toString(), AppHost.visibleTexts(shops).containsAll(List.of("实盘：2", "实盘：3")));
        AppHost.tap(shops.findViewById(R.id.ImageBack));
        Activity plans = host.follow(StockTakingActivity.class);
        host.follow(null);
        List<String> plan = StockUser.row(plans.findViewById(R.id.rcv_list), 0);
        // Both plan figures started at 实盘：1. Counting this shop's two cars gives 1 + 2 = 3, and
        // the shop, now fully counted, raises the other figure to 2.
        assertTrue(plan.toString(), plan.containsAll(List.of("应盘：2", "实盘：2", "应盘：3", "实盘：3")));
    }

    @Test
    public void aShopIsRemarkedAndOffersTheHandheldAndRegistering() {
        Activity cars = shopCars();
        StockUser.tap(cars, "备注");
        host.follow(null);
        ((EditText) StockUser.dialog().findViewById(R.id.et_dialog_mark)).setText("两台在后场");
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        assertTrue(AppHost.visibleTexts(cars).toString(), AppHost.visibleTexts(cars).contains("备注：两台在后场"));

        StockUser.tap(cars, "手持机盘库");
        host.follow(null);
        // With no handheld connected, 手持机盘库 only shows a prompt dialog, which its close icon then
        // dismisses.
        assertTrue(StockUser.texts(StockUser.dialog()).contains("请先连接手持机，再进行盘库。"));
        AppHost.tap(StockUser.dialog().findViewById(R.id.iv_dialog_close));

        StockUser.tap(cars, "登记");
        assertTrue(host.follow(InventoryCarEditActivityV2.class) instanceof InventoryCarEditActivityV2);
    }

    @Test
    public void theHandheldCountsTheCarsWhoseLabelsItReads() {
        // The connected reader and the one tag in its field are set before shopCars, so they are
        // in place when the car screen opens.
        BleManager.setInstance(new BleBean("UHF-R6", "00:11:22:33:44:55", true));
        Reader.setTagsInField(Collections.singletonList("E2801160600002A1B2C3D411"));
        Activity cars = shopCars();
        Reader.setTriggerKey(true);
        // The trigger is held for three reading rounds of main-looper time and then released. The
        // read tag counts the car in row 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Reader.ROUND_MILLIS * 3));
        Reader.setTriggerKey(false);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(cars).toString(), AppHost.visibleTexts(cars).contains("实盘：1"));
        assertTrue(StockUser.row(cars.findViewById(R.id.rcv_list), 0).contains("已盘点"));
    }
}
