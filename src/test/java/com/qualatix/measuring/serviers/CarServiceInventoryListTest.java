/*
 * Calls CarService.getInventoryPageList once per InventoryStatus tab and compares the VINs
 * returned with the cars seeded for market 101. vinsOf fills only the tab's two statuses, the
 * market, the "SALE" value and page 1 of size 10, then blocks on StandInCalls.await for the reply.
 * With 10 per page, the expected counts of 5 and 3 both fit on one page.
 */
package com.qualatix.measuring.serviers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.constant.EnumConstants;
import com.qualatix.measuring.domain.beans.inventorybean.InventoryItemEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The 库存 tab's list (InventoryListFragment asks CarService.getInventoryPageList with the tab's
 * status and registerStatus): each tab shows the market's seeded cars of its status only.
 */
@RunWith(RobolectricTestRunner.class)
public class CarServiceInventoryListTest {

    /**
     * Runs before each test, so the service calls below reach whatever pointAppAtStandIn sets up.
     */
    @Before
    public void setUp() {
        StandInCalls.pointAppAtStandIn();
    }

    private static List<String> vinsOf(EnumConstants.InventoryStatus tab) {
        StandInCalls<BaseList<InventoryItemEntity>> call = new StandInCalls<>();
        // Register status and status both come from the tab enum; every other filter is null.
        CarService.newInstance().getInventoryPageList(null, tab.getRegisterStatus(), tab.getStatus(), 101L,
                null, null, null, null, null, null, "SALE", null, null, null, null, null,
                1, 10, null, null, null, call);
        BaseHttpBean<BaseList<InventoryItemEntity>> page = call.await();
        // The reply's message becomes the failure text, so a refused call shows why it failed.
        assertTrue(page.getMessage(), page.isSucess());
        List<String> vins = new ArrayList<>();
        for (InventoryItemEntity item : page.getData().getList()) {
            vins.add(item.getVin());
        }
        return vins;
    }

    @Test
    public void eachStockTabListsTheSeededCarsOfItsStatus() {
        // Only two of the five cars are checked by VIN; the count catches cars of another status
        // slipping into the tab.
        List<String> inStock = vinsOf(EnumConstants.InventoryStatus.IN_STORAGE);
        assertEquals(5, inStock.size());
        assertTrue(inStock.contains("LSVAU2180N2183526"));
        assertTrue(inStock.contains("LFV2A21K7M3046721"));

        List<String> out = vinsOf(EnumConstants.InventoryStatus.OUT_STORAGE);
        assertEquals(3, out.size());
        assertTrue(out.contains("LGBH52E05LY106349"));
        assertTrue(out.contains("L6T7944Z1PN004414"));
    }
}
