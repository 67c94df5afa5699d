package com.qualatix.measuring.inspection;

import static com.qualatix.measuring.HomeSteps.dialogWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.utils.app.DateUtils;
import com.google.gson.JsonObject;
import com.jzxiang.pickerview.wheel.WheelView;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionOrderInfoActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionReviewActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionResultActivity;
import com.qualatix.measuring.ui.activitys.inspection.NewAddInspectionOrderActivity;
import com.qualatix.measuring.ui.activitys.inspection.NewInspectionActivity;
import com.qualatix.measuring.ui.activitys.inspection.OrderReviewDetailsActivity;
import com.qualatix.measuring.ui.activitys.inspection.OrderStatusResultActivity;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.activitys.tools.NewWebViewActivity;
import com.qualatix.measuring.ui.fragments.main.NewHomeInspectionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Year;
import java.util.List;

import stubserver.BackendStub;

/**
 * 检测下单 as the seeded manager does it: the home tile's H5 order page for a merchant; the native
 * order form (opened as the inspection home's 新增 opens it) through 接单 to the order's details; the
 * inspection home's orders taken, inspected (the car looked up by its VIN, in stock and for its model;
 * then listed for review and reviewed) and cancelled; the
 * review list marking an order done, its 下单时间 popup switching between the start and end dates.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionOrderTest {

    @Rule
    public final AppHost host = new AppHost();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTileOpensTheOrderPageOfThePickedMerchant() {
        StockUser.tap(StockUser.logIn(host), "检测下单");
        StockUser.pickMerchant(host, "诚信车商", null);
        Activity page = host.follow(CommonWebJSActivity.class);
        String url = page.getIntent().getBundleExtra("bundle").getString("url");
        assertTrue(url, url.contains("cljc?authorizationTag=1&beAuthorizedToUserId=203&") && url.endsWith("&marketId=101"));
    }

    @Test
    public void orderPlacedIsReceivedAndShownWaitingForInspection() {
        StockUser.logIn(host);
        Activity form = host.open(NewAddInspectionOrderActivity.class, new Intent(app, NewAddInspectionOrderActivity.class)
                .putExtra("carType", "PRE_INSPECTION").putExtra("title", "检测下单"));
        host.follow(null);
        assertTrue(AppHost.visibleTexts(form).containsAll(List.of("车况检测", "入库检测", "金融检测", "200")));
        ((EditText) form.findViewById(R.id.et_vin)).setText("lsgbl5334hf052871");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900005555");
        AppHost.tap(form.findViewById(R.id.btn_create_order));
        assertEquals("请输入客户姓名", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("周先生");
        host.follow(null);
        AppHost.tap(form.findViewById(R.id.btn_create_order));

        Activity result = host.follow(InspectionResultActivity.class);
        String info = ((TextView) result.findViewById(R.id.tv_info)).getText().toString();
        assertTrue(info, info.matches("订单号：　JC\\d{8}\n订单类型：检测-车况检测\n车架号码：LSGBL5334HF052871"));
        StockUser.tap(result, "接单");
        Activity done = host.follow(OrderStatusResultActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(done).containsAll(List.of("操作成功", "LSGBL5334HF052871", "周先生")));
        StockUser.tap(done, "查看订单");
        Activity details = host.follow(InspectionOrderInfoActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(details).containsAll(List.of("待检测", "周先生", "￥200.0元", info.substring(5, 15))));
        JsonObject stored = order(info.substring(5, 15));
        assertEquals(100, stored.get("status").getAsInt());
        assertEquals(1, stored.get("processorId").getAsInt());
    }

    @Test
    public void ordersOfTheInspectionTabsAreReceivedInspectedAndCancelled() {
        StockUser.logIn(host);
        // The inspection home (no screen of the app hosts it) as a page of its own.
        AppCompatActivity home = StockUser.page(host, NewHomeInspectionFragment.newInstance());
        StockUser.tap(StockUser.rowView(orders(home, 0), "订单号:JC20261213021"), "接单");
        assertTrue(AppHost.visibleTexts(host.follow(OrderStatusResultActivity.class)).containsAll(List.of("操作成功", "大众 朗逸", "钱先生")));
        assertEquals(100, order("JC20261213021").get("status").getAsInt());
        host.follow(null).finish();

        StockUser.tap(home, "待检测");
        host.follow(null);
        StockUser.tap(StockUser.rowView(orders(home, 100), "订单号:JC20261214023"), "检测");
        Activity inspection = host.follow(NewInspectionActivity.class);
        // Its title bar stands at the top of the window, the tabs under it.
        int[] bar = new int[2], tabs = new int[2];
        inspection.findViewById(R.id.top_layout).getLocationInWindow(bar);
        inspection.findViewById(com.xcxcar.pdi.R.id.tab_layout).getLocationInWindow(tabs);
        assertEquals(0, bar[1]);
        assertTrue(tabs[1] >= inspection.findViewById(R.id.top_layout).getHeight());
        // The order's VIN: 查询在售车辆 finds no car of it in stock, 查询车型 offers its model.
        AppHost.tap(inspection.findViewById(R.id.tv_search_vin));
        dialogWith("未找到该库存车辆");
        StockUser.tap(inspection, "查询车型");
        StockUser.tap(StockUser.dialog(), "2021款 1.2T S-CVT 精英版");
        assertEquals("2021款 1.2T S-CVT 精英版", ((TextView) inspection.findViewById(R.id.tv_model_name)).getText().toString());
        AppHost.tap(inspection.findViewById(R.id.rv_chioce_car_model));
        Activity models = host.follow(ChooseCarBrandActivity.class);
        for (String pick : new String[]{"丰田", "卡罗拉", "2021款 1.2T S-CVT 精英版"}) {
            host.follow(null);
            StockUser.tap(models, pick);
        }
        host.follow(NewInspectionActivity.class);
        for (int page = 0; page < 2; page++) {
            StockUser.tap(inspection, "下一步");
            host.follow(null);
        }
        StockUser.tap(inspection, "良好");
        // A scanned label that is a link without a business number is kept as scanned.
        String label = "http://label.example/car?vin=LGBH52E0XKY052303";
        StockUser.tap(inspection, "扫码");
        Activity scanner = host.follow(FragileLabelCaptureActivity.class);
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", label));
        scanner.finish();
        host.follow(NewInspectionActivity.class);
        StockUser.tap(inspection, "保存");
        StockUser.tap(StockUser.dialog(), "确定");
        Activity inspected = host.follow(OrderStatusResultActivity.class);
        assertTrue(AppHost.visibleTexts(inspected).containsAll(List.of("操作成功", "丰田 卡罗拉", "郑先生")));
        JsonObject stored = order("JC20261214023");
        assertEquals(200, stored.get("status").getAsInt());
        // The inspection saved is the newest (the seed holds the auction car's inspection).
        com.google.gson.JsonArray reports = BackendStub.records("vehicle/inspection").getAsJsonArray();
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals(report.get("id"), stored.get("targetBusinessId"));
        assertEquals("良好", report.get("comprehensiveAssessment").getAsString());
        assertEquals(label, report.get("inspectionCode").getAsString());
        inspected.finish();
        host.follow(null);

        StockUser.tap(StockUser.rowView(orders(home, 100), "订单号:JC20261214024"), "取消订单");
        StockUser.tap(StockUser.dialog(), "确定");
        assertTrue(AppHost.visibleTexts(host.follow(OrderStatusResultActivity.class)).containsAll(List.of("操作成功", "冯女士")));
        assertEquals(400, order("JC20261214024").get("status").getAsInt());
        // The 待审核 tab (asked by code, 200) shows the auction order held by its name (RE_INSPECTION) 待审核, with its report.
        StockUser.tap(home, "待审核");
        host.follow(null);
        assertTrue(StockUser.texts(StockUser.rowView(orders(home, 200), "订单号:JC20261212012")).containsAll(List.of("拍卖检测 | 待审核 | 待收款", "检测报告")));
        // A paid order (its pay record PAY_SUCCESS) reads as paid beside what was received.
        assertTrue(StockUser.texts(StockUser.rowView(orders(home, 200), "订单号:JC20261110025")).containsAll(List.of("车况检测 | 待审核 | 支付成功", "实收￥200.0元")));

        // The inspected order is listed for review, and 审核完成 moves it to 已完成.
        Activity review = host.open(InspectionReviewActivity.class, new Intent(app, InspectionReviewActivity.class));
        host.follow(null);
        View row = StockUser.rowView(review.findViewById(com.xcxcar.pdi.R.id.rv_list), "订单号:JC20261214023");
        assertTrue(StockUser.texts(row).containsAll(List.of("待审核", "卡罗拉", "LGBH52E0XKY052303")));
        StockUser.tap(row, "审核");
        StockUser.tap(host.follow(NewWebViewActivity.class), "审核完成");
        assertTrue(AppHost.visibleTexts(host.follow(OrderStatusResultActivity.class)).containsAll(List.of("审核完成", "郑先生")));
        review = host.open(InspectionReviewActivity.class, new Intent(app, InspectionReviewActivity.class));
        host.follow(null);
        assertTrue(StockUser.texts(StockUser.rowView(review.findViewById(com.xcxcar.pdi.R.id.rv_list), "订单号:JC20261214023")).contains("已完成"));
    }

    @Test
    public void reviewOfAnInspectedOrderShowsItDone() {
        StockUser.logIn(host);
        Activity review = host.open(InspectionReviewActivity.class, new Intent(app, InspectionReviewActivity.class));
        host.follow(null);
        // 下单时间's popup names the date being picked, beside its year, month and day wheels; after the end, 开始时间 picks the start again.
        AppHost.tap(review.findViewById(com.xcxcar.pdi.R.id.tv_create_time));
        View dates = StockUser.popup(null).getContentView();
        WheelView year = dates.findViewById(R.id.year);
        View month = dates.findViewById(R.id.month), day = dates.findViewById(R.id.day);
        assertTrue(year.getLeft() < month.getLeft() && month.getLeft() < day.getLeft() && year.getTop() == day.getTop());
        int thisYear = year.getCurrentItem();
        StockUser.tap(dates, "结束时间");
        year.setCurrentItem(thisYear + 1);
        StockUser.tap(dates, "开始时间");
        assertEquals(thisYear, year.getCurrentItem());
        View start = dates.findViewById(R.id.ll_start_mode), end = dates.findViewById(R.id.ll_end_mode);
        assertTrue(dates.findViewById(R.id.tv_start_day).isSelected() && start.getHeight() > 0 && end.getHeight() > 0);
        assertEquals(List.of("开始时间", DateUtils.longChangeDate(System.currentTimeMillis())), StockUser.texts(start));
        assertEquals(List.of("结束时间", String.valueOf(Year.now().getValue() + 1)), List.of(StockUser.texts(end).get(0), StockUser.texts(end).get(1).substring(0, 4)));
        // Back to the end, its wheel stands at the end picked, not at today.
        StockUser.tap(dates, "结束时间");
        assertEquals(thisYear + 1, year.getCurrentItem());
        StockUser.tap(dates, "重置");
        host.follow(null);
        // The auction order held by its name (RE_INSPECTION) comes back by its code too: 待审核, to 审核.
        assertTrue(StockUser.texts(StockUser.rowView(review.findViewById(com.xcxcar.pdi.R.id.rv_list), "订单号:JC20261212012")).containsAll(List.of("待审核", "审核")));
        View row = StockUser.rowView(review.findViewById(com.xcxcar.pdi.R.id.rv_list), "订单号:JC20261110025");
        assertTrue(StockUser.texts(row).containsAll(List.of("待审核", "卡罗拉", "LVGBE40K8GG052305")));
        // The row's details open the order's details.
        AppHost.tap(row.findViewById(R.id.ll_car_detail));
        Activity order = host.follow(OrderReviewDetailsActivity.class);
        assertTrue(AppHost.visibleTexts(order).containsAll(List.of("待审核", "JC20261110025")));
        order.finish();
        host.follow(null);
        StockUser.tap(row, "审核");
        StockUser.tap(host.follow(NewWebViewActivity.class), "审核完成");
        Activity done = host.follow(OrderStatusResultActivity.class);
        assertTrue(AppHost.visibleTexts(done).containsAll(List.of("审核完成", "丰田 卡罗拉", "陈先生")));
        StockUser.tap(done, "查看订单");
        Activity details = host.follow(InspectionOrderInfoActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(details).containsAll(List.of("已完成", "JC20261110025", "检测报告")));
    }

    /** The order list of one status tab of the inspection home. */
    private static RecyclerView orders(AppCompatActivity home, int status) {
        for (Fragment tabs : home.getSupportFragmentManager().getFragments()) {
            for (Fragment list : tabs.getChildFragmentManager().getFragments()) {
                if (list.getArguments() != null && list.getArguments().getInt("orderStatus", -1) == status) {
                    return list.getView().findViewById(com.xcxcar.pdi.R.id.rv_list);
                }
            }
        }
        throw new AssertionError(status);
    }

    /** The text of the newest toast (some of the app's toasts show their text in a view of their own). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : text(ShadowToast.getLatestToast().getView());
    }

    private static String text(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static JsonObject order(String serial) {
        for (com.google.gson.JsonElement e : BackendStub.records("vehicle_inspection_order").getAsJsonArray()) {
            if (serial.equals(e.getAsJsonObject().get("serial").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(serial);
    }
}
