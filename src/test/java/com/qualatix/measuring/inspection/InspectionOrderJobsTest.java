package com.qualatix.measuring.inspection;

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

import com.google.gson.JsonObject;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.CommonWebJSActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionOrderInfoActivity;
import com.qualatix.measuring.ui.activitys.inspection.InspectionResultActivity;
import com.qualatix.measuring.ui.activitys.inspection.NewAddInspectionOrderActivity;
import com.qualatix.measuring.ui.activitys.inspection.OrderStatusResultActivity;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.tools.ChooseMerchantActivityV2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.BackendStub;

/**
 * 检测下单 as the seeded manager does it: the home tile's H5 order page for a merchant, and the
 * native order form (opened as the inspection home's 新增 opens it) through 接单 to the order's details.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionOrderJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeTileOpensTheOrderPageOfThePickedMerchant() {
        StockUser.tap(StockUser.logIn(host), "检测下单");
        Activity merchants = host.follow(ChooseMerchantActivityV2.class);
        host.follow(null);
        ((View) StockUser.find(merchants.getWindow().getDecorView(), "诚信车商").getParent()).findViewById(R.id.ll_item_name).performClick();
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
        form.findViewById(R.id.btn_create_order).performClick();
        assertEquals("请输入客户姓名", toast());
        ((EditText) form.findViewById(R.id.et_name)).setText("周先生");
        host.follow(null);
        form.findViewById(R.id.btn_create_order).performClick();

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
