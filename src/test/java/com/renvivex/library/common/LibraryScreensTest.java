/*
 * Drives library screens inside an AppHost rule and checks what each one shows and returns. The
 * first two tests open CommonWebJSActivity on an order-page URL and call its JavaScript bridge
 * methods directly. They assert on the WebView's last loaded javascript: URL to prove a callback
 * reached the page, and check that jumpNative starts screens only while the page's own site is
 * loaded. The third test opens each remaining screen with a Bundle under the extra "bundle", then
 * checks its texts, result intent, or layout. Screen changes are observed through host.follow,
 * which is given the class expected in front.
 */
package com.renvivex.library.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.renvivex.library.common.app.EmptyOrderFragment;
import com.renvivex.library.common.app.PhotoViewActivity;
import com.renvivex.library.common.app.ResultActivity;
import com.renvivex.library.common.camera.Camera2Activity;
import com.renvivex.library.common.camera.TravelBookInfoActivity;
import com.renvivex.library.common.camera.LicenseEntity;
import com.renvivex.library.common.city.CitySelectActivity;
import com.renvivex.library.common.location.City;
import com.renvivex.library.common.location.CityManager;
import com.renvivex.library.common.me.InviteOrderActivity;
import com.renvivex.library.common.model.SeriesModelActivity;
import com.renvivex.library.common.qr.QrCodeScanActivity;
import com.renvivex.library.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendStub;

/**
 * The library's screens: the H5 order page's city and QR pickers, and the screens no caller in the
 * app starts, each opened with the extras its own code reads. (The model picker is driven from the
 * stock form by the stock registration test.)
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * The Robolectric application; it is used to grant permissions, build intents and store
     * preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void orderPagePicksACityAndScansACode() {
        // Logs a user in first; the order page and its pickers are opened as that user.
        StockUser.logIn(host);
        // A plain Activity opened with no intent; it only serves as the context that starts the
        // web page.
        Activity caller = host.open(Activity.class, null);
        // As the 检测下单 merchant pick opens the H5 order page.
        String url = "http://127.0.0.1/cljc?authorizationTag=1&beAuthorizedToUserId=203&showHeader=1&isFreign=2&marketId=101";
        CommonWebJSActivity.Companion.startWebActivity(caller, url, "", false, false);
        CommonWebJSActivity page = (CommonWebJSActivity) host.follow(CommonWebJSActivity.class);
        // The WebView is found by walking the decor view, so the javascript: URLs it receives can
        // be read from its shadow.
        WebView web = webView(page.getWindow().getDecorView());

        page.toAppCityChoice();
        Activity cities = host.follow(CitySelectActivity.class);
        host.follow(null);
        StockUser.tap(cities, "杭州");
        host.follow(CommonWebJSActivity.class);
        // The pick comes back as a JavaScript call carrying the city name and its code, both
        // single-quoted.
        assertEquals("javascript:getAppCity('杭州','330100')", shadowOf(web).getLastLoadedUrl());

        // The camera is granted in advance, so this part of the test has no camera request to
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.showScanQRCode();
        Activity scanner = host.follow(QrCodeScanActivity.class);
        assertTrue(AppHost.visibleTexts(scanner).contains("扫描二维码"));
        // The photo button asks for the storage permission; once the user allows it, the album opens.
        AppHost.tap(scanner.findViewById(com.renvivex.library.R.id.ivPhotoSelect));
        // Keeps the scanner's own request so that its code and permission list can be handed back
        // unchanged.
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // (the system answers: each one PERMISSION_GRANTED, 0)
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Activity album = host.follow(PictureSelectorActivity.class);
        assertTrue(album instanceof PictureSelectorActivity);
        album.finish();
        // Closing the album brings back the same scanner instance, not a new one.
        assertTrue(host.follow(QrCodeScanActivity.class) == scanner);
        // The scanner is finished with a result carrying the code under "SCAN_RESULT", as a
        // successful scan would leave it.
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JC20261211011"));
        scanner.finish();
        host.follow(CommonWebJSActivity.class);
        // The scanned code reaches the page double-quoted, unlike the single-quoted city callback.
        assertEquals("javascript:setQRCode(\"JC20261211011\")", shadowOf(web).getLastLoadedUrl());

        // Opened with its title bar shown, the page's back arrow closes it.
        CommonWebJSActivity.Companion.startWebActivity(caller, url, "", true, true);
        Activity barred = host.follow(CommonWebJSActivity.class);
        AppHost.tap(barred.findViewById(com.renvivex.library.R.id.toolbar_left_pic));
        // barred != page shows that a second page was started rather than the first being reused,
        // and isFinishing shows that the arrow ran finish.
        assertTrue(barred != page && barred.isFinishing());
    }

    /**
     * jumpNative takes JSON naming an Activity class in androidLink, plus its params; this test
     * checks that it starts that screen only while the order page's own site is loaded.
     */
    @Test
    public void onlyTheOrderPagesOwnSiteOpensAppScreens() {
        StockUser.logIn(host);
        Activity caller = host.open(Activity.class, null);
        CommonWebJSActivity.Companion.startWebActivity(caller, "http://127.0.0.1/cljc?marketId=101", "", false, false);
        CommonWebJSActivity page = (CommonWebJSActivity) host.follow(CommonWebJSActivity.class);
        // The JSON built here has the form {"androidLink":"<CitySelectActivity's class
        // name>","androidParam":{"method":"all"}}.
        String toCities = "{\"androidLink\":\"" + CitySelectActivity.class.getName() + "\",\"androidParam\":{\"method\":\"all\"}}";
        page.jumpNative(toCities);
        Activity cities = host.follow(CitySelectActivity.class);
        assertTrue(cities instanceof CitySelectActivity);
        cities.finish();
        host.follow(CommonWebJSActivity.class);
        host.follow(null);

        // A link on the page leads to another site: that site's page opens no screen of the app.
        webView(page.getWindow().getDecorView()).loadUrl("http://other.example/page");
        page.jumpNative(toCities);
        // The page is still in front after the same JSON, so no screen was started.
        assertSame(page, host.follow(null));
    }

    @Test
    public void libraryOnlyScreensShowWhatTheyAreGiven() {
        // The program that loads the library stores its user's invite id.
        SpUtils.put(app, "inviteId", "U23001");
        Activity invites = host.open(InviteOrderActivity.class, new Intent(app, InviteOrderActivity.class));
        host.follow(null);
        RecyclerView records = invites.findViewById(com.renvivex.library.R.id.rcv_list);
        // Three invite records are expected for the stored invite id.
        assertEquals(3, records.getAdapter().getItemCount());
        assertTrue(StockUser.row(records, 1).containsAll(List.of("车况检测套餐", "139****1111", "68.50")));
        assertTrue(AppHost.visibleTexts(invites).containsAll(List.of("128.50", "60.00")));
        // The order month is picked on the bottom picker's wheels: 完成 takes the month turned to, 取消 leaves it.
        CheckBox month = invites.findViewById(com.renvivex.library.R.id.cb_time);
        // YearMonth.toString gives the yyyy-MM form the check box is expected to show, and the
        // expected value is derived from the clock, so the test does not go stale.
        String lastYear = YearMonth.now().minusYears(1).toString();
        AppHost.tap(month);
        WheelView year = StockUser.dialog().findViewById(com.renvivex.library.R.id.year);
        // Turning the year wheel back one item picks the previous year, provided the wheel opens
        // on the current year.
        year.setCurrentItem(year.getCurrentItem() - 1);
        StockUser.tap(StockUser.dialog(), "完成");
        assertEquals(lastYear, month.getText().toString());
        AppHost.tap(month);
        // The dialog is looked up again, because the second tap shows the picker anew.
        year = StockUser.dialog().findViewById(com.renvivex.library.R.id.year);
        year.setCurrentItem(year.getCurrentItem() + 1);
        StockUser.tap(StockUser.dialog(), "取消");
        assertEquals(lastYear, month.getText().toString());
        // Both buttons must close the dialog and uncheck the box.
        assertFalse(month.isChecked() || ShadowDialog.getLatestDialog().isShowing());

        // Each screen here reads its extras from a Bundle under the intent extra "bundle", not
        // from top-level extras.
        Bundle byBrand = new Bundle();
        byBrand.putString(SeriesModelActivity.BRAND_ID, "2001");
        byBrand.putString(SeriesModelActivity.TITLE, "选择车型");
        Activity series = host.open(SeriesModelActivity.class, new Intent(app, SeriesModelActivity.class).putExtra("bundle", byBrand));
        StockUser.tapRow(series.findViewById(com.renvivex.library.R.id.series_model_rcv), "唐");
        // Tapping the series row shows a popup listing that series' models; tapping a model
        // finishes the screen with the ids in the "model" bundle.
        StockUser.tapRow(StockUser.popup(null).getContentView(), "2022款 DM-i 112KM 尊贵型");
        assertTrue(series.isFinishing());
        Bundle model = shadowOf(series).getResultIntent().getBundleExtra("model");
        assertEquals("3002", model.getString("seriesId"));
        assertEquals("4101", model.getString("modelId"));

        Bundle photos = new Bundle();
        // Both URLs are built on the stub server's base, such as base + "/upload/a.jpg".
        photos.putStringArrayList(PhotoViewActivity.PATHS, new ArrayList<>(List.of(BackendStub.start() + "/upload/a.jpg", BackendStub.start() + "/upload/b.jpg")));
        // The position is zero-based: 1 picks the second of the two photos, so the counter reads
        // "2/2".
        photos.putInt(PhotoViewActivity.CURRENT_POSITION, 1);
        Activity viewer = host.open(PhotoViewActivity.class, new Intent(app, PhotoViewActivity.class).putExtra("bundle", photos));
        assertEquals("2/2", ((TextView) viewer.findViewById(com.renvivex.library.R.id.tv_picture_num)).getText().toString());

        // As the library's licence camera hands its reading over.
        LicenseEntity licence = new LicenseEntity();
        licence.setVin("LSGBL5334HF052871");
        licence.setCarNo("京D13579");
        Bundle read = new Bundle();
        read.putParcelable("license", licence);
        // Marks the reading as coming from the valuation OCR flow.
        read.putString(Camera2Activity.FROM_OCR_KEY, Camera2Activity.FROM_OCR_FROM_VALUATION);
        Activity book = host.open(TravelBookInfoActivity.class, new Intent(app, TravelBookInfoActivity.class).putExtra("bundle", read));
        // The plate 京D13579 is shown in two parts: its province character 京 and the rest, D13579.
        assertTrue(AppHost.visibleTexts(book).containsAll(List.of("LSGBL5334HF052871", "京", "D13579")));
        StockUser.tap(book, "提交");
        assertTrue(book.isFinishing());

        Bundle paid = new Bundle();
        paid.putInt(ResultActivity.TYPE, ResultActivity.CONDITION_OCR_ORDER);
        Activity result = host.open(ResultActivity.class, new Intent(app, ResultActivity.class).putExtra("bundle", paid));
        assertTrue(AppHost.visibleTexts(result).contains("提交成功"));
        // The icon and the text stand below the title bar, and its back arrow closes the screen.
        View bar = result.findViewById(com.renvivex.library.R.id.toolbar);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // at[1] is the bar's top in window coordinates, so adding its height gives its bottom;
        // each body view's top must be at or below that point.
        int barBottom = at[1] + bar.getHeight();
        for (int body : new int[] {com.renvivex.library.R.id.iv_result, com.renvivex.library.R.id.tv_result_content}) {
            result.findViewById(body).getLocationInWindow(at);
            assertTrue("top " + at[1] + " above the bar's bottom " + barBottom, at[1] >= barBottom);
        }
        AppHost.tap(result.findViewById(com.renvivex.library.R.id.toolbar_left_pic));
        assertTrue(result.isFinishing());
        Activity camera = host.open(Camera2Activity.class, new Intent(app, Camera2Activity.class));
        assertTrue(AppHost.visibleTexts(camera).containsAll(List.of("上传行驶证", "拍照")));
        for (String button : List.of("相册", "拍照")) {
            TextView shown = (TextView) AppHost.reachable(camera.getWindow().getDecorView(), button);
            Rect on = new Rect();
            // its whole height (the text and its padding) stands on the window
            boolean whole = shown.getGlobalVisibleRect(on) && on.height() >= shown.getPaddingTop() + shown.getLayout().getHeight() + shown.getPaddingBottom();
            assertTrue(button + " shown " + on, whole);
        }
        // 拍照 asks the camera for a picture (the host has no camera to answer); 相册 opens the album, once allowed
        StockUser.tap(camera, "拍照");
        // Camera and storage are granted before 相册 is tapped, so the album opens without a request
        // to answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StockUser.tap(camera, "相册");
        assertTrue(host.follow(PictureSelectorActivity.class) instanceof PictureSelectorActivity);

        // The car-source grid, of the city the user picked.
        CityManager.saveSelectedCity(app, new City("110100", "北京"));
        AppCompatActivity page = host.open(AppCompatActivity.class, null);
        // commitNow attaches the fragment synchronously, so its views exist before the await.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, EmptyOrderFragment.newInstance()).commitNow();
        StockUser.await(page.getWindow().getDecorView(), "大众朗逸2021款 1.5L 自动舒适版");
        RecyclerView cars = page.findViewById(com.renvivex.library.R.id.rcv_list);
        assertTrue(StockUser.row(cars, 1).containsAll(List.of("丰田卡罗拉2021款 1.2T S-CVT 精英版", "1.8万公里", "10.20")));
    }

    /**
     * Depth-first search that returns the first WebView under view, or null when there is none. A
     * view that is not a ViewGroup ends the loop at once, because the instanceof check is part of
     * the loop condition.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
