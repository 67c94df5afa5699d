package com.qualatix.measuring.ui.activitys.risk;

import static com.qualatix.measuring.social.SeededManager.clickText;
import static com.qualatix.measuring.social.SeededManager.dialog;
import static com.qualatix.measuring.social.SeededManager.record;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.qualatix.measuring.domain.beans.risk.CarValuationPramsEntity;
import com.qualatix.measuring.social.SeededManager;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The risk screens nothing in the app starts (7.3, 7.4), opened by the logged-in manager from the
 * Intent their callers build.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        SeededManager.logIn(host);
        return host.open(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void appearApplicationIsApproved() {
        Activity applications = open(RiskAppearApplyListActivity.class, new Intent());
        waitForText(applications, "申请人:市场专员");
        waitForText(applications, "预计返场:12-03 17:00");
        clickText(applications, "同意");
        clickText(dialog(), "确定");
        waitForText(applications, "放行中");
        assertEquals(200, record("vehicle_base_info_apply_ware_house", "2301").get("status").getAsInt());
    }

    @Test
    public void valuationRecordOfTheVinIsQueried() {
        CarValuationPramsEntity params = new CarValuationPramsEntity();
        params.setVin("LFV2A21K7M3046721");
        params.setRegisterTime("2021-08-20");
        params.setModelInfo("2", "丰田", "3012", "卡罗拉", "4302", "2021款 1.2T S-CVT 精英版");
        Activity valuation = open(CarValuationActivity.class, new Intent().putExtra("INTENT_KEY_1", params));
        waitForText(valuation, "GZ202611280002");
        waitForText(valuation, "查询时间:2026-11-28 11:20:00");
    }
}
