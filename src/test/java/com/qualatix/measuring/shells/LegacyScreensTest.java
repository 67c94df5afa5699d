/*
 * Drives the older screens end to end under Robolectric through the AppHost rule. Every test
 * except the camera one first logs in through LoginActivity with fixed credentials. A test then
 * opens a screen with an intent and calls host.follow, either for the next started activity or
 * with null where no new screen is expected so that pending replies land. It taps views by id or
 * by visible text. Assertions read the texts the screens show, the intents they start, and the
 * records BackendStub or SeededManager hold after a write. The camera test instead registers a
 * back camera with the shadow CameraManager and supplies the preview surface itself.
 */
package com.qualatix.measuring.shells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inspection.CameraImageBean;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;
import com.qualatix.measuring.domain.beans.risk.RiskOrderEntity;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.LoginActivity;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.homepage.InspectionReportActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionOrderInfoActivity;
import com.qualatix.measuring.ui.activitys.inspection.OrderStatusResultActivity;
import com.qualatix.measuring.ui.activitys.overdue.AuctionReviewActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarDetailActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarListActivity;
import com.qualatix.measuring.ui.activitys.overdue.CarPhotoActivity;
import com.qualatix.measuring.ui.activitys.overdue.InspectionActivity;
import com.qualatix.measuring.ui.activitys.risk.RiskManageTidyActivity;
import com.qualatix.measuring.ui.activitys.risk.RiskOrderAuditActivity;
import com.qualatix.measuring.ui.activitys.tools.Camera2Activity;
import com.qualatix.measuring.ui.fragments.overdue.CarOrderFragment;
import com.qualatix.measuring.ui.fragments.overdue.OrderReceivedFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendStub;

/**
 * The legacy screens as the seeded manager meets them, against the stand-in (seed legacy.json):
 * the order-done screen, the inspection report, the car list of the old inspection flow, the
 * photo pages' camera, the old order lists and the screens whose view bindings were missing.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void orderDoneScreenShowsTheOrderOfItsId() {
        logIn();
        // The orderId extra selects the seeded order. The details button must pass the same id on,
        // but under the INSPECTION_ORDER_ID key, which peekNextStartedActivity exposes without
        // starting the screen.
        Activity done = host.open(OrderStatusResultActivity.class, new Intent(app, OrderStatusResultActivity.class).putExtra("orderId", 1611L));
        host.follow(null);
        assertTrue(AppHost.visibleTexts(done).containsAll(List.of("操作成功", "别克 英朗", "王先生")));
        AppHost.tap(done.findViewById(R.id.btn_view));
        Intent details = shadowOf(app).peekNextStartedActivity();
        assertEquals(InspectionOrderInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1611L, details.getLongExtra("INSPECTION_ORDER_ID", 0));
    }

    @Test
    public void historyRowOfMaintenanceQueryOpensItsReport() {
        logIn();
        // The extras ask for one VIN's history list. The tapped view is the detail area of the row
        // at adapter position 0, which must already be bound after follow(null).
        Activity query = host.open(MaintenanceRecordsActivity.class, new Intent(app, MaintenanceRecordsActivity.class)
                .putExtra("vin", "LSGBL5334HF052871").putExtra("is_search_history", true).putExtra("carType", "SALE"));
        host.follow(null);
        RecyclerView history = query.findViewById(R.id.rv_order);
        AppHost.tap(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_car_detail));
        Activity report = host.follow(InspectionReportActivity.class);
        assertTrue(AppHost.visibleTexts(report).containsAll(List.of("检测报告", "LSGBL5334HF052871")));
        // The report is a WebView page. The end of its last loaded URL names the inspection
        // through targetBusinessId, so the check shows which inspection the history row linked to.
        String page = shadowOf((WebView) report.findViewById(R.id.webView)).getLastLoadedUrl();
        // The history lists the car's orders 待审核 or 已完成 (asked as 300,200): its done 入库检测 (1617).
        assertTrue(page, page.endsWith("targetBusinessId=1633"));
    }

    @Test
    public void carListShowsTheCarsOfItsTypeAndAddsOne() {
        logIn();
        // As the car photo page returns to it after a car was sent up: the 待检测 tab.
        Activity list = host.open(CarListActivity.class, new Intent(app, CarListActivity.class).putExtra("title", "车况检测")
                .putExtra("carType", "PRE_INSPECTION").putExtra("type", "CarCondition").putExtra("viewPagerPosition", 2));
        host.follow(null);
        // viewPagerPosition 2 opens the list on its third page. waitingCars reads that page and
        // asserts the pager still sits there; two cars are listed at first.
        assertEquals(2, waitingCars(list).size());
        // A row's edit icon opens the car form with that car; its 检测 opens the inspection of the car's order.
        RecyclerView waiting = ((FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.vp_car_base)).getAdapter()).getItem(2).getView().findViewById(R.id.rv_car_list);
        AppHost.tap(StockUser.rowView(waiting, "车牌号: 京D13579").findViewById(R.id.edit_icon));
        Activity edited = host.follow(CarDetailActivity.class);
        assertTrue(AppHost.visibleTexts(edited).toString(), AppHost.visibleTexts(edited).contains("LSGBL5334HF052871"));
        // Finishing the form and then following CarListActivity brings the list back to the front
        // before the row's second action.
        edited.finish();
        host.follow(CarListActivity.class);
        StockUser.tap(StockUser.rowView(waiting, "车牌号: 京D13579"), "检测");
        Activity inspection = host.follow(InspectionActivity.class);
        assertTrue(AppHost.visibleTexts(inspection).containsAll(List.of("车况检测", "缺陷照片")));
        inspection.finish();
        host.follow(CarListActivity.class);

        AppHost.tap(list.findViewById(R.id.bt_addcar));
        Activity form = host.follow(CarDetailActivity.class);
        assertEquals("PRE_INSPECTION", form.getIntent().getStringExtra("carType"));
        // 查询在售车辆 fills the form with the car of the VIN typed: a car in stock, then the one to inspect.
        ((EditText) form.findViewById(R.id.et_vin)).setText("LSVAU2180N2183526");
        // The first query loads a stock car. The second VIN is then typed over it and queried, and
        // the form must show that car's model, version, plate and mileage.
        StockUser.tap(form, "查询在售车辆");
        host.follow(null);
        assertTrue(AppHost.visibleTexts(form).toString(), AppHost.visibleTexts(form).containsAll(List.of("大众  朗逸", "京A12345", "3.5")));
        ((EditText) form.findViewById(R.id.et_vin)).setText("LHGCR2650J8035216");
        StockUser.tap(form, "查询在售车辆");
        host.follow(null);
        // The car of that VIN: its model, plate and mileage (万公里).
        assertTrue(AppHost.visibleTexts(form).toString(), AppHost.visibleTexts(form).containsAll(List.of("本田  雅阁", "2018款 2.0L 自动舒适版", "京E24680", "4.2")));
        // Next on the form leads to the photo page. Next there returns to a CarListActivity that
        // must be a different instance from the first one, with one more waiting car (3 instead of
        // 2).
        AppHost.tap(form.findViewById(R.id.bt_next));
        Activity photos = host.follow(CarPhotoActivity.class);
        AppHost.tap(photos.findViewById(R.id.bt_next));
        Activity after = host.follow(CarListActivity.class);
        host.follow(null);
        assertTrue(after != list);
        assertEquals(3, waitingCars(after).size());
        // The car keeps the mileage it was loaded with (42000 km, shown as 4.2 万公里).
        for (JsonElement car : BackendStub.records("vehicle/base").getAsJsonArray()) {
            if ("LHGCR2650J8035216".equals(car.getAsJsonObject().get("vin").getAsString())) {
                assertEquals(42000, car.getAsJsonObject().get("apparentMileage").getAsLong());
            }
        }
    }

    @Test
    public void cameraOfThePhotoPagesOpensTheCameraForTheSlot() {
        // A characteristics object with a back-facing lens is registered as camera "0", which
        // gives the activity a back camera to find.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadow.<ShadowCameraCharacteristics>extract(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        ArrayList<CameraImageBean> slots = new ArrayList<>(List.of(new CameraImageBean("左前45°"), new CameraImageBean("正后")));
        // As MyBaseActivity.takePicture builds it for the tapped second slot.
        Camera2Activity camera = host.open(Camera2Activity.class, new Intent(app, Camera2Activity.class).putExtra("PhotoAlbum", true)
                .putExtra("chiocePosition", 1).putExtra("Continuous", false).putExtra("IsSaveTransfer", false).putExtra("CameraImageList", slots));
        // chiocePosition 1 selects the second slot of the two passed, so the header must show that
        // slot's title rather than the first one's.
        assertEquals("正后", ((TextView) camera.findViewById(R.id.tv_car_title)).getText().toString());
        // Permission has not been granted yet, so opening the screen asked for the camera
        // permission first.
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        // The host draws no preview, so the test hands the preview surface over as the display would.
        TextureView preview = camera.findViewById(R.id.texture);
        // The listener is called with a SurfaceTexture and a 1080 by 1440 size, because no display
        // makes the texture available on its own.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1440);
        AppHost.tap(camera.findViewById(R.id.takephoto));
        // The toast's text is collected from its view tree through texts, and must contain the
        // not-ready message.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("相机未就绪"));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric shows no permission dialog. The grant is made on the shadow application, and
        // the result is delivered to the activity by hand with request code 1.
        camera.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        host.follow(null);
        // The camera is open and its preview running: the shutter now asks for a still. The host's
        // capture session delivers no frame (see the README), so the slot stays as it was.
        AppHost.tap(camera.findViewById(R.id.takephoto));
        host.follow(null);
        // The count stays at the single toast from the first tap, so the second tap raised none,
        // and the screen is still open because no photo came back.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(camera.isFinishing());
    }

    @Test
    public void legacyTakeOrderAndOrderListsShowTheirOrders() {
        // Each fragment is added over the main activity's content with commitNow, so its view
        // exists at once; follow(null) then lets its list load.
        FragmentActivity main = (FragmentActivity) logIn();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderReceivedFragment.newInstance("WAITING_APPLY", "CarCondition", "接单")).commitNow();
        host.follow(null);
        assertTrue(AppHost.visibleTexts(main).contains("订单号:JC20261208003"));
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CarOrderFragment.NewInstance("PROCESSING", "CarCondition", "订单")).commitNow();
        host.follow(null);
        assertTrue(AppHost.visibleTexts(main).contains("订单号:JC20261201001"));
        // 接单 on a waiting order makes it the user's, 待完善.
        CarOrderFragment waiting = CarOrderFragment.NewInstance("WAITING_APPLY", "CarCondition", "接单");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, waiting).commitNow();
        host.follow(null);
        // The row is found by its order number, and its take button writes to the backend. The
        // seeded order 1613 must then hold status PROCESSING and processor id 1, both compared as
        // strings.
        StockUser.tap(StockUser.rowView(waiting.getView().findViewById(R.id.rv_car_list), "订单号:JC20261208003"), "接单");
        host.follow(null);
        JsonObject taken = SeededManager.record("vehicle_inspection_order", "1613");
        assertEquals(List.of("PROCESSING", "1"), List.of(taken.get("status").getAsString(), taken.get("processorId").getAsString()));
        // 完善车辆 on an order 待完善 opens the car form with its car.
        OrderReceivedFragment processing = OrderReceivedFragment.newInstance("PROCESSING", "CarCondition", "完善车辆");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, processing).commitNow();
        host.follow(null);
        StockUser.tap(StockUser.rowView(processing.getView().findViewById(R.id.rv_car_list), "订单号:JC20261201001"), "完善车辆");
        Activity car = host.follow(CarDetailActivity.class);
        assertTrue(AppHost.visibleTexts(car).contains("LSGBL5334HF052871"));
        // 选择车型 there: the old brand picker's brand, series and model.
        AppHost.tap(car.findViewById(R.id.rv_chioce_car_model));
        // pickOldModel steps through the picker's brand, series and model levels. Following
        // CarDetailActivity then brings the form back to show the choice.
        StockUser.pickOldModel(host, "比亚迪", "唐", "2022款 DM-i 112KM 尊贵型");
        host.follow(CarDetailActivity.class);
        assertTrue(AppHost.visibleTexts(car).containsAll(List.of("比亚迪 唐", "2022款 DM-i 112KM 尊贵型")));
        // Its 易碎贴 code opens the scanner.
        AppHost.tap(car.findViewById(R.id.fragi_label_tv));
        assertTrue(host.follow(CaptureActivity.class) instanceof CaptureActivity);
    }

    @Test
    public void firstInspectionOfAnOrderIsSavedAndListed() {
        FragmentActivity main = (FragmentActivity) logIn();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderReceivedFragment.newInstance("INITIAL_INSPECTION", "CarCondition", "初检")).commitNow();
        host.follow(null);
        // main.findViewById returns the first rv_car_list in the activity's views, and in this
        // test the only list fragment added is the one above.
        StockUser.tap(StockUser.rowView(main.findViewById(R.id.rv_car_list), "订单号:JC20261210005"), "检测");
        Activity inspection = host.follow(InspectionActivity.class);
        assertTrue(AppHost.visibleTexts(inspection).containsAll(List.of("车况检测", "缺陷照片", "评估师总结")));
        // 缺陷照片: the add cell of the first section offers 相册, which opens the album.
        RecyclerView defects = inspection.findViewById(R.id.rv_appearance);
        // Position 0 of the defect list is the first section's add cell. Its picture button raises
        // a chooser dialog whose album row starts the picture selector. The selector is finished
        // at once, so the inspection comes back to the front without a picture.
        AppHost.tap(defects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_takepicture));
        StockUser.tapRow(StockUser.dialog(), "相册");
        host.follow(PictureSelectorActivity.class).finish();
        host.follow(InspectionActivity.class);
        StockUser.tap(inspection, "下一步");
        host.follow(null);
        // Saving asks for confirmation. After it the app lands on the car list with the pager on
        // its second page (index 1).
        StockUser.tap(inspection, "保存");
        StockUser.tap(StockUser.dialog(), "确定");
        Activity list = host.follow(CarListActivity.class);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.vp_car_base)).getCurrentItem());
        JsonObject order = null;
        // Keeps the stored order whose id is 1615; every other record leaves the variable
        // unchanged.
        for (JsonElement stored : BackendStub.records("vehicle_inspection_order").getAsJsonArray()) {
            order = stored.getAsJsonObject().get("id").getAsLong() == 1615 ? stored.getAsJsonObject() : order;
        }
        assertEquals("RE_INSPECTION", order.get("status").getAsString());
        // The inspection saved is the newest (the seed holds the auction car's inspection).
        JsonArray reports = BackendStub.records("vehicle/inspection").getAsJsonArray();
        // The last stored inspection is taken as the one just saved. Its id must equal the order's
        // targetBusinessId, which links the order to its report.
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals(report.get("id").getAsString(), order.get("targetBusinessId").getAsString());
        // The inspection is of the order's car and of the type its extras name.
        assertEquals(1601, report.get("vehicleBaseInfoId").getAsInt());
        assertEquals("CarCondition", report.get("businessType").getAsString());
        // The order in 复检 is listed on 检测审核, to be reviewed.
        Activity review = host.open(AuctionReviewActivity.class, new Intent(app, AuctionReviewActivity.class));
        host.follow(null);
        RecyclerView orders = review.findViewById(R.id.rv_car_list);
        assertTrue(StockUser.row(orders, StockUser.rowOf(orders, "订单号:JC20261210005")).containsAll(List.of("车况检测 | 复检", "审核")));
        // Its row carries the day the order was placed (2026-12-10), not the day inspected: 选择时间 today~today lists nothing.
        AppHost.tap(review.findViewById(R.id.ChioceTimeText));
        // The time picker opens two dialogs, one for each bound. Each round lets the dialog show
        // and then confirms the value it offers, which gives the today-to-today range described
        // above.
        for (int bound = 0; bound < 2; bound++) {
            host.follow(null);
            StockUser.tap(StockUser.dialog(), "确定");
        }
        host.follow(null);
        assertTrue(AppHost.visibleTexts(review).contains("暂无数据"));
    }

    @Test
    public void reviewAndRiskScreensOpenWithTheirViewsBound() {
        logIn();
        Activity review = host.open(AuctionReviewActivity.class, new Intent(app, AuctionReviewActivity.class));
        // The adapter is set at creation, which shows that the list view was found and bound.
        assertNotNull(((RecyclerView) review.findViewById(R.id.rv_car_list)).getAdapter());
        // 选择时间 today~today lists only the rows created today; the seeded ones are older: 暂无数据.
        host.follow(null);
        AppHost.tap(review.findViewById(R.id.ChioceTimeText));
        for (int bound = 0; bound < 2; bound++) {
            host.follow(null);
            StockUser.tap(StockUser.dialog(), "确定");
        }
        host.follow(null);
        // The adapter's data is empty, not only hidden from view: no seeded row falls within
        // today.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) review.findViewById(R.id.rv_car_list)).getAdapter()).getData().size());
        assertTrue(AppHost.visibleTexts(review).contains("暂无数据"));
        // A minimal risk order, waiting for its first check, for car 401 with merchant 201, is
        // enough to open both risk screens. Only click listeners are checked, not what the buttons
        // do.
        RiskOrderEntity order = new RiskOrderEntity();
        order.setId(1L);
        order.setStatus(EnumConstants.RiskOrderStatus.WAIT_FIRST_CHECK.getCode());
        order.setVehicleBaseInfoId(401L);
        InventoryItemEntity car = new InventoryItemEntity();
        car.setMerchantId(201L);
        order.setVehicleBaseInfo(car);
        Activity audit = host.open(RiskOrderAuditActivity.class, new Intent(app, RiskOrderAuditActivity.class).putExtra("INTENT_KEY_1", order));
        assertTrue(audit.findViewById(R.id.tv_risk_primary_audit_pass).hasOnClickListeners());
        Activity tidy = host.open(RiskManageTidyActivity.class, new Intent(app, RiskManageTidyActivity.class).putExtra("INTENT_KEY_1", order));
        assertTrue(tidy.findViewById(R.id.btn_commit).hasOnClickListeners());
    }

    /**
     * Fixed credentials for the seeded account. The login tap starts MainActivity, which follow
     * returns and which is type-checked before the tests cast or use it.
     */
    private Activity logIn() {
        Activity login = host.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_userName)).setText("13800138000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        AppHost.tap(login.findViewById(R.id.login_bt_login));
        Activity main = host.follow(MainActivity.class);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The cars of the 待检测 tab (the list of the car list's last page). */
    private static List<?> waitingCars(Activity list) {
        // Asserts the pager is on position 2 before reading that page's adapter data, so every
        // caller also checks the tab.
        ViewPager pages = list.findViewById(R.id.vp_car_base);
        assertEquals(2, pages.getCurrentItem());
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView();
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv_car_list)).getAdapter()).getData();
    }

    /**
     * Collects texts depth first: a view's own text comes before its children's, in child order. A
     * TextView that is not a ViewGroup contributes only itself.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
