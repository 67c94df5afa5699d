package com.qualatix.measuring.ui.activitys.risk;

import static com.qualatix.measuring.social.SeededManager.clickText;
import static com.qualatix.measuring.social.SeededManager.clickInDialog;
import static com.qualatix.measuring.social.SeededManager.dialogWith;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.qualatix.measuring.R;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 风控盘点 (7.1): from the home tile to a plan's vehicles; a vehicle marked absent, and one reviewed
 * again with its recorded video, are stored and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckPlanActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void absentVehicleIsReviewedAndShown() {
        Activity main = SeededManager.logIn(host);
        SeededManager.swipeHomeTiles(main);
        clickText(main, "风控盘点");
        Activity plans = host.follow(RiskCheckPlanActivity.class);
        waitForText(plans, "12-01 09:00:00");
        clickText(plans, "12-01 09:00:00");
        Activity vehicles = host.follow(RiskFinancialVehicleListActivity.class);
        waitForText(vehicles, "未盘点");

        clickText(vehicles, "缺车");
        ((EditText) dialogWith("确定").findViewById(R.id.edt_risk_fv_absent_dialog_remark)).setText("车辆已开走");
        clickInDialog("确定");
        waitForText(vehicles, "未在场");

        JsonObject item = SeededManager.record("vehicle_base_info_review_order_item", "2101");
        assertEquals(200, item.get("reviewStatus").getAsInt());
        assertEquals("车辆已开走", item.get("reviewRemark").getAsString());
    }

    @Test
    public void recordedVehicleIsReviewedAgainWithItsVideo() {
        Activity main = SeededManager.logIn(host);
        SeededManager.swipeHomeTiles(main);
        clickText(main, "风控盘点");
        Activity plans = host.follow(RiskCheckPlanActivity.class);
        waitForText(plans, "11-01 09:00:00");
        clickText(plans, "11-01 09:00:00");
        Activity vehicles = host.follow(RiskFinancialVehicleListActivity.class);
        waitForText(vehicles, "在场");
        clickText(vehicles, "编辑");
        Activity record = host.follow(RiskFinancialVehicleRecordActivity.class);
        clickText(record, "上传视频");
        assertEquals(vehicles, host.follow(RiskFinancialVehicleListActivity.class));
        waitForText(vehicles, "在场");

        JsonObject item = SeededManager.record("vehicle_base_info_review_order_item", "2104");
        assertEquals(100, item.get("reviewStatus").getAsInt());
        assertEquals("upload/risk-review-2104.mp4", item.getAsJsonObject("data").get("video").getAsString());
        assertNotEquals("2026-11-05 09:40:00", item.get("reviewTime").getAsString());
    }
}
