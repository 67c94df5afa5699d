package com.renvivex.library.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.renvivex.library.common.app.PhotoViewActivity;
import com.renvivex.library.common.app.ResultActivity;
import com.renvivex.library.common.camera.Camera2Activity;
import com.renvivex.library.common.camera.TravelBookInfoActivity;
import com.renvivex.library.common.camera.LicenseEntity;
import com.renvivex.library.common.city.CitySelectActivity;
import com.renvivex.library.common.me.InviteOrderActivity;
import com.renvivex.library.common.model.ModelSelectActivity;
import com.renvivex.library.common.model.SeriesModelActivity;
import com.renvivex.library.common.qr.QrCodeScanActivity;
import com.renvivex.library.utils.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.BackendStub;

/**
 * The library's screens: the model picker from the stock form, the H5 page's city and QR pickers,
 * and the screens no caller in the app starts, each opened with the extras its own code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void modelPickedOnTheStockFormIsShownThere() {
        Activity main = StockUser.logIn(host);
        StockUser.tap(main, "库存");
        host.follow(null);
        main.findViewById(R.id.btn_create_order).performClick();
        Activity form = host.follow(InventoryCarEditActivityV2.class);
        form.findViewById(R.id.ctiv_car_model).performClick();
        Activity picker = host.follow(ModelSelectActivity.class);
        awaitRow(picker.findViewById(R.id.index_layout), "比亚迪").performClick();
        PopupWindow series = awaitPopup(null);
        awaitRow(series.getContentView(), "汉").performClick();
        awaitRow(awaitPopup(series).getContentView(), "2022款 EV 715KM 前驱旗舰型").performClick();
        host.follow(InventoryCarEditActivityV2.class);
        host.follow(null);
        assertTrue(AppHost.visibleTexts(form).toString(), AppHost.visibleTexts(form).containsAll(List.of("比亚迪", "汉", "2022款 EV 715KM 前驱旗舰型")));
    }

    @Test
    public void orderPagePicksACityAndScansACode() {
        StockUser.logIn(host);
        Activity caller = host.open(Activity.class, null);
        // As the 检测下单 merchant pick opens the H5 order page.
        CommonWebJSActivity.Companion.startWebActivity(caller, "http://127.0.0.1/cljc?authorizationTag=1&beAuthorizedToUserId=203&showHeader=1&isFreign=2&marketId=101", "", false, false);
        CommonWebJSActivity page = (CommonWebJSActivity) host.follow(CommonWebJSActivity.class);
        WebView web = webView(page.getWindow().getDecorView());

        page.toAppCityChoice();
        Activity cities = host.follow(CitySelectActivity.class);
        host.follow(null);
        StockUser.tap(cities, "杭州");
        host.follow(CommonWebJSActivity.class);
        assertEquals("javascript:getAppCity('杭州','330100')", shadowOf(web).getLastLoadedUrl());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        page.showScanQRCode();
        Activity scanner = host.follow(QrCodeScanActivity.class);
        assertTrue(AppHost.visibleTexts(scanner).contains("扫描二维码"));
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "JC20261211011"));
        scanner.finish();
        host.follow(CommonWebJSActivity.class);
        assertEquals("javascript:setQRCode(\"JC20261211011\")", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void libraryOnlyScreensShowWhatTheyAreGiven() {
        // The program that loads the library stores its user's invite id.
        SpUtils.put(app, "inviteId", "U23001");
        Activity invites = host.open(InviteOrderActivity.class, new Intent(app, InviteOrderActivity.class));
        host.follow(null);
        RecyclerView records = invites.findViewById(com.renvivex.library.R.id.rcv_list);
        assertEquals(3, records.getAdapter().getItemCount());
        assertTrue(StockUser.row(records, 1).containsAll(List.of("车况检测套餐", "139****1111", "68.50")));
        assertTrue(AppHost.visibleTexts(invites).containsAll(List.of("128.50", "60.00")));

        Bundle byBrand = new Bundle();
        byBrand.putString(SeriesModelActivity.BRAND_ID, "2001");
        byBrand.putString(SeriesModelActivity.TITLE, "选择车型");
        Activity series = host.open(SeriesModelActivity.class, new Intent(app, SeriesModelActivity.class).putExtra("bundle", byBrand));
        awaitRow(series.findViewById(com.renvivex.library.R.id.series_model_rcv), "唐").performClick();
        awaitRow(awaitPopup(null).getContentView(), "2022款 DM-i 112KM 尊贵型").performClick();
        assertTrue(series.isFinishing());
        Bundle model = shadowOf(series).getResultIntent().getBundleExtra("model");
        assertEquals("3002", model.getString("seriesId"));
        assertEquals("4101", model.getString("modelId"));

        Bundle photos = new Bundle();
        photos.putStringArrayList(PhotoViewActivity.PATHS, new ArrayList<>(List.of(BackendStub.start() + "/upload/a.jpg", BackendStub.start() + "/upload/b.jpg")));
        photos.putInt(PhotoViewActivity.CURRENT_POSITION, 1);
        Activity viewer = host.open(PhotoViewActivity.class, new Intent(app, PhotoViewActivity.class).putExtra("bundle", photos));
        assertEquals("2/2", ((TextView) viewer.findViewById(com.renvivex.library.R.id.tv_picture_num)).getText().toString());

        // As the library's licence camera hands its reading over.
        LicenseEntity licence = new LicenseEntity();
        licence.setVin("LSGBL5334HF052871");
        licence.setCarNo("京D13579");
        Bundle read = new Bundle();
        read.putParcelable("license", licence);
        read.putString(Camera2Activity.FROM_OCR_KEY, Camera2Activity.FROM_OCR_FROM_VALUATION);
        Activity book = host.open(TravelBookInfoActivity.class, new Intent(app, TravelBookInfoActivity.class).putExtra("bundle", read));
        assertTrue(AppHost.visibleTexts(book).containsAll(List.of("LSGBL5334HF052871", "京", "D13579")));
        StockUser.tap(book, "提交");
        assertTrue(book.isFinishing());

        Bundle paid = new Bundle();
        paid.putInt(ResultActivity.TYPE, ResultActivity.CONDITION_OCR_ORDER);
        Activity result = host.open(ResultActivity.class, new Intent(app, ResultActivity.class).putExtra("bundle", paid));
        assertTrue(AppHost.visibleTexts(result).contains("提交成功"));
        Activity camera = host.open(Camera2Activity.class, new Intent(app, Camera2Activity.class));
        assertTrue(AppHost.visibleTexts(camera).containsAll(List.of("上传行驶证", "拍照")));
    }

    /** Runs the main looper (the library's replies are posted there) until a list row shows the text. */
    private static View awaitRow(View list, String text) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            View root = list.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            View row = row(list, text);
            if (row != null) {
                return row;
            }
            sleep();
        }
        throw new AssertionError("no row " + text);
    }

    private static PopupWindow awaitPopup(PopupWindow previous) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup != previous && popup.isShowing()) {
                return popup;
            }
            sleep();
        }
        throw new AssertionError("no popup");
    }

    /** The list row (a child of a RecyclerView) holding the text. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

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

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
