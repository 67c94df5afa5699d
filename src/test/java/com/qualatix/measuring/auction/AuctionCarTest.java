package com.qualatix.measuring.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.qualatix.measuring.R;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.auction.AuctionCarDetailActivity;
import com.qualatix.measuring.ui.activitys.auction.AuctionCarManageActivity;
import com.qualatix.measuring.ui.activitys.auction.AuctionCarPhotoActivity;
import com.qualatix.measuring.ui.activitys.auction.AuctionCenterActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionOrderInfoActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarPhotoActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryEnteringActivity;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.overdue.AuctionReviewActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarListActivity;
import com.qualatix.measuring.ui.activitys.overdue.WebViewActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivity;
import com.qualatix.measuring.ui.activitys.tools.VideoActivity;
import com.qualatix.measuring.ui.fragments.overdue.CarInspectionFragment;
import com.qualatix.measuring.ui.fragments.overdue.HomeInspectionFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


/**
 * 拍卖车辆 (opened as AuctionCarManageActivity.start opens it): the cars of each state, a new car
 * entered with its consignor, reserve price and transfer terms and saved; then 检测审核 (opened as
 * the old home's tile opens it) finishes the review of a car's auction inspection.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionCarTest {

    @Rule
    public final AppHost host = new AppHost();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void auctionCarIsSavedAndItsInspectionReviewed() {
        StockUser.logIn(host);
        Activity cars = host.open(AuctionCarManageActivity.class, new Intent(app, AuctionCarManageActivity.class));
        host.follow(null);
        // Each state's tab lists its car: 在库 (0), 在拍 (100), 提车 (200), 退车 (300).
        ViewPager pages = cars.findViewById(R.id.view_pager);
        String[] vins = {"LFV2A21K9M3120001", "LFMAP22C0M0120002", "LGXC16DF1M0120003", "LB37622Z4M0120004"};
        for (int tab = 2; tab < 6; tab++) {
            pages.setCurrentItem(tab);
            host.follow(null);
            List<String> listed = StockUser.texts(statusList(cars, String.valueOf((tab - 2) * 100)).getView());
            for (int car = 0; car < vins.length; car++) {
                assertEquals(listed.toString(), car == tab - 2, listed.contains(vins[car]));
            }
        }
        // 全部 shows every car's reserve price, 恒信汽车's two cars' too.
        pages.setCurrentItem(0);
        host.follow(null);
        androidx.recyclerview.widget.RecyclerView all = statusList(cars, "").getView().findViewById(R.id.rv_list);
        assertTrue(StockUser.row(all, StockUser.rowOf(all, "LVSHFFAC5KS103267")).contains("￥6.2万"));
        assertTrue(StockUser.row(all, StockUser.rowOf(all, "LFMAP22C6J0384512")).contains("￥11.5万"));
        // 在库's car shows its reserve price and its done inspection (the order's DONE is the 300 asked for),
        // and 编辑 opens it with that price (万) in 保留价.
        StockUser.tap(cars, "在库");
        host.follow(null);
        View waiting = statusList(cars, "0").getView();
        assertTrue(StockUser.texts(waiting).toString(), StockUser.texts(waiting).containsAll(List.of("￥7.8万", "已检测")));
        StockUser.tap(waiting, "编辑");
        Activity editing = host.follow(InventoryCarEditActivity.class);
        host.follow(null);
        assertEquals("7.8", ((EditText) editing.findViewById(R.id.et_reserve_price)).getText().toString());
        editing.finish();
        host.follow(AuctionCarManageActivity.class);

        AppHost.tap(cars.findViewById(R.id.btn_create_order));
        Activity form = host.follow(InventoryCarEditActivity.class);
        ((EditText) form.findViewById(R.id.et_vin)).setText("LSVNV2182N2120005");
        AppHost.tap(form.findViewById(R.id.rv_chioce_car_model));
        Activity models = host.follow(ChooseCarBrandActivity.class);
        for (String pick : new String[]{"比亚迪", "汉", "2022款 EV 715KM 前驱旗舰型"}) {
            host.follow(null);
            StockUser.tap(models, pick);
        }
        host.follow(InventoryCarEditActivity.class);
        AppHost.tap(form.findViewById(R.id.cv_merchant));
        Activity consignors = host.follow(ChooseMerchantActivity.class);
        host.follow(null);
        // Its 车商 tab (the only level a consignor is picked at) keeps the consignors listed.
        StockUser.tap(consignors, "车商");
        host.follow(null);
        AppHost.tap(((View) StockUser.find(consignors.getWindow().getDecorView(), "安顺寄售行").getParent()).findViewById(R.id.ll_item_name));
        host.follow(InventoryCarEditActivity.class);
        AppHost.tap(form.findViewById(R.id.bt_next));
        assertEquals("请输入保留价", com.qualatix.measuring.inspection.InspectionOrderTest.toast());
        ((EditText) form.findViewById(R.id.et_reserve_price)).setText("8.5");
        ((EditText) StockUser.rowView(form.findViewById(R.id.rv_car_item), "表显里程").findViewById(R.id.et_value)).setText("2.5");
        AppHost.tap(form.findViewById(R.id.ll_ownership_way));
        StockUser.tap(StockUser.dialog(), "本市");
        host.follow(null);
        AppHost.tap(form.findViewById(R.id.bt_next));
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        AppHost.tap(photos.findViewById(R.id.bt_next));
        Activity entered = host.follow(InventoryEnteringActivity.class);
        assertTrue(AppHost.visibleTexts(entered).containsAll(List.of("车辆录入成功", "LSVNV2182N2120005")));
        JsonObject car = SeededManager.record("vehicle/base", "vin", "LSVNV2182N2120005");
        assertEquals("AUCTION", car.get("businessType").getAsString());
        assertEquals(221, car.get("merchantId").getAsInt());
        assertEquals("LOCAL", car.get("transferRequirement").getAsString());
        assertEquals(25000, car.get("apparentMileage").getAsLong());
        assertEquals("8500000", car.getAsJsonObject("vehicleBaseInfoExtAuction").get("protectPrice").getAsString());
        // The new car waits in 在库.
        Activity again = host.open(AuctionCarManageActivity.class, new Intent(app, AuctionCarManageActivity.class));
        host.follow(null);
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(2);
        host.follow(null);
        assertTrue(StockUser.texts(statusList(again, "0").getView()).contains("LSVNV2182N2120005"));
        AppHost.tap(again.findViewById(R.id.rl_Back));
        assertTrue(again.isFinishing());

        // 拍卖车辆首页 (AuctionCenterActivity.start) counts the auction cars, the new one first.
        Activity center = host.open(AuctionCenterActivity.class, new Intent(app, AuctionCenterActivity.class));
        host.follow(null);
        List<String> listed = AppHost.visibleTexts(center);
        assertEquals(listed.toString(), "7", listed.get(listed.indexOf("全部") + 1));
        assertTrue(listed.toString(), listed.contains("VIN:LSVNV2182N2120005"));
        // 编辑 on a listed car opens it in the form.
        StockUser.tap(StockUser.rowView(center.findViewById(R.id.rv_list), "VIN:LB37622Z4M0120004"), "编辑");
        Activity edit = host.follow(InventoryCarEditActivityV2.class);
        assertTrue(AppHost.visibleTexts(edit).toString(), AppHost.visibleTexts(edit).containsAll(List.of("LB37622Z4M0120004", "吉利汽车", "星越L")));

        Activity review = host.open(AuctionReviewActivity.class, new Intent(app, AuctionReviewActivity.class));
        host.follow(null);
        // Its filters show their words.
        assertTrue(AppHost.visibleTexts(review).containsAll(List.of("检测类型", "检测状态", "选择时间")));
        View row = StockUser.find(review.getWindow().getDecorView(), "京H20002");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(StockUser.texts(row).contains("拍卖检测 | 复检"));
        StockUser.tap(row, "审核");
        Activity report = host.follow(WebViewActivity.class);
        StockUser.tap(report, "审核完成");
        host.follow(AuctionReviewActivity.class);
        // The list comes to the front again, as the system resumes it when the report closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(review);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(review);
        host.follow(null);
        assertTrue(StockUser.texts(row).containsAll(List.of("拍卖检测 | 已完成", "查看")));
        assertEquals("DONE", SeededManager.record("vehicle_inspection_order", "id", "2012").get("status").getAsString());
        // Searched again, each row shows its order's status: 查看 for a done order, 审核 for another.
        StockUser.tap(review, "搜索");
        host.follow(null);
        androidx.recyclerview.widget.RecyclerView orders = review.findViewById(R.id.rv_car_list);
        assertTrue(StockUser.row(orders, StockUser.rowOf(orders, "订单号:JC20261212012")).containsAll(List.of("拍卖检测 | 已完成", "查看")));
        assertTrue(StockUser.row(orders, StockUser.rowOf(orders, "订单号:JC20261120007")).containsAll(List.of("入库检测 | 已完成", "查看")));
        assertTrue(StockUser.row(orders, StockUser.rowOf(orders, "订单号:JC20261110025")).containsAll(List.of("车况检测 | 复检", "审核")));
        // An order held by its code (300) is done here too.
        assertTrue(StockUser.row(orders, StockUser.rowOf(orders, "订单号:JC20261110026")).containsAll(List.of("入库检测 | 已完成", "查看")));
        // Every listed order shows its number, the 车况 and 入库检测 ones too.
        for (int i = 0; i < StockUser.cars(orders); i++) {
            List<String> texts = StockUser.row(orders, i);
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("订单号:JC\\d{11}")));
        }
        // 检测状态 复检 lists the one order still in 复检, not the done nor the 待完善 ones.
        AppHost.tap(review.findViewById(R.id.ChioceStatusText));
        StockUser.tap(StockUser.dialog(), "复检");
        host.follow(null);
        assertEquals(1, StockUser.cars(orders));
        assertTrue(StockUser.row(orders, 0).containsAll(List.of("订单号:JC20261110025", "车况检测 | 复检")));
        // 审核完成 on that order, held by its code: its details, which read codes, show it 已完成.
        StockUser.tap(orders.findViewHolderForAdapterPosition(0).itemView, "审核");
        StockUser.tap(host.follow(WebViewActivity.class), "审核完成");
        host.follow(AuctionReviewActivity.class);
        Activity details = host.open(InspectionOrderInfoActivity.class, new Intent(app, InspectionOrderInfoActivity.class).putExtra("INSPECTION_ORDER_ID", 2305L));
        host.follow(null);
        assertTrue(AppHost.visibleTexts(details).containsAll(List.of("JC20261110025", "已完成", "检测报告")));
    }

    @Test
    public void auctionInfoIsSubmittedWithItsInspectionOrder() {
        StockUser.logIn(host);
        // The old inspection home (no screen of the app hosts it) as a page: 拍卖检测, then 新增 on its car list opens 拍卖信息填写.
        AppCompatActivity home = StockUser.page(host, HomeInspectionFragment.newInstance());
        StockUser.tap(home, "拍卖检测");
        AppHost.tap(host.follow(CarListActivity.class).findViewById(R.id.bt_addcar));
        Activity form = host.follow(AuctionCarDetailActivity.class);
        assertEquals(AuctionCarDetailActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.et_vin)).setText("LSVNV2182N2120006");
        AppHost.tap(form.findViewById(R.id.rv_chioce_car_model));
        StockUser.pickOldModel(host, "比亚迪", "唐", "2022款 DM-i 112KM 尊贵型");
        host.follow(AuctionCarDetailActivity.class);
        AppHost.tap(form.findViewById(R.id.bt_next));
        Activity photos = host.follow(AuctionCarPhotoActivity.class);
        host.follow(null);
        AppHost.tap(photos.findViewById(R.id.bt_next));
        // 提交 stores the car and its auction inspection order at the configured fee, and the car list shows the car.
        Activity list = host.follow(CarListActivity.class);
        host.follow(null);
        JsonObject car = SeededManager.record("vehicle/base", "vin", "LSVNV2182N2120006");
        JsonObject order = SeededManager.record("vehicle_inspection_order", "vin", "LSVNV2182N2120006");
        assertEquals("VEHICLE_AUCTION", order.get("type").getAsString());
        assertEquals(15000, order.get("payableFee").getAsInt());
        assertEquals(car.get("id").getAsString(), order.get("vehicleBaseInfoId").getAsString());
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).stream().anyMatch(t -> t.contains("LSVNV2182N2120006")));
        // 已检测: a car's video opens the player, whose back arrow brings the list to the front again.
        StockUser.tap(list, "已检测");
        host.follow(null);
        Fragment inspected = ((FragmentActivity) list).getSupportFragmentManager().getFragments().stream().filter(page -> page instanceof CarInspectionFragment).findFirst().get();
        AppHost.tap(StockUser.rowView(inspected.getView().findViewById(R.id.rv_car_list), "车架号:LFV2A21K9M3120001").findViewById(R.id.rl_video));
        Activity player = host.follow(VideoActivity.class);
        AppHost.tap(player.findViewById(R.id.ImageBack));
        assertTrue(player.isFinishing());
        assertSame(list, host.follow(null));
    }

    /** The list of one auction state, a page of the manage screen's tabs. */
    private static Fragment statusList(Activity cars, String status) {
        for (Fragment manage : ((FragmentActivity) cars).getSupportFragmentManager().getFragments()) {
            for (Fragment list : manage.getChildFragmentManager().getFragments()) {
                if (list.getArguments() != null && status.equals(list.getArguments().getString("auctionStatus"))) {
                    return list;
                }
            }
        }
        throw new AssertionError(status);
    }
}
