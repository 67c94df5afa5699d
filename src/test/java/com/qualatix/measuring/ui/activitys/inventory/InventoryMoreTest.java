/*
 * Tests under Robolectric what follows from a stock row's actions and from the home shortcut 出场审核,
 * driving screens through AppHost and StockUser. Most tests start from StockUser.stockTab or
 * StockUser.logIn. The exhibition-card tests go through openExhibitionConfirm, which logs in as
 * the market-103 account. Outcomes are checked on screen, in BackendStub.records and in
 * SeededManager's vehicle/base record. Two tests detach and reattach a fragment to rebuild its
 * view while the fragment lives on, and one recreates whole screens. Both check that lists and
 * typed values still reach the screen and the backend afterwards.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.social.ChangeLicenseActivity;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.fragments.inventory.InventoryCarBaseInfoEditFragment;
import com.qualatix.measuring.ui.fragments.inventory.InventoryExitAuditListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.BackendStub;

/**
 * What a stock row and the home shortcut 出场审核 lead to, on the seeded data of market 101: an
 * inspection ordered for a car, a car's plate changed, exits passed and rejected, exit trips, and a
 * car's maintenance query.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryMoreTest {

    /**
     * JUnit makes a new test instance per test method, so each test has its own AppHost.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** The number a tab shows after its title. */
    private static String count(Activity screen, String tab) {
        List<String> texts = AppHost.visibleTexts(screen);
        return texts.get(texts.indexOf(tab) + 1);
    }

    @Test
    public void anInspectionIsOrderedForACarFromItsRow() {
        Activity main = StockUser.stockTab(host, "已入库");
        // tv_car_more_operation on the row opens the sheet of actions read below.
        AppHost.tap(StockUser.rowView(StockUser.list(main), "VIN:LSVAU2183N2184411").findViewById(R.id.tv_car_more_operation));
        host.follow(null);
        List<String> sheet = StockUser.texts(StockUser.dialog());
        // 出场打印 is offered to markets 88 and 103 only.
        assertTrue(sheet.toString(), sheet.containsAll(List.of("下检测单", "下架", "锁定", "出场")) && !sheet.contains("出场打印"));
        StockUser.tap(StockUser.dialog(), "下检测单");
        // Picking only the merchant, with no shop, leads to a CommonWebJSActivity for the order.
        StockUser.pickMerchant(host, "鑫源车行", null);
        Activity order = host.follow(CommonWebJSActivity.class);
        // The page's address is read from the url string of the intent's "bundle" extra.
        String url = order.getIntent().getBundleExtra("bundle").getString("url");
        // The url must hold authorizationTag=1 directly followed by beAuthorizedToUserId=204, and
        // must end with marketId=101.
        assertTrue(url, url.contains("cljc?authorizationTag=1&beAuthorizedToUserId=204&") && url.endsWith("marketId=101"));
    }

    @Test
    public void anExhibitionCardIsPrintedWhereTheMarketOffersIt() {
        // 出场打印 is offered to markets 88 and 103 only: the seeded manager of market 103.
        Activity confirm = openExhibitionConfirm();
        // The card is worked out from car 422's own record (price, mileage, first registration) and its model's (the EV's fuel, guide price).
        List<String> shown = AppHost.visibleTexts(confirm);
        assertTrue(shown.toString(), shown.containsAll(List.of("比亚迪 汉", "2022款 EV 715KM 前驱旗舰型", "2021-06-18", "3.6", "12.5", "27.98"))
                && shown.toString().contains("纯电动") && !shown.toString().contains("汽油"));
        StockUser.tap(confirm, "确认");
        Activity card = host.follow(InventoryExhibitionPrintingActivity.class);
        // 27.98 guide price plus 0 purchase tax, minus the 12.5 price, gives the 15.48 saved.
        assertTrue(AppHost.visibleTexts(card).containsAll(List.of("汉", "12.5万元", "新车指导价27.98万 + 新车购置税0万", "为您节省15.48万")));
        // 打印 is only tapped here, and nothing after it is asserted.
        StockUser.tap(card, "打印");
    }

    @Test
    public void anExhibitionCardIsFilledInByHandWhenItsDataFailsToLoad() {
        // The billboard data request is made to fail before the confirm screen opens, so it has
        // nothing to prefill.
        BackendStub.failing("chaBoShi/getBillboardData");
        Activity confirm = openExhibitionConfirm();
        // With no data loaded, the model and the registration date are picked by hand.
        AppHost.tap(confirm.findViewById(R.id.tv_exhibition_confirm_car_mode));
        StockUser.pickModel(host, "比亚迪", "汉", "2022款 EV 715KM 前驱旗舰型");
        host.follow(null);
        AppHost.tap(confirm.findViewById(R.id.tv_exhibition_confirm_date));
        host.follow(null);
        // 确定 keeps the date picker's preset date.
        StockUser.tap(StockUser.dialog(), "确定");
        host.follow(null);
        assertTrue(AppHost.visibleTexts(confirm).containsAll(List.of("比亚迪 汉", "2022款 EV 715KM 前驱旗舰型")));
        StockUser.tap(confirm, "确认");
        Activity card = host.follow(InventoryExhibitionPrintingActivity.class);
        // The card is still produced from the hand-picked values.
        assertTrue(AppHost.visibleTexts(card).contains("汉"));
    }

    /** As the seeded manager of market 103, opens 出场打印 on the in-stock car 422. */
    private Activity openExhibitionConfirm() {
        // Logs in as the market-103 account instead of StockUser.logIn's user.
        Activity main = host.logIn("13800138103", "123456");
        StockUser.tap(main, "库存");
        host.follow(null);
        StockUser.tap(main, "已入库");
        host.follow(null);
        // Car 422 is found in 已入库 by VIN, and its row's more-actions sheet offers 出场打印 for this
        // market.
        AppHost.tap(StockUser.rowView(StockUser.list(main), "VIN:LGXC16DF5N0004422").findViewById(R.id.tv_car_more_operation));
        host.follow(null);
        StockUser.tap(StockUser.dialog(), "出场打印");
        Activity confirm = host.follow(InventoryExhibitionConfirmActivity.class);
        host.follow(null);
        return confirm;
    }

    @Test
    public void anOutCarsPlateIsChanged() {
        Activity main = StockUser.stockTab(host, "已出库");
        // tv_change_license sits on rows of the 已出库 list and comes from the com.xcxcar.pdi
        // resources.
        AppHost.tap(StockUser.rowView(StockUser.list(main), "VIN:L6T7944Z1PN004414").findViewById(com.xcxcar.pdi.R.id.tv_change_license));
        Activity change = host.follow(ChangeLicenseActivity.class);
        assertTrue(AppHost.visibleTexts(change).contains("京A41404"));
        StockUser.tap(change, "有车牌");
        AppHost.tap(change.findViewById(R.id.tv_change_input_license));
        ((EditText) StockUser.dialog().findViewById(R.id.lce_dialog_license)).setText("A41499");
        StockUser.tap(StockUser.dialog(), "确定");
        StockUser.tap(change, "提交");
        host.follow(null);
        // included_license_success being shown is what marks the change as accepted.
        assertTrue(change.findViewById(R.id.included_license_success).isShown());
        String log = BackendStub.records("socialVehicleMgt/queryChangeSignLog").toString();
        // The change log must name both the new plate and the old one.
        assertTrue(log, log.contains("京A41499") && log.contains("京A41404"));

        // The car itself carries the new plate: changed again from the reloaded list, it starts from it.
        AppHost.tap(change.findViewById(R.id.tv_change_license_success));
        host.follow(null);
        AppHost.tap(StockUser.rowView(StockUser.list(main), "VIN:L6T7944Z1PN004414").findViewById(com.xcxcar.pdi.R.id.tv_change_license));
        List<String> again = AppHost.visibleTexts(host.follow(ChangeLicenseActivity.class));
        // The reopened screen must start from 京A41499, with no trace of 京A41404.
        assertTrue(again.toString(), again.contains("京A41499") && !again.contains("京A41404"));
    }

    @Test
    public void exitsArePassedAndRejected() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "出场审核");
        Activity audit = host.follow(InventoryExitAuditActivity.class);
        host.follow(null);
        // Two exits are waiting. 通过 takes the first, leaving 1, and 驳回 with a reason takes the
        // next, leaving 0.
        assertEquals("2", count(audit, "待审核"));
        StockUser.tap(audit, "通过");
        host.follow(null);
        assertEquals("1", count(audit, "待审核"));
        StockUser.tap(audit, "驳回");
        host.follow(null);
        ((EditText) StockUser.dialog().findViewById(R.id.et_rejust_reason)).setText("手续不全");
        StockUser.tap(StockUser.dialog(), "提交");
        host.follow(null);
        assertEquals("0", count(audit, "待审核"));
        String audits = BackendStub.records("cbs/outside-audit").toString();
        // The record must tie exit 801 to vehicle 411. In (?s) mode the regex requires id 801 to
        // be followed by a PASS status, and then id 802 by a FAILURE status with reason 手续不全, in
        // that order.
        assertTrue(audits, audits.contains("\"id\":801,\"outsideAuditId\":801,\"vehicleId\":411")
                && audits.matches("(?s).*\"id\":801,.*?\"status\":\"PASS\".*\"id\":802,.*?\"status\":\"FAILURE\",\"failureReason\":\"手续不全\".*"));
    }

    @Test
    public void exitTripsListThoseNotEndedAndAll() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "出场审核");
        host.follow(InventoryExitAuditActivity.class);
        StockUser.tap(host.current(), "出场行程");
        Activity trips = host.follow(InventoryExitTripActivity.class);
        host.follow(null);
        assertEquals("1", count(trips, "未结束"));
        // 1 of the 3 trips has not ended.
        assertEquals("3", count(trips, "全部"));
        // await returns a view showing LGXC16DF3N0004413. rv_list is then looked up from its root
        // view, and findViewById gives the first match in the tree.
        RecyclerView notEnded = StockUser.await(trips.getWindow().getDecorView(), "LGXC16DF3N0004413").getRootView()
                .findViewById(com.xcxcar.pdi.R.id.rv_list);
        assertEquals(1, StockUser.cars(notEnded));
    }

    @Test
    public void anAuditedExitIsListedInTheRemadeViewOfAll() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "出场审核");
        FragmentActivity audit = (FragmentActivity) host.follow(InventoryExitAuditActivity.class);
        host.follow(null);
        // The 全部 page's view is destroyed and made anew (paged out and back) while the page lives on.
        FragmentManager pages = audit.getSupportFragmentManager();
        Fragment all = pages.getFragments().stream()
                .filter(page -> ((InventoryExitAuditListFragment) page).getStatus().isEmpty()).findFirst().get();
        // commitNow runs each transaction at once, so the view is rebuilt before 通过 is tapped.
        pages.beginTransaction().detach(all).commitNow();
        pages.beginTransaction().attach(all).commitNow();
        // An exit passed on 待审核 makes it list the exits again.
        StockUser.tap(audit, "通过");
        host.follow(null);
        // After the pass, 全部 must list 3 exits, read from the rebuilt view through requireView.
        assertEquals(3, StockUser.cars(all.requireView().findViewById(com.xcxcar.pdi.R.id.rv_list)));
    }

    @Test
    public void exitAuditsAndTripsAreListedOnRecreatedScreens() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "出场审核");
        host.follow(InventoryExitAuditActivity.class);
        host.follow(null);
        // Turned, each screen is made anew and lists as before.
        Activity audit = AppHost.recreate(host.current());
        host.follow(null);
        assertEquals("2", count(audit, "待审核"));
        // The pending list must show this VIN again, not only the count.
        StockUser.await(audit.getWindow().getDecorView(), "LSVAU2183N2184411");
        StockUser.tap(audit, "出场行程");
        host.follow(InventoryExitTripActivity.class);
        host.follow(null);
        // The trip screen is recreated the same way and must list as it did before.
        Activity trips = AppHost.recreate(host.current());
        host.follow(null);
        assertEquals("1", count(trips, "未结束"));
        RecyclerView notEnded = StockUser.await(trips.getWindow().getDecorView(), "LGXC16DF3N0004413").getRootView()
                .findViewById(com.xcxcar.pdi.R.id.rv_list);
        assertEquals(1, StockUser.cars(notEnded));
    }

    @Test
    public void aDisplacementTypedInTheRemadeViewOfTheCarsInfoIsSaved() {
        Activity main = StockUser.stockTab(host, "已入库");
        AppHost.tap(StockUser.rowView(StockUser.list(main), "VIN:LSVAU2183N2184411").findViewById(R.id.tv_edit_car));
        FragmentActivity edit = (FragmentActivity) host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        // 车辆信息's view is destroyed and made anew while the page lives on; the displacement typed in it is sent.
        FragmentManager pages = edit.getSupportFragmentManager();
        Fragment info = pages.getFragments().stream()
                .filter(page -> page instanceof InventoryCarBaseInfoEditFragment).findFirst().get();
        pages.beginTransaction().detach(info).commitNow();
        pages.beginTransaction().attach(info).commitNow();
        ((EditText) info.requireView().findViewById(R.id.ctiv_engine_displacement).findViewById(R.id.et_input_msg)).setText("1.8");
        StockUser.tap(edit, "下一步");
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        StockUser.tap(photos, "提交");
        host.follow(null);
        // 1.8 is stored as typed, unlike the mileage, which is scaled.
        assertEquals("1.8", SeededManager.record("vehicle/base", "vin", "LSVAU2183N2184411").get("displacement").getAsString());
    }

    @Test
    public void aCarsMaintenanceIsQueriedFromItsRow() {
        Activity main = StockUser.stockTab(host, "已入库");
        AppHost.tap(StockUser.rowView(StockUser.list(main), "VIN:LSVAU2183N2184411").findViewById(R.id.tv_edit_car));
        Activity edit = host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        // 维保查询 on the V2 editor leads to MaintenanceRecordsActivity, which must show this car's
        // VIN.
        StockUser.tap(edit, "维保查询");
        Activity query = host.follow(MaintenanceRecordsActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(query).contains("LSVAU2183N2184411"));
    }
}
