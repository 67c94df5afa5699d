/*
 * Drives 场内入库 against the test backend. The search helper opens the screen from home, types a
 * plate or pass code, searches, waits for the offered action and taps it. Each test then follows
 * the screen that action opens and checks both the texts on it and the stored records read through
 * record(table, id). Amounts are shown in yuan with two decimals, while the order record holds
 * whole cents, so ¥25.00 less a discount of 5 is stored as a payFee of 2000 and a discount of 500.
 * Two tests change an order through the backend's parking-order update endpoint, outside the app,
 * and then check that the app picks up the change.
 */
package com.qualatix.measuring.ui.activitys.onsite;

import static com.qualatix.measuring.HomeSteps.clickText;
import static com.qualatix.measuring.HomeSteps.openFromHome;
import static com.qualatix.measuring.social.SeededManager.record;
import static com.qualatix.measuring.social.SeededManager.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.http.library.utils.ConfigConsts;
import com.qualatix.measuring.R;
import com.qualatix.measuring.start.AppHost;
import com.qualatix.measuring.ui.activitys.inventory.InventoryCarEditActivityV2;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 场内入库: a free vehicle becomes stock and is registered, an unlicensed one is found by its
 * pass code; a parking fee is paid on site (which settles it) and online.
 */
@RunWith(RobolectricTestRunner.class)
public class OnsiteWarehousingActivityTest {

    /**
     * JUnit applies this rule around each test, and each test reaches the screens it starts
     * through host.follow.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** Opens 场内入库 from the home tile and searches for the vehicle. */
    private Activity search(String plate, String action) {
        Activity screen = openFromHome(host, "场内入库", OnsiteWarehousingActivity.class);
        ((EditText) screen.findViewById(R.id.cet_onsite_warehousing)).setText(plate);
        clickText(screen, "搜索");
        // The search result loads later, so the helper waits for the action's text before tapping
        // it.
        waitForText(screen, action);
        clickText(screen, action);
        return screen;
    }

    @Test
    public void freeVehicleTurnsIntoStockAndIsRegistered() {
        search("京Q3M567", "转为商品车");
        Activity removed = host.follow(RemoveVehicleActivity.class);
        // Turning the free vehicle into stock stores a removeCause of 2 on social-vehicle record
        // 3002.
        assertEquals("2", record("social-vehicle", "3002").get("removeCause").getAsString());
        clickText(removed, "库存登记");
        // From the removal screen, 库存登记 leads on to the stock vehicle edit screen.
        assertTrue(host.follow(InventoryCarEditActivityV2.class) instanceof InventoryCarEditActivityV2);
    }

    @Test
    public void parkingFeeIsPaidOnSiteWithADiscount() {
        Activity screen = search("京N88K21", "生成订单");
        Activity pay = host.follow(StopCarPayActivity.class);
        // The order's fee of ¥25.00 must be loaded before a discount is typed, or the total would
        // be worked out without it.
        waitForText(pay, "¥25.00");
        ((EditText) pay.findViewById(R.id.edit_discounts)).setText("5");
        // The amount due is recalculated as the discount is typed: 25.00 − 5 = 20.00.
        waitForText(pay, "20.00");
        clickText(pay, "确认");
        Activity done = host.follow(OnlinePayActivity.class);
        waitForText(done, "缴费完成");
        // The order id is read from the extra the pay screen was started with and names the
        // order's backend record.
        String order = ((StopCarPayActivity) pay).getIntent().getStringExtra("parkingOrderId");
        // The stored figures are cents: a discount of 5 is stored as 500 and 20.00 as 2000, and
        // status 100 is the paid state.
        assertEquals("500", record("parking-order", order).get("employeeDiscountFee").getAsString());
        assertEquals(2000, record("parking-order", order).get("payFee").getAsInt());
        assertEquals(100, record("parking-order", order).get("status").getAsInt());

        // The paid order settled the fee: searched again, the vehicle is free to turn into stock.
        AppHost.tap(done.findViewById(R.id.iv_back));
        // Back from the finished payment, the very same search screen instance returns.
        assertEquals(screen, host.follow(OnsiteWarehousingActivity.class));
        ((EditText) screen.findViewById(R.id.cet_onsite_warehousing)).setText("京N88K21");
        clickText(screen, "搜索");
        // Searched again, the vehicle is offered 转为商品车 instead of 生成订单, because its fee is
        // settled.
        waitForText(screen, "转为商品车");
    }

    @Test
    public void discountFinerThanACentIsPaidAsTheAmountShown() {
        search("京N88K21", "生成订单");
        Activity pay = host.follow(StopCarPayActivity.class);
        waitForText(pay, "¥25.00");
        ((EditText) pay.findViewById(R.id.edit_discounts)).setText("2.345");
        // 25.00 − 2.345 = 22.655, which the screen shows as 22.65.
        waitForText(pay, "22.65");
        clickText(pay, "确认");
        waitForText(host.follow(OnlinePayActivity.class), "缴费完成");
        String order = pay.getIntent().getStringExtra("parkingOrderId");
        // The discount is stored as 235 cents and the amount paid as 2265, matching the 22.65
        // shown; the two add up to the full 2500.
        assertEquals("235", record("parking-order", order).get("employeeDiscountFee").getAsString());
        assertEquals(2265, record("parking-order", order).get("payFee").getAsInt());
    }

    @Test
    public void discountIsTypedOnAnOrderWithNoAmountDue() throws Exception {
        search("京N88K21", "生成订单");
        Activity pay = host.follow(StopCarPayActivity.class);
        waitForText(pay, "¥25.00");
        // The backend now answers the order without an amount due; turned, the screen loads it anew.
        String order = pay.getIntent().getStringExtra("parkingOrderId");
        Request update = new Request.Builder().url(System.getProperty(ConfigConsts.API_HOST_KEY) + "/gate/barrier-server/parking-order/update")
                .post(RequestBody.create("{\"id\":" + order + ",\"payFee\":\"\"}", MediaType.parse("application/json"))).build();
        // try-with-resources closes the response, releasing its connection.
        try (Response response = new OkHttpClient().newCall(update).execute()) {
            assertTrue(response.isSuccessful());
        }
        // Recreating the screen makes it load the changed order again.
        Activity again = AppHost.recreate(pay);
        waitForText(again, "¥25.00");
        ((EditText) again.findViewById(R.id.edit_discounts)).setText("5");
        // After the reload the fee still reads ¥25.00, and a discount of 5 still gives 20.00.
        waitForText(again, "20.00");
    }

    @Test
    public void parkingFeeIsPaidOnlineByTheCustomer() throws Exception {
        search("京N88K21", "生成订单");
        Activity pay = host.follow(StopCarPayActivity.class);
        waitForText(pay, "¥25.00");
        // 在线支付 chooses online payment before confirming, so the next screen shows the payment code
        // instead of finishing at once.
        clickText(pay, "在线支付");
        clickText(pay, "确认");
        Activity online = host.follow(OnlinePayActivity.class);
        waitForText(online, "线上支付收款");

        // The customer scans the code and pays on the H5 page, which marks the order paid.
        String order = online.getIntent().getStringExtra("parkingOrderId");
        Request paid = new Request.Builder().url(System.getProperty(ConfigConsts.API_HOST_KEY) + "/gate/barrier-server/parking-order/update")
                .post(RequestBody.create("{\"id\":" + order + ",\"status\":100}", MediaType.parse("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(paid).execute()) {
            assertTrue(response.isSuccessful());
        }
        // The online screen must notice the paid order by itself, with no tap from the test.
        waitForText(online, "缴费完成");
    }

    @Test
    public void unlicensedVehicleIsPickedByItsPassCode() {
        Activity screen = openFromHome(host, "场内入库", OnsiteWarehousingActivity.class);
        clickText(screen, "无牌车");
        // 无牌车 opens a list of pass codes for vehicles without a plate.
        Activity pick = host.follow(ChoseUnlicensedCarActivity.class);
        waitForText(pick, "80261002");
        clickText(pick, "80261002");
        clickText(pick, "下一步");
        // 下一步 returns to the same search screen instance, which is given the chosen code.
        assertEquals(screen, host.follow(OnsiteWarehousingActivity.class));
        waitForText(screen, "无牌通行码：80261002");
        // The chosen code is shown in the label and also typed into the search field.
        assertEquals("80261002", ((EditText) screen.findViewById(R.id.cet_onsite_warehousing)).getText().toString());
    }
}
