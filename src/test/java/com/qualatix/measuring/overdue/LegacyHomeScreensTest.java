package com.qualatix.measuring.overdue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.http.library.utils.ConfigConsts;
import com.qualatix.measuring.R;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inspection.OrderCancleActivity;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.overdue.AddInspectionOrderActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.fragments.overdue.CarInspectionFragment;
import com.qualatix.measuring.ui.fragments.overdue.HomeFragment;
import com.qualatix.measuring.ui.fragments.overdue.MyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * The old home, profile and inspection-record screens (never placed in the app's main screen; here
 * each is hosted as its own page) and every screen their menus open, each showing its records.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void oldHomeMenuOpensEachScreenWithItsRecords() {
        StockUser.logIn(host);
        Activity home = StockUser.page(host, HomeFragment.newInstance());
        shows(home, "张明", "城东二手车市场", "市场经理");

        Activity orders = open(home, "订单管理");
        // Both orders are listed (the list scrolls within the window).
        RecyclerView listed = orders.findViewById(R.id.rv_car_list);
        for (String order : new String[]{"订单号:JC20261212012", "订单号:JC20261211011"}) {
            StockUser.rowOf(listed, order);
        }
        // 收款 of 0.29 yuan saves the order's actual fee as 29 fen.
        Activity pay = open(orders, "收款");
        ((EditText) pay.findViewById(R.id.et_price)).setText("0.29");
        StockUser.tap(pay, "提交");
        host.follow(null);
        assertEquals(29, SeededManager.record("vehicle_inspection_order", "2011").get("actualFee").getAsInt());
        close(pay, "订单号：JC20261211011", "车架号：LFV2A21K9M3120001");
        // A row's details (its order, car and fees) open the order's details.
        AppHost.tap(StockUser.rowView(listed, "订单号:JC20261211011").findViewById(R.id.rl_car_detail));
        close(host.follow(OrderCancleActivity.class), "订单详情", "JC20261211011", "LFV2A21K9M3120001");
        Activity order = open(orders, "新增订单");
        shows(order, "车况检测", "入库检测", "金融检测", "200");
        // Its type chips set the fees offered: 入库检测's is 100.
        StockUser.tap(order, "入库检测");
        shows(order, "100");
        assertFalse(AppHost.visibleTexts(order).contains("200"));
        // The old brand picker: brands, then the brand's series and the series' models in popups.
        AppHost.tap(order.findViewById(R.id.rv_chioce_car_model));
        StockUser.pickOldModel(host, "比亚迪", "唐", "2022款 DM-i 112KM 尊贵型");
        host.follow(AddInspectionOrderActivity.class);
        close(order, "比亚迪 唐", "2022款 DM-i 112KM 尊贵型");
        // 搜索 by the VIN of one order lists it; the search cleared, 选择时间 today ~ today lists only the order placed today.
        ((EditText) orders.findViewById(R.id.et_vin)).setText("LFV2A21K9M3120001");
        StockUser.tap(orders, "搜索");
        host.follow(null);
        assertEquals(1, StockUser.cars(listed));
        assertTrue(StockUser.row(listed, 0).contains("订单号:JC20261211011"));
        ((EditText) orders.findViewById(R.id.et_vin)).setText("");
        AppHost.tap(orders.findViewById(R.id.ChioceTimeText));
        for (int bound = 0; bound < 2; bound++) {
            host.follow(null);
            StockUser.tap(StockUser.dialog(), "确定");
        }
        host.follow(null);
        assertEquals(1, StockUser.cars(listed));
        assertTrue(StockUser.row(listed, 0).contains("订单号:JC" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "027"));
        close(orders);
        // The market's done and re-inspected orders (6: the 5 of the manager and a finance inspection of 陈检)
        // and the inspection department's staff (2).
        Activity department = open(home, "部门管理");
        assertEquals("6", ((TextView) department.findViewById(R.id.tv_business_total)).getText().toString());
        // 日报 has a row a day of this month, today's first, the 1st's last: a finger swipes it up, the summary
        // above the rows still in view, 选择员工 still a finger's tap away.
        View firstDay = lastRow(list(department, R.id.vp_statistics, R.id.rv_report_statistics));
        assertEquals(LocalDate.now().getMonthValue() + "-1", StockUser.texts(firstDay).get(0));
        for (int figure : new int[] {R.id.tv_business_total, R.id.tv_statistics_person}) {
            assertTrue(AppHost.visible(department.findViewById(figure), new Rect()));
        }
        // The picker opens on the inspection department's first, 张明: 确定 shows the chosen name.
        AppHost.tap(department.findViewById(R.id.ll_chioce_user));
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        close(department, "2", "张明");

        Activity models = open(home, "车型查询");
        ((EditText) models.findViewById(R.id.et_vin)).setText("LSGBL5334HF052871");
        StockUser.tap(models, "查询车型");
        host.follow(null);
        StockUser.tap(StockUser.dialog(), "2017款 1.5L 自动进取型");
        close(models, "2017款 1.5L 自动进取型");

        Activity stock = open(home, "库存登记");
        StockUser.tap(stock, "已提交");
        host.follow(null);
        // Its third and last car, below the window under the first two, is swiped up to it.
        RecyclerView submitted = list(stock, R.id.vp_car_base, R.id.rv_car_list);
        assertEquals(3, StockUser.cars(submitted));
        assertTrue(StockUser.texts(lastRow(submitted)).contains("车架号:LGBH52E05LY106349"));
        close(stock, "车架号:LGBH52E05LY106349", "车牌号: 京C24680", "日产 轩逸 2020款 1.6L XL CVT悦享版");
    }

    @Test
    public void newOrderSendsNoMileageOnceItsFieldIsCleared() {
        StockUser.logIn(host);
        Activity order = open(open(StockUser.page(host, HomeFragment.newInstance()), "订单管理"), "新增订单");
        StockUser.tap(order, "200");
        AppHost.tap(order.findViewById(R.id.rv_chioce_car_model));
        StockUser.pickOldModel(host, "比亚迪", "唐", "2022款 DM-i 112KM 尊贵型");
        host.follow(AddInspectionOrderActivity.class);
        ((EditText) order.findViewById(R.id.et_vin)).setText("LGXCE4CB0N2100017");
        // 5 (万公里) typed into 表显里程 and wiped again: the order goes without a mileage, not with 50000.
        EditText mileage = StockUser.rowView(order.findViewById(R.id.rv_order_item), "表显里程").findViewById(R.id.et_value);
        mileage.setText("5");
        mileage.setText("");
        StockUser.tap(order, "提交");
        host.follow(null);
        com.google.gson.JsonObject sent = SeededManager.record("vehicle_inspection_order", "vin", "LGXCE4CB0N2100017");
        assertFalse(sent.toString(), sent.has("apparentMileage") && !sent.get("apparentMileage").isJsonNull());
    }

    @Test
    public void oldHomeGatesFollowTheAccountLoggedIn() {
        // The clerk may not see the orders: 订单管理 stays shut, 车型查询 (open to all) opens.
        host.logIn("13800138001", "123456");
        Activity home = StockUser.page(host, HomeFragment.newInstance());
        StockUser.tap(home, "订单管理");
        assertTrue(host.follow(null) == home);
        assertEquals("暂无权限", com.qualatix.measuring.inspection.InspectionOrderTest.toast());
        close(open(home, "车型查询"), "查询车型");
    }

    @Test
    public void oldProfileMenuOpensEachScreenWithItsRecords() {
        StockUser.logIn(host);
        Activity mine = StockUser.page(host, MyFragment.newInstance());
        // The manager's done and re-inspected orders in all (5), today's disputes (1).
        assertEquals("5", ((TextView) mine.findViewById(R.id.tv_business_total)).getText().toString());
        assertEquals("1", ((TextView) mine.findViewById(R.id.tv_statistics_dispute)).getText().toString());
        close(open(mine, "切换账号"), "13800138000", "使用中");
        Activity maintenance = open(mine, "待维护列表");
        shows(maintenance, "订单号：WB20261205001", "供应商:  查博士", "订单号：WB20261206002");
        AppHost.tap(maintenance.findViewById(R.id.rl_Back));
        assertEquals(mine, host.follow(null));
        // 日报 lists this month's days, today down to the 1st: a finger swipes the list up to the 1st, its row ending on the window.
        Activity report = open(mine, "报告统计");
        View firstDay = lastRow(list(report, R.id.vp_statistics, R.id.rv_report_statistics));
        assertEquals(LocalDate.now().getMonthValue() + "-1", StockUser.texts(firstDay).get(0));
        // 年报: 2026's orders by type add up to its total: 车况检测 1, 金融检测 none, 5 in all, 拍卖检测 2, 入库检测 2.
        StockUser.tap(report, "年度");
        host.follow(null);
        RecyclerView years = list(report, R.id.vp_statistics, R.id.rv_report_statistics);
        List<String> year = StockUser.row(years, StockUser.rowOf(years, "2026年"));
        assertEquals(List.of("2026年", "1", "—", "5"), year.subList(0, 4));
        assertEquals(List.of("2", "2"), year.subList(5, 7));
        // Its last row, 2019 (the first year it counts), swiped up to end on the window.
        assertEquals("2019年", StockUser.texts(lastRow(years)).get(0));
        close(report, "日报");
        Activity requests = open(mine, "接口历史请求");
        assertTrue(AppHost.visibleTexts(requests).stream().anyMatch(text -> text.contains("vehicle_inspection_order/statics_fee")));
        // 所有 lists this test's requests newest first, 10 a page: swiped up to its end (the pages loading on the way),
        // the last row is the first request, the login's; a tap on it copies it.
        RecyclerView calls = list(requests, R.id.vp_request_history, R.id.rv_interface);
        TextView oldest = lastRow(calls).findViewById(R.id.tv_request_data);
        assertTrue(StockUser.cars(calls) + " requests, the last " + oldest.getText(), StockUser.cars(calls) > 20
                && oldest.getText().toString().contains("请求地址 : " + System.getProperty(ConfigConsts.API_HOST_KEY) + "/gate/user-server/account/admin_login"));
        AppHost.tap(oldest);
        ClipboardManager clipboard = (ClipboardManager) requests.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(oldest.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        close(requests);
        close(open(mine, "检测师资格证书"), "检测师资格证书");
    }

    @Test
    public void oldInspectionRecordsOpenTheirReport() {
        StockUser.logIn(host);
        Activity records = StockUser.page(host, CarInspectionFragment.newInstance("PRE_INSPECTION", "车况检测", "CarCondition"));
        // The 车况检测 records whose order is 待审核 or 已完成 (the list asks for 200,300), not the 待完善 ones.
        shows(records, "车架号:LVGBE40K8GG052305");
        assertFalse(AppHost.visibleTexts(records).contains("车架号:LSGBL5334HF052871"));
        Activity report = open(records, "查看");
        assertTrue(report instanceof WebViewActivity);
        shows(report, "检测详情");
    }

    /** The list {@code listId} on the page of the pager {@code pagerId} in front. */
    private static RecyclerView list(Activity screen, int pagerId, int listId) {
        ViewPager pager = screen.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(listId);
    }

    /**
     * A finger swipes {@code list} up until it scrolls no further (the pages it loads on the way landed); returns
     * its last row of records, checked to end on the window (a row higher than the list shows its end there).
     * (A tap's requestRectangleOnScreen can't do it: the list scrolls a row only within its own bounds, and a row
     * it hasn't laid out isn't there to ask.)
     */
    private static View lastRow(RecyclerView list) {
        for (int swipe = 0; swipe < 40 && list.canScrollVertically(1); swipe++) {
            AppHost.drag(list, 0, -1);
        }
        int last = StockUser.cars(list) - 1;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(last);
        assertNotNull("row " + last + " laid out", row);
        int[] at = new int[2];
        row.itemView.getLocationInWindow(at);
        assertTrue("row " + last + ": " + row.itemView.getHeight() + " px at y " + at[1] + " on a window " + list.getRootView().getHeight() + " px high",
                AppHost.visible(row.itemView, new Rect()) && at[1] + row.itemView.getHeight() <= list.getRootView().getHeight());
        return row.itemView;
    }

    private Activity open(Activity from, String entry) {
        StockUser.tap(from, entry);
        Activity opened = host.follow(null);
        assertTrue(entry, opened != from);
        return opened;
    }

    private static void shows(Activity screen, String... texts) {
        List<String> shown = AppHost.visibleTexts(screen);
        assertTrue(screen.getClass().getSimpleName() + " " + shown, shown.containsAll(Arrays.asList(texts)));
    }

    /** Checks what the screen shows and leaves it, back to the screen that opened it. */
    private void close(Activity screen, String... texts) {
        shows(screen, texts);
        screen.finish();
        host.follow(null);
    }
}
