/*
 * Exercises the helper screens that forms open for a result: the VIN camera with its crop step,
 * the code scanner, the province and city picker, and the merchant and shop picker. Each test logs
 * in, opens the screen with the extras a caller passes and plays the user's part. It then reads
 * the result code and the Intent extras the screen set. Camera and scanner input come through
 * static hooks set before the screen opens. Those hooks are cleared in finally, so a failing test
 * leaves no picture or frame behind for the next one.
 */
package com.qualatix.measuring.ui.activitys.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.cjt2325.cameralibrary.JCameraView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;
import com.qualatix.measuring.R;
import com.qualatix.measuring.domain.entity.OperationEntity;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.utils.db.DbUtils;
import com.yalantis.ucrop.UCrop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** The pickers and cameras the forms open: a photo, a scanned code, a province and city, a merchant's shop. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * JUnit builds a new test object for each test, so each test gets its own AppHost instance.
     */
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void vinCameraReturnsThePhotoTaken() throws Exception {
        Activity main = host.logIn();
        // A 600x100 picture matches the requested 6:1 aspect ratio. Its width of 600 is checked at
        // the end to show the returned file holds this picture.
        Bitmap picture = Bitmap.createBitmap(600, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        JCameraView.setNextPicture(picture);
        try {
            Activity camera = host.open(VinCameraActivity.class, new Intent(main, VinCameraActivity.class)
                    .putExtra("needCrop", true).putExtra("aspectRatioX", 6).putExtra("aspectRatioY", 1)
                    .putExtra("showGallery", true).putExtra("frontFacing", false));
            // The round button under the tip 轻触拍照 takes the picture.
            ViewGroup cameraView = camera.findViewById(R.id.jcameraview);
            // Taps the first ImageView child of the camera view, and only that one, because of the
            // break.
            for (int i = 0; i < cameraView.getChildCount(); i++) {
                if (cameraView.getChildAt(i) instanceof ImageView) {
                    AppHost.tap(cameraView.getChildAt(i));
                    break;
                }
            }
            // The crop screen is the library's (uCrop): a person frames the VIN and confirms, and it
            // answers with the cropped picture where the request asked for it.
            // (A permission request the screen made on opening may be started before it.)
            Intent crop = shadowOf(camera).getNextStartedActivityForResult().intent;
            // Skips started intents until one carries uCrop's input URI. If the queue runs out,
            // getNextStartedActivityForResult returns null and reading .intent throws.
            while (!crop.hasExtra(UCrop.EXTRA_INPUT_URI)) {
                crop = shadowOf(camera).getNextStartedActivityForResult().intent;
            }
            Uri input = crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            // Copying the input file over the output path does the person's cropping step, so the
            // output holds the whole 600-wide picture.
            Files.copy(new File(input.getPath()).toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The camera screen receives the answer uCrop would give: RESULT_OK and the output
            // URI.
            shadowOf(camera).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            host.follow(null);
            assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
            String path = shadowOf(camera).getResultIntent().getStringExtra(VinCameraActivity.IMAGE_RESULT);
            assertEquals(output.getPath(), path);
            // The camera screen must pass that same output path back under IMAGE_RESULT.
            assertEquals(600, BitmapFactory.decodeFile(path).getWidth());
        } finally {
            JCameraView.setNextPicture(null);
        }
    }

    @Test
    public void scanReturnsTheCodeInFrontOfTheCamera() throws Exception {
        Activity main = host.logIn();
        // The 200x200 QR matrix is drawn pixel by pixel, black for set modules and white
        // otherwise. CaptureActivity.setFrame then feeds it to the scanner as the camera image.
        BitMatrix code = new QRCodeWriter().encode("FL20261214001", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                frame.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        CaptureActivity.setFrame(frame);
        try {
            Activity scan = host.open(FragileLabelCaptureActivity.class, new Intent(main, FragileLabelCaptureActivity.class));
            // No tap is needed: the scanner decodes the frame by itself and finishes with the code
            // under KEY_RESULT.
            host.follow(null);
            assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
            assertEquals("FL20261214001", shadowOf(scan).getResultIntent().getStringExtra(CaptureActivity.KEY_RESULT));
        } finally {
            CaptureActivity.setFrame(null);
        }
    }

    @Test
    public void cityPickReturnsTheProvinceAndCity() {
        Activity main = host.logIn();
        // A stored operation location in 杭州市 gives the picker a current city, which is why 杭州市 is
        // among the listed texts.
        DbUtils.insertDbData(new OperationEntity(1L, 30.27, 120.15, "杭州市", "浙江省杭州市西湖区", "在西湖附近"));
        Activity city = host.open(CityActivity.class, new Intent(main, CityActivity.class));
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(city);
        assertTrue(texts.toString(), texts.containsAll(List.of("B", "北京市", "J", "江苏省", "Z", "浙江省", "杭州市")));
        // 宁波市 is not listed until its province is opened.
        assertFalse(texts.toString(), texts.contains("宁波市"));
        assertTrue(AppHost.clickText(city, "浙江省"));
        host.follow(null);
        // Tapping a province shows its cities in a popup, found as the application's latest popup
        // window.
        PopupWindow cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(cities.isShowing());
        assertTrue(AppHost.clickText(cities.getContentView(), "宁波市"));
        // Picking a city finishes the picker at once with the province and city names and their
        // geo ids.
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        Intent picked = shadowOf(city).getResultIntent();
        assertEquals("浙江省", picked.getStringExtra("fullname"));
        assertEquals(330000, picked.getIntExtra("geoId", 0));
        assertEquals("宁波市", picked.getStringExtra("fullname_next"));
        assertEquals(330200, picked.getIntExtra("geoId_next", 0));
    }

    @Test
    public void cityPickWithoutAStoredLocationStillListsTheProvinces() {
        Activity main = host.logIn();
        // With no stored location the province list still loads, and tapping 北京市 sets the result
        // right on the tap.
        Activity city = host.open(CityActivity.class, new Intent(main, CityActivity.class));
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(city);
        assertTrue(texts.toString(), texts.containsAll(List.of("北京市", "浙江省")));
        assertTrue(AppHost.clickText(city, "北京市"));
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertEquals("北京市", shadowOf(city).getResultIntent().getStringExtra("fullname"));
    }

    @Test
    public void shopPickReturnsTheMerchantAndItsShop() {
        Activity main = host.logIn();
        // As the stock form's 商户 field asks: a market merchant, then one of its shops.
        Activity choose = host.open(ChooseMerchantActivityV2.class, new Intent(main, ChooseMerchantActivityV2.class)
                .putExtra("chooseLevel", ChooseMerchantActivityV2.SHOP).putExtra("filterMode", false)
                .putExtra("merchantType", "1").putExtra("showTotalRegisterLot", false));
        host.follow(null);
        List<String> texts = AppHost.visibleTexts(choose);
        // Merchants are listed under index letters, and one seeded merchant is expected to be left
        // out of this list.
        assertTrue(texts.toString(), texts.containsAll(List.of("H", "恒信汽车", "S", "顺达车行")));
        assertFalse(texts.toString(), texts.contains("安顺寄售行"));
        assertTrue(AppHost.clickText(choose, "顺达车行"));
        host.follow(null);
        // Choosing a merchant at SHOP level opens a dialog of its shops; one shop is picked there
        // and confirmed.
        Dialog shops = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.clickText(shops.getWindow().getDecorView(), "A区02号"));
        assertTrue(AppHost.clickText(shops.getWindow().getDecorView(), "确定"));
        host.follow(null);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        Intent picked = shadowOf(choose).getResultIntent();
        // The result carries the merchant id, the shop id and the shop's name under the chooser's
        // own keys.
        assertEquals(201L, picked.getLongExtra(ChooseMerchantActivityV2.RESULT_MERCHANT_ID, 0));
        assertEquals(324L, picked.getLongExtra(ChooseMerchantActivityV2.RESULT_SHOP_ID, 0));
        assertEquals("A区02号", picked.getStringExtra(ChooseMerchantActivityV2.RESULT_SHOP_NAME));
    }
}
