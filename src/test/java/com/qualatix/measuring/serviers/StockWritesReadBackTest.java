/*
 * Sends CarService's inventory writes and searches to BackendStub and checks them by reading the
 * inventory page list back. Setup repoints the app's host at the stub before each test. Each test
 * writes through a service call and waits for it with StandInCalls. It then calls listed, which
 * requests the first page of the chosen status tab, the all tab (null) or a label search, and
 * returns the VINs on that page.
 */
package com.qualatix.measuring.serviers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.CarReturnGroupBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 库存 actions as the app sends them (InventoryDelegate's status changes, InventoryCarPhotoActivity's
 * registration, InventoryListFragment's label search), read back the way the 库存 tab reads its list.
 */
@RunWith(RobolectricTestRunner.class)
public class StockWritesReadBackTest {

    private static final String FIRST_VIN = "LSVAU2180N2183526";

    @Before
    public void setUp() {
        StandInCalls.pointAppAtStandIn();
    }

    /** The VINs the tab (or, with a label, the label search) lists, as InventoryListFragment asks. */
    private static List<String> listed(EnumConstants.InventoryStatus tab, String fragileLabel) {
        StandInCalls<BaseList<InventoryItemEntity>> call = new StandInCalls<>();
        // A null tab leaves both status arguments null, which is how the all tab is asked. Market
        // 101, business type SALE, page 1 and size 10 are fixed, so only the first ten matches are
        // ever seen.
        CarService.newInstance().getInventoryPageList(null, tab == null ? null : tab.getRegisterStatus(),
                tab == null ? null : tab.getStatus(), 101L, null, null, null, null, null, null, "SALE", null, null,
                null, fragileLabel, null, 1, 10, null, null, null, call);
        BaseHttpBean<BaseList<InventoryItemEntity>> page = call.await();
        assertTrue(page.getMessage(), page.isSucess());
        List<String> vins = new ArrayList<>();
        for (InventoryItemEntity item : page.getData().getList()) {
            vins.add(item.getVin());
        }
        return vins;
    }

    @Test
    public void checkingOutACarMovesItToTheOutTab() {
        HashMap<String, Object> out = new HashMap<>();
        out.put("id", 401L);
        out.put("putawayStatus", "AVAILABLE");
        out.put("registerStatus", EnumConstants.InventoryStatus.OUT_STORAGE.getRegisterStatus());
        out.put("handlerId", 1L);
        StandInCalls<InventoryItemEntity> call = new StandInCalls<>();
        // Sends the out-of-storage register status for car 401 with handler 1. The reply's
        // register status is checked, and then FIRST_VIN must be gone from the in-storage list and
        // present in the out-of-storage list.
        CarService.newInstance().updateCarRegisterStatus(out, call);
        BaseHttpBean<InventoryItemEntity> car = call.await();
        assertTrue(car.getMessage(), car.isSucess());
        assertEquals("IN_STOCK_CANCEL", car.getData().getRegisterStatus());

        assertFalse(listed(EnumConstants.InventoryStatus.IN_STORAGE, null).contains(FIRST_VIN));
        assertTrue(listed(EnumConstants.InventoryStatus.OUT_STORAGE, null).contains(FIRST_VIN));
    }

    @Test
    public void registeringACarWithBlankNumbersReadsItBack() {
        HashMap<String, Object> car = new HashMap<>();
        car.put("vin", "LNBSCUAK5JR123456");
        car.put("license", "京D13579");
        car.put("showName", "比亚迪 汉 2022款 EV 715KM 前驱旗舰型");
        // Items the user left empty go out as "" (InventoryCarPhotoActivity.getRequestData).
        car.put("locationIdOfLicense", "");
        car.put("transferTimes", "");
        car.put("apparentMileage", "");
        car.put("price", "");
        car.put("marketId", "101");
        car.put("merchantId", 201L);
        car.put("shopId", 301L);
        car.put("businessType", "SALE");
        StandInCalls<CarReturnGroupBean> call = new StandInCalls<>();
        // The add action's reply wraps a nested result for the car base. Both the outer and the
        // inner success flags are checked before the VIN is read from the inner data.
        CarService.newInstance().insertUpdateCarReturnInfo(car, "add", call);
        BaseHttpBean<CarReturnGroupBean> added = call.await();
        assertTrue(added.getMessage(), added.isSucess());
        assertTrue(added.getData().getCarBase().isSucess());
        assertEquals("LNBSCUAK5JR123456", added.getData().getCarBase().getData().getVin());

        // The 全部 tab lists it, whichever status the backend gives a new car.
        assertTrue(listed(null, null).contains("LNBSCUAK5JR123456"));
    }

    @Test
    public void labelSearchListsOnlyTheCarCarryingIt() {
        // The first label must list exactly FIRST_VIN. A label that shares its leading characters
        // and differs only at the end must list nothing, so a shared leading part alone does not
        // match.
        assertEquals(List.of(FIRST_VIN), listed(null, "E28011700000020C5B8A1F01"));
        assertTrue(listed(null, "E28011700000020C5B8A1FFF").isEmpty());
    }
}
