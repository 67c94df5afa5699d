/*
 * Tests getting cars into stock under Robolectric, driving the screens through the AppHost rule
 * and the StockUser steps. The private helpers build on each other. newCar fills the VIN, model
 * and merchant in InventoryCarEditActivityV2. draft leaves that editor so the car is kept in 草稿箱.
 * openDraft reopens a kept car in the older InventoryCarEditActivity. passAudit carries a pending
 * car through audit into 已入库. After each step that opens a screen or reloads, the tests call
 * host.follow with the expected activity class or null. Results are checked on screen, in
 * BackendStub.records and in SeededManager's vehicle/base records.
 */
package com.qualatix.measuring.ui.activitys.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.MainActivity;
import com.qualatix.measuring.ui.activitys.homepage.MaintenanceRecordsActivity;
import com.qualatix.measuring.ui.activitys.tools.ChooseCarBrandActivity;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;
import com.qualatix.measuring.ui.activitys.tools.VinCameraActivity;
import com.qualatix.measuring.ui.views.CarMsgTableItemView;
import com.renvivex.library.common.model.ModelSelectActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import stubserver.BackendStub;

/**
 * Getting cars into stock, from the 库存 tab on the seeded data of market 101: searching the list
 * (merchant, brand, a scanned VIN), registering a car with its model, shop and photos, a draft kept
 * and finished, a fragile label read from its QR code, and a pending car passed by audit.
 */
@RunWith(RobolectricTestRunner.class)
public class InventoryEntryTest {

    /**
     * JUnit makes a new test instance per test method, so each test runs on its own AppHost.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * CaptureActivity.setFrame is static, so a QR frame set in aFragileLabelIsReadFromItsQrCode
     * would outlive that test. Resetting it to null after every test keeps it out of the others.
     */
    @After
    public void clearCameraFrame() {
        CaptureActivity.setFrame(null);
    }

    /** 新增 from the 库存 tab, with the VIN typed and the model picked; returns the editor. */
    private Activity newCar(Activity main, String vin) {
        // The 库存 tab is opened first and followed with null before 新增 is tapped on the same main
        // screen.
        StockUser.tap(main, "库存");
        host.follow(null);
        StockUser.tap(main, "新增");
        Activity edit = host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        ((EditText) edit.findViewById(com.xcxcar.pdi.R.id.et_vin)).setText(vin);
        // The VIN is set before the brand is picked. The model picker then returns to this same
        // editor instance, which is why follow is checked against InventoryCarEditActivityV2.
        StockUser.tap(edit, "品牌");
        StockUser.pickModel(host, "比亚迪", "汉", "2022款 EV 715KM 前驱旗舰型");
        host.follow(InventoryCarEditActivityV2.class);
        StockUser.tap(edit, "其他信息");
        // 商户 sits on the 其他信息 page, so the test switches page and awaits the label in the editor's
        // window before tapping it.
        StockUser.await(edit.getWindow().getDecorView(), "商户");
        StockUser.tap(edit, "商户");
        // C区03号 is the shop chosen with the merchant. Its lot counts show up later as 可用车位：4 and
        // 剩余可登记数:4.
        StockUser.pickMerchant(host, "鑫源车行", "C区03号");
        host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        // The editor returned has the VIN, 比亚迪 汉 and 鑫源车行 filled in but nothing submitted, so
        // callers decide whether it becomes a draft or a registered car.
        return edit;
    }

    /** A car started in the editor and left: it is kept as a draft. */
    private Activity draft(String vin) {
        Activity main = StockUser.logIn(host);
        Activity edit = newCar(main, vin);
        ((CarMsgTableItemView) edit.findViewById(R.id.ctiv_displayed_mileage)).setEtInputMsg("2.5");
        // The displayed mileage is set to 2.5 before leaving so the reopened draft can be checked
        // for it. Once a draft is finished, 2.5 is stored as apparentMileage 25000 (2.5 × 10000).
        // onBackPressed leaves the unsubmitted car as a draft.
        edit.onBackPressed();
        host.follow(MainActivity.class);
        // Back lands on MainActivity. 草稿箱 is then tapped, so the main screen returned already
        // shows the drafts list that openDraft reads.
        StockUser.tap(main, "草稿箱");
        host.follow(null);
        return main;
    }

    /** Opens the draft of the 草稿箱 tab in the editor for drafts. */
    private Activity openDraft(Activity main, String vin) {
        // Expects main to show 草稿箱, which is where draft leaves it.
        RecyclerView drafts = StockUser.list(main);
        // The row is found by its VIN text and its own tv_edit is tapped. Drafts open in
        // InventoryCarEditActivity, not V2, unlike newCar.
        AppHost.tap(StockUser.rowView(drafts, vin).findViewById(R.id.tv_edit));
        Activity editor = host.follow(InventoryCarEditActivity.class);
        host.follow(null);
        return editor;
    }

    @Test
    public void theListNarrowsToAMerchantAndThenToABrand() {
        // Starting on 全部 means the merchant filter, and then the brand filter, are the only things
        // narrowing the list.
        Activity main = StockUser.stockTab(host, "全部");
        StockUser.tap(StockUser.stockPage(main), "商户");
        // No shop is passed, so only the merchant filters the list.
        StockUser.pickMerchant(host, "宏达汽车", null);
        host.follow(MainActivity.class);
        host.follow(null);
        RecyclerView list = StockUser.list(main);
        // Three cars of 宏达汽车 are listed, and each of the three rows must name it.
        assertEquals(3, StockUser.cars(list));
        for (int i = 0; i < 3; i++) {
            assertTrue(StockUser.row(list, i).contains("宏达汽车"));
        }
        // A hot brand, shown above the list of all.
        StockUser.tap(StockUser.stockPage(main), "品牌车型");
        // The brand is taken from hot_brand_recycler_view and the series from the popup that
        // follows, not from the full brand list.
        Activity picker = host.follow(ModelSelectActivity.class);
        StockUser.tapRow(picker.findViewById(com.renvivex.library.R.id.hot_brand_recycler_view), "丰田");
        StockUser.tapRow(StockUser.popup(null).getContentView(), "卡罗拉");
        host.follow(MainActivity.class);
        host.follow(null);
        // The filters combine on the same list view. Of 宏达汽车's three cars, one is a 丰田 卡罗拉.
        assertEquals(1, StockUser.cars(list));
        assertTrue(StockUser.row(list, 0).contains("VIN:LFV2A21K3M3044416"));
    }

    @Test
    public void aScannedVinIsSearchedFor() {
        Activity main = StockUser.stockTab(host, "全部");
        // img_ocr on the stock page opens the VIN camera.
        AppHost.tap(StockUser.stockPage(main).findViewById(R.id.img_ocr));
        VinCameraActivity camera = (VinCameraActivity) host.follow(VinCameraActivity.class);
        // The camera view's album button (after the tip, the shutter and 返回).
        AppHost.tap(((ViewGroup) camera.findViewById(R.id.jcameraview)).getChildAt(3));
        // The album image is given the text of a VIN plate. The test then expects that VIN in the
        // search field and as the only listed car.
        StockUser.pickFromAlbum(host, "vin.jpg", "VIN plate: LSVAU2183N2184411");
        host.follow(MainActivity.class);
        host.follow(null);
        View page = StockUser.stockPage(main);
        // et_vin here comes from the com.xcxcar.pdi resources, not the app's own R.
        assertEquals("LSVAU2183N2184411", ((TextView) page.findViewById(com.xcxcar.pdi.R.id.et_vin)).getText().toString());
        RecyclerView list = StockUser.list(main);
        assertEquals(1, StockUser.cars(list));
        assertTrue(StockUser.row(list, 0).contains("VIN:LSVAU2183N2184411"));
    }

    /**
     * From the 待审核 tab: opens the car (its row's 去审核, or its details' 审核通过), through the form
     * and photos, 提交; it then shows in 已入库.
     */
    private void passAudit(Activity main, String vin, boolean fromRow, String... shown) {
        // Callers pass a main screen that is already logged in. The shown texts must be displayed
        // in the editor besides the VIN itself.
        StockUser.tap(main, "待审核");
        host.follow(null);
        View row = StockUser.rowView(StockUser.list(main), "VIN:" + vin);
        // details stays null on the row path. Its value later decides whether a details screen
        // must be followed and finished.
        Activity details = null;
        if (fromRow) {
            StockUser.tap(row, "去审核");
        } else {
            StockUser.tap(row, "VIN:" + vin);
            details = host.follow(InventoryDetailsActivity.class);
            host.follow(null);
            StockUser.tap(details, "审核通过");
        }
        // Both paths end in the V2 editor, filled from the pending car.
        Activity edit = host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(edit);
        assertTrue(texts.toString(), texts.contains(vin) && texts.containsAll(List.of(shown)));
        StockUser.tap(edit, "下一步");
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        StockUser.tap(photos, "提交");
        // When audit started from details, 提交 returns to that details screen. It is finished so
        // control comes back to MainActivity.
        if (details != null) {
            host.follow(InventoryDetailsActivity.class);
            details.finish();
        }
        host.follow(MainActivity.class);
        StockUser.tap(main, "已入库");
        host.follow(null);
        // The car must then be found in 已入库 by its VIN.
        StockUser.rowOf(StockUser.list(main), "VIN:" + vin);
    }

    @Test
    public void aCarRegisteredWithItsShopAndPhotosIsInStockAfterAudit() {
        Activity main = StockUser.logIn(host);
        Activity edit = newCar(main, "LSVAU2180N2189001");
        // C区03号: 6 lots, 2 cars registered.
        assertTrue(AppHost.visibleTexts(edit).contains("剩余车位数充足，合同车位数：6  可用车位：4"));
        // The 行驶证 cell under the VIN offers 上传/扫描, which opens the album.
        AppHost.tap(edit.findViewById(com.xcxcar.pdi.R.id.iv_driving_license));
        StockUser.tapRow(StockUser.dialog(), "上传/扫描");
        // The album is closed without a pick, and the editor must come back.
        host.follow(PictureSelectorActivity.class).finish();
        host.follow(InventoryCarEditActivityV2.class);
        // 年检到期, low on 其他信息: today, from its picker.
        StockUser.tap(edit, "年检到期");
        // 确定 keeps the picker's preset date. The stored motExpired is later compared with
        // LocalDate.now().
        StockUser.tap(StockUser.dialog(), "确定");
        // On 车辆信息: the plate's province and number, the displacement's unit T, and the page's last row 所有人性质.
        StockUser.tap(edit, "车辆信息");
        AppHost.tap(edit.findViewById(R.id.tv_plate_location));
        // Province 京 plus the typed A88888 give the stored license 京A88888.
        StockUser.tap(StockUser.dialog(), "京");
        ((EditText) edit.findViewById(R.id.et_input_license_plate)).setText("A88888");
        // Tapping tv_engine_T selects T, stored as displacementUnit "T".
        AppHost.tap(edit.findViewById(R.id.tv_engine_T));
        StockUser.tap(edit, "所有人性质");
        // 单位 ends up stored as ownerType "2".
        StockUser.tapRow(StockUser.dialog(), "单位");
        StockUser.tap(edit, "下一步");
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        // The four slot titles must all be visible before any photo is picked.
        assertTrue(AppHost.visibleTexts(photos).containsAll(List.of("左前45°", "右后45°", "前排座椅", "后备箱")));
        RecyclerView slots = photos.findViewById(R.id.rv_carphoto_item);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out.
        // row(slots, slot) is called for each slot before the view holder is fetched.
        for (int slot = 0; slot < 4; slot++) {
            StockUser.row(slots, slot);
            AppHost.tap(slots.findViewHolderForAdapterPosition(slot).itemView.findViewById(com.xcxcar.pdi.R.id.iv_car_img));
            StockUser.tapRow(StockUser.dialog(), "相册");
            // Each slot gets its own file, car0.jpg to car3.jpg, so the four uploads differ.
            StockUser.pickFromAlbum(host, "car" + slot + ".jpg", "photo " + slot);
            host.follow(InventoryCarPhotoActivity.class);
            host.follow(null);
        }
        StockUser.tap(photos, "提交");
        Activity done = host.follow(InventoryEnteringActivity.class);
        assertTrue(AppHost.visibleTexts(done).containsAll(List.of("车辆录入成功", "LSVAU2180N2189001")));
        // The recorded text is cut from this car's VIN onward, so shopName and picTrunk are
        // matched within this car's entry and not an earlier one. If the VIN were absent, indexOf
        // would give -1 and substring would throw.
        String car = BackendStub.records("vehicle/base").toString();
        car = car.substring(car.indexOf("LSVAU2180N2189001"));
        // A picTrunk value beginning with upload/ shows that the trunk photo went up with the car.
        assertTrue(car, car.contains("\"shopName\":\"C区03号\"") && car.contains("\"picTrunk\":\"upload/"));
        JsonObject stored = SeededManager.record("vehicle/base", "vin", "LSVAU2180N2189001");
        // The expected list follows the order license, displacementUnit, ownerType, motExpired,
        // matching the values set above.
        assertEquals(List.of("京A88888", "T", "2", LocalDate.now().toString()), List.of(stored.get("license").getAsString(),
                stored.get("displacementUnit").getAsString(), stored.get("ownerType").getAsString(), stored.get("motExpired").getAsString()));
        // 返回列表 shows the car it registered; back from it is the list.
        StockUser.tap(done, "返回列表");
        host.follow(InventoryDetailsActivity.class).finish();
        host.follow(MainActivity.class);
        // false means audit is passed from the details screen, and the editor must show C区03号.
        passAudit(main, "LSVAU2180N2189001", false, "C区03号");
    }

    @Test
    public void aDraftIsKeptReopensFilledAndIsFinished() {
        Activity main = draft("LSVAU2180N2189002");
        List<String> texts = AppHost.visibleTexts(main);
        // The draft count is the visible text right after the 草稿箱 title. Without the title,
        // indexOf gives -1 and get(0) would return the first visible text instead.
        assertEquals("1", texts.get(texts.indexOf("草稿箱") + 1));
        Activity editor = openDraft(main, "LSVAU2180N2189002");
        // 剩余可登记数:4 is the same 4 free lots of C区03号 seen in the V2 editor.
        assertTrue(AppHost.visibleTexts(editor).containsAll(List.of("LSVAU2180N2189002", "比亚迪 汉", "鑫源车行", "C区03号", "剩余可登记数:4")));
        // The 表显里程 row must still hold the 2.5 typed before leaving.
        assertTrue(StockUser.texts(StockUser.rowView(editor.findViewById(R.id.rv_car_item), "表显里程")).contains("2.5"));
        // 查看维保记录 queries the draft's VIN; 选择车型 picks another model from the brands.
        StockUser.tap(editor, "查看维保记录");
        Activity query = host.follow(MaintenanceRecordsActivity.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(query).contains("LSVAU2180N2189002"));
        // The query screen is finished by hand to return to the draft editor.
        query.finish();
        host.follow(InventoryCarEditActivity.class);
        chooseModel(editor, "丰田", "卡罗拉", "2021款 1.2T S-CVT 精英版");
        assertTrue(AppHost.visibleTexts(editor).containsAll(List.of("丰田 卡罗拉", "2021款 1.2T S-CVT 精英版")));
        StockUser.tap(editor, "下一步");
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        StockUser.tap(photos, "提交");
        assertTrue(host.follow(InventoryEnteringActivity.class) instanceof InventoryEnteringActivity);
        StockUser.tap(host.current(), "返回列表");
        host.follow(InventoryDetailsActivity.class).finish();
        host.follow(MainActivity.class);
        host.follow(null);
        // Once finished, the car leaves 草稿箱, which lists no car after the reload.
        assertEquals(0, StockUser.cars(StockUser.list(main)));
        // The 2.5 typed into the draft is stored as 25000 (2.5 × 10000).
        assertEquals(25000, SeededManager.record("vehicle/base", "vin", "LSVAU2180N2189002").get("apparentMileage").getAsLong());
    }

    @Test
    public void aMileageClearedInTheDraftIsNotSent() {
        // The draft was kept with 2.5. Clearing the field must not send 25000, or any other value,
        // for apparentMileage.
        Activity editor = openDraft(draft("LSVAU2180N2189004"), "LSVAU2180N2189004");
        ((EditText) StockUser.rowView(editor.findViewById(R.id.rv_car_item), "表显里程").findViewById(R.id.et_value)).setText("");
        StockUser.tap(editor, "下一步");
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        StockUser.tap(photos, "提交");
        assertTrue(host.follow(InventoryEnteringActivity.class) instanceof InventoryEnteringActivity);
        JsonObject stored = SeededManager.record("vehicle/base", "vin", "LSVAU2180N2189004");
        // Both a missing key and a JSON null pass.
        assertTrue(stored.toString(), !stored.has("apparentMileage") || stored.get("apparentMileage").isJsonNull());
    }

    @Test
    public void aFragileLabelIsReadFromItsQrCode() throws Exception {
        String label = "E2801160600002A1B2C3D499";
        // QRCodeWriter gives a 240×240 BitMatrix, where get(x, y) is true for a dark module. Each
        // pixel of the bitmap is set black or white from it.
        BitMatrix code = new QRCodeWriter().encode(label, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The frame is set before the scan screen opens, and clearCameraFrame resets it after the
        // test.
        CaptureActivity.setFrame(frame);
        Activity editor = openDraft(draft("LSVAU2180N2189003"), "LSVAU2180N2189003");
        StockUser.tap(editor, "扫描易碎贴");
        // The scan screen must close by itself and return to the editor, where fragi_label_tv must
        // equal label exactly.
        assertTrue(host.follow(FragileLabelCaptureActivity.class) instanceof FragileLabelCaptureActivity);
        host.follow(InventoryCarEditActivity.class);
        assertEquals(label, ((TextView) editor.findViewById(R.id.fragi_label_tv)).getText().toString());

        // 查询车型 lists the models of the VIN typed; 查询在售车辆 fills the form from the car on sale with it.
        ((EditText) editor.findViewById(com.xcxcar.pdi.R.id.et_vin)).setText("LSGBL5334HF052871");
        StockUser.tap(editor, "查询车型");
        host.follow(null);
        // 查询车型 shows the models for the typed VIN in a dialog, and the one tapped must then appear
        // in the form.
        StockUser.tapRow(StockUser.dialog(), "2017款 1.5L 自动进取型");
        host.follow(null);
        assertTrue(AppHost.visibleTexts(editor).contains("2017款 1.5L 自动进取型"));
        ((EditText) editor.findViewById(com.xcxcar.pdi.R.id.et_vin)).setText("LSVAU2183N2184411");
        // A second VIN, one listed in stock by other tests, is typed before 查询在售车辆.
        StockUser.tap(editor, "查询在售车辆");
        host.follow(null);
        List<String> sale = AppHost.visibleTexts(editor);
        // The brand and series here are separated by two spaces, unlike the single space of 比亚迪 汉.
        assertTrue(sale.toString(), sale.containsAll(List.of("大众  朗逸", "2021款 1.5L 自动舒适版")));
    }

    /** 选择车型 on the old editor: the brand, the series and the model, a tap each; back on the editor. */
    private void chooseModel(Activity editor, String... picks) {
        // Works on the older editor that openDraft returns, not on the V2 one.
        StockUser.tap(editor, "选择车型");
        Activity models = host.follow(ChooseCarBrandActivity.class);
        for (String pick : picks) {
            // follow(null) runs before each pick, as each tap shows the next level within the same
            // ChooseCarBrandActivity.
            host.follow(null);
            StockUser.tap(models, pick);
        }
        host.follow(InventoryCarEditActivity.class);
        host.follow(null);
    }

    @Test
    public void aModelPickedForADraftBringsItsSeats() {
        Activity editor = openDraft(draft("LSVAU2180N2189005"), "LSVAU2180N2189005");
        // 比亚迪 唐 2022款 DM-i 112KM 尊贵型 has 7 seats: the car is stored with them.
        chooseModel(editor, "比亚迪", "唐", "2022款 DM-i 112KM 尊贵型");
        StockUser.tap(editor, "下一步");
        Activity photos = host.follow(InventoryCarPhotoActivity.class);
        host.follow(null);
        StockUser.tap(photos, "提交");
        host.follow(InventoryEnteringActivity.class);
        // getAsString turns a stored number or string 7 into "7" alike.
        assertEquals("7", SeededManager.record("vehicle/base", "vin", "LSVAU2180N2189005").get("seatCount").getAsString());
    }

    @Test
    public void aPendingCarPassedByAuditIsInStock() {
        // true selects the row path, 去审核. The shown texts are the seeded fields the editor must
        // display for this car.
        Activity main = StockUser.stockTab(host, "待审核");
        passAudit(main, "LFV2A21K3M3044416", true, "宏达汽车", "D区06号", "A41606", "2021-06-18", "3.6", "白色", "12.5");
        // The 3.6 shown in the editor is stored as 36000 (3.6 × 10000), like 2.5 becoming 25000.
        assertEquals(36000, SeededManager.record("vehicle/base", "vin", "LFV2A21K3M3044416").get("apparentMileage").getAsLong());
        List<String> texts = AppHost.visibleTexts(main);
        // With this car added, the 已入库 tab's count reads 6.
        assertEquals("6", texts.get(texts.indexOf("已入库") + 1));
    }
}
