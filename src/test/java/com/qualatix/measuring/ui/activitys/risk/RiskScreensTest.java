/*
 * Drives the risk-control screens under Robolectric against seeded data. Each test logs in, opens
 * a screen straight from an Intent and taps through its lists and dialogs the way a user would. It
 * then checks both what the screen shows and the stored record the action changed. The AppHost
 * rule holds the activities, and host.follow hands a test the screen a tap started. The tests
 * cover a finance order rejected in primary audit, a finance order tidied with its transfer, two
 * appear applications (one approved, one rejected) and a VIN's valuation record.
 */
package com.qualatix.measuring.ui.activitys.risk;

import static com.qualatix.measuring.HomeSteps.clickInDialog;
import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.waitUntil;
import static com.qualatix.measuring.social.SeededManager.record;
import static com.qualatix.measuring.social.SeededManager.waitForNoText;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import com.luck.picture.lib.PictureSelectorActivity;
import com.qualatix.measuring.domain.beans.risk.CarValuationPramsEntity;
import com.qualatix.measuring.HomeSteps;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.StockUser;
import com.qualatix.measuring.ui.activitys.tools.FragileLabelCaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The risk screens nothing in the app starts, opened by the logged-in manager from the
 * Intent their callers build.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskScreensTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own AppHost
     * instance.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Logs in first, because these screens expect a logged-in manager. It then points the caller's
     * Intent at the screen class on the application context, so a test supplies only the extras
     * and gets the started activity back typed as that screen.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        HomeSteps.logIn(host);
        return host.open(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void financeOrderIsRejectedInPrimaryAudit() {
        Activity orders = open(RiskFinancialListActivity.class, new Intent());
        waitForText(orders, "订单号:FK202612010001");
        clickText(orders, "审核");
        // The audit screen is reached through the row's 审核 button; waiting for the VIN shows the
        // order has loaded before anything on it is touched.
        Activity audit = host.follow(RiskOrderAuditActivity.class);
        waitForText(audit, "LSVAU2180N2183526");
        // The 营业执照 photo cell stands on the window: its menu's 相册 opens the album.
        RecyclerView licence = audit.findViewById(R.id.rv_risk_audit_business_licence_photo_list);
        HomeSteps.click(licence.getChildAt(0).findViewById(R.id.iv_car_img));
        clickInDialog("相册");
        Activity album = host.follow(PictureSelectorActivity.class);
        assertTrue(String.valueOf(album), album instanceof PictureSelectorActivity);
        album.finish();
        // Once the album finishes, the same audit activity must come back, so the photo flow
        // leaves the audit in place.
        assertEquals(audit, host.follow(RiskOrderAuditActivity.class));
        // 登记证扫码 opens the scanner, whose code fills the register number; 关联检测订单 lists the VIN's
        // finance inspection orders: the one picked and confirmed shows its serial, and its inspection's
        // estimate (10200000 fen) in 万.
        clickText(audit, "登记证扫码");
        Activity scanner = host.follow(FragileLabelCaptureActivity.class);
        // The result is set before finish, so the audit screen receives the scanned code under
        // SCAN_RESULT when the next follow delivers it.
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "110012345678"));
        scanner.finish();
        host.follow(RiskOrderAuditActivity.class);
        assertEquals("110012345678", ((TextView) audit.findViewById(R.id.edt_register_licence_code)).getText().toString());
        clickText(audit, "关联检测订单");
        // The link dialog is found by its domain-select view; tapping that view opens a popup, and
        // the inspection order is tapped there by its text before the dialog is confirmed.
        Dialog link = HomeSteps.dialogWith(R.id.sp_custom_view_domain_select);
        AppHost.tap(link.findViewById(R.id.sp_custom_view_domain_select));
        StockUser.tapRow(StockUser.popup(null).getContentView(), "JC202610070015");
        clickInDialog("确定");
        // 10200000 fen is 102000 yuan, and 102000 / 10000 gives 10.20 万. Waiting for that text
        // makes sure the estimate has arrived before the fields are read.
        waitForText(audit, "10.20");
        assertEquals("JC202610070015", ((TextView) audit.findViewById(R.id.tv_risk_audit_related_inspection_order)).getText().toString());
        assertEquals("10.20", ((TextView) audit.findViewById(R.id.tv_risk_audit_check_estimate_price)).getText().toString());
        clickText(audit, "初审不通过");
        clickInDialog("确定");
        // Both waits are needed: the audit closes on the reject answer, and the list behind it
        // must reload before the two 未通过 rows can be counted.
        waitUntil(audit::isFinishing);
        waitUntil(() -> Collections.frequency(AppHost.visibleTexts(orders), "未通过") == 2);
        assertTrue(audit.isFinishing());
        assertEquals(2, Collections.frequency(AppHost.visibleTexts(orders), "未通过"));
        // The rejection is checked in the stored order 2201 as well as on screen: its status must
        // read 500.
        assertEquals(500, record("vehicle_finance_order", "2201").get("status").getAsInt());
        // The list's back button closes the list itself.
        AppHost.tap(orders.findViewById(R.id.rl_Back));
        assertTrue(orders.isFinishing());
    }

    @Test
    public void financeOrderIsTidiedWithItsTransfer() {
        Activity orders = open(RiskFinancialListActivity.class, new Intent());
        waitForText(orders, "订单号:FK202612010001");
        // The tab strip inflates its tabs anew on each count that comes in (the status counts, each loaded
        // page's total): a tab found before the last of them is no longer on the window when tapped. The
        // tab is tapped once they have landed.
        host.follow(null);
        // 待归档 filters the list; its rows load after the tap, so 风控整理 is waited for before it is
        // tapped.
        clickText(orders, "待归档");
        waitForText(orders, "风控整理");
        clickText(orders, "风控整理");
        Activity tidy = host.follow(RiskManageTidyActivity.class);
        waitForText(tidy, "身份证正面");
        // Linking the transfer is confirmed in a dialog, after which the transfer's serial shows
        // on the tidy screen.
        clickText(tidy, "关联过户信息");
        clickInDialog("确定");
        waitForText(tidy, "GH202611280002");
        clickText(tidy, "确认完成风控整理");
        // Once confirmed, the order drops off the list screen behind. Waiting for that shows the
        // update finished before the record is read.
        waitForNoText(orders, "订单号:FK202611150004");
        // Order 2204 must end with status 400 and point at transfer record 2262.
        assertEquals(400, record("vehicle_finance_order", "2204").get("status").getAsInt());
        assertEquals(2262, record("vehicle_finance_order", "2204").get("vehicleTransferInfoId").getAsInt());
    }

    @Test
    public void appearApplicationIsApproved() {
        Activity applications = open(RiskAppearApplyListActivity.class, new Intent());
        waitForText(applications, "申请人:市场专员");
        waitForText(applications, "预计返场:12-03 17:00");
        // Approving the first waiting application turns its row to 放行中 and stored record 2301 to
        // status 200.
        clickText(applications, "同意");
        clickInDialog("确定");
        waitForText(applications, "放行中");
        assertEquals(200, record("vehicle_base_info_apply_ware_house", "2301").get("status").getAsInt());
        // The other waiting one is rejected.
        clickText(applications, "驳回");
        clickInDialog("确定");
        // The rejection is awaited on stored record 2302 itself, polling until its status reads
        // 100.
        waitUntil(() -> record("vehicle_base_info_apply_ware_house", "2302").get("status").getAsInt() == 100);
        assertEquals(100, record("vehicle_base_info_apply_ware_house", "2302").get("status").getAsInt());
    }

    @Test
    public void valuationRecordOfTheVinIsQueried() {
        // The valuation screen takes its query as a CarValuationPramsEntity under INTENT_KEY_1,
        // holding a VIN, a register time and model info.
        CarValuationPramsEntity params = new CarValuationPramsEntity();
        params.setVin("LFV2A21K7M3046721");
        params.setRegisterTime("2021-08-20");
        params.setModelInfo("491", "丰田", "3012", "卡罗拉", "4302", "2021款 1.2T S-CVT 精英版");
        Activity valuation = open(CarValuationActivity.class, new Intent().putExtra("INTENT_KEY_1", params));
        // The stored valuation of that VIN loads on opening, with no tap, so its serial and query
        // time appear on their own.
        waitForText(valuation, "GZ202611280002");
        waitForText(valuation, "查询时间:2026-11-28 11:20:00");
    }
}
