/*
 * Drives the maintenance query as the logged-in user and checks what it shows. The first test
 * opens it from the stock registration form: a query without a licence photo is refused with a
 * toast, a camera result hands back a photo file, and the result list shows some seeded records
 * and leaves others out. It then opens one result's web report, goes back, and places an order for
 * a VIN that has no results. The second test reaches the same query screen from the auction car
 * form and opens a historical inspection report. Each host.follow picks up the activity the
 * previous tap started, so the steps must run in the order the app starts its screens.
 */
package com.qualatix.measuring.inspection;

import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.auction.AuctionCarManageActivity;
import com.qualatix.measuring.ui.activitys.homepage.InspectionReportActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceListActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.tools.NewWebViewActivity;
import com.qualatix.measuring.ui.activitys.tools.VinCameraActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * 维保查询 from the stock registration form: the licence photo, the car's results with their supplier, a result's report,
 * and an order placed for a VIN without results.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceQueryTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void queryByVinShowsTheResultsAndOpensOne() throws Exception {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "库存");
        host.follow(null);
        // On the stock tab this button opens the V2 registration form, which the next line
        // expects.
        AppHost.tap(main.findViewById(R.id.btn_create_order));
        Activity form = host.follow(InventoryCarEditActivityV2.class);
        ((EditText) form.findViewById(R.id.et_vin)).setText("LSGBL5334HF052871");
        StockUser.tap(form, "维保查询");
        Activity query = host.follow(MaintenanceRecordsActivity.class);
        // No licence photo has been set yet, so the query is refused with the toast asserted
        // below, and no list opens.
        AppHost.tap(query.findViewById(R.id.bt_maintenance));
        assertEquals("请上传扫描行驶证", InspectionOrderTest.toast());

        // The licence photo: the camera hands back its file, whose text the stand-in's OCR reads.
        AppHost.tap(query.findViewById(R.id.img_license));
        Activity camera = host.follow(VinCameraActivity.class);
        // The file goes in the camera activity's own cache directory and holds the VIN as text;
        // its path goes back to the caller under the image_path extra.
        File photo = new File(camera.getCacheDir(), "licence.jpg");
        Files.write(photo.toPath(), "LSGBL5334HF052871".getBytes(StandardCharsets.UTF_8));
        camera.setResult(Activity.RESULT_OK, new Intent().putExtra("image_path", photo.getPath()));
        // Finishing with a result set delivers that result to the query screen that started the
        // camera.
        camera.finish();
        host.follow(null);
        AppHost.tap(query.findViewById(R.id.bt_maintenance));
        Activity results = host.follow(MaintenanceListActivity.class);
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(results);
        assertTrue(texts.toString(), texts.containsAll(List.of("订单号：WB20261205001", "供应商:  查博士", "订单号：WB20261206002", "供应商:  车300")));
        // The records numbered CX20261207003 and WB20261208004 must be missing, so the list shows
        // only part of the seed.
        assertTrue(texts.toString(), !texts.contains("订单号：CX20261207003") && !texts.contains("订单号：WB20261208004"));

        // The tap hits the first 查看详情 on the list, and the report page's URL ends in that record's
        // id, 2311.
        StockUser.tap(results, "查看详情");
        Activity report = host.follow(NewWebViewActivity.class);
        String page = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/report/maintenance/2311"));

        // A VIN without results: 出险查询 offers an order, placed, it lists with the supplier the backend gave it.
        report.finish();
        // Going back must return the same query instance, so the search field set next is on the
        // screen still holding the earlier photo.
        AppHost.tap(results.findViewById(R.id.rl_Back));
        assertEquals(query, host.follow(MaintenanceRecordsActivity.class));
        ((EditText) query.findViewById(R.id.edt_search)).setText("LFV3A23C1K3052299");
        StockUser.tap(query, "出险查询");
        Activity none = host.follow(MaintenanceListActivity.class);
        // This VIN has no results, so the list offers a dialog; confirming places an order, and
        // shown waits for its row with supplier and VIN.
        clickInDialog("确定");
        List<String> placed = shown(none, "供应商:  查博士", "VIN:  LFV3A23C1K3052299");
        assertTrue(placed.toString(), placed.containsAll(List.of("供应商:  查博士", "VIN:  LFV3A23C1K3052299")));
    }

    @Test
    public void historyOrderOpensItsInspectionReport() {
        StockUser.logIn(host);
        // The form of a new auction car (拍卖车辆 → 新增) looks up the car's inspection history too.
        Activity cars = host.open(AuctionCarManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuctionCarManageActivity.class));
        host.follow(null);
        AppHost.tap(cars.findViewById(R.id.btn_create_order));
        Activity form = host.follow(InventoryCarEditActivity.class);
        ((EditText) form.findViewById(R.id.et_vin)).setText("LVGBE40K8GG052305");
        // On this older form the query button reads 查看维保记录 rather than 维保查询.
        StockUser.tap(form, "查看维保记录");
        Activity query = host.follow(MaintenanceRecordsActivity.class);
        // The history header with its count of one must show before its row is tapped.
        StockUser.await(query.getWindow().getDecorView(), "历史检测订单（1)");
        AppHost.tap(query.findViewById(R.id.ll_car_detail));
        Activity report = host.follow(InspectionReportActivity.class);
        assertTrue(AppHost.visibleTexts(report).containsAll(List.of("检测报告", "LVGBE40K8GG052305")));
        String page = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        // The report page's URL carries the order's target business id, 2335.
        assertTrue(page, page.endsWith("targetBusinessId=2335"));
    }
}
