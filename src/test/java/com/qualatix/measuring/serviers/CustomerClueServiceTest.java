/*
 * Adds a clue for market 101 with status APPLY through MarketService.addCustomerClues, then reads
 * page 1 of the clue list for a given status via RxHttp.sendRequest and looks for the clue by name
 * and phone. listed returns true on the first match and false if the first 10 entries lack it, so
 * the test relies on the new clue falling on that first page.
 */
package com.qualatix.measuring.serviers;

import static org.junit.Assert.assertTrue;

import com.http.library.utils.BaseHttpBean;
import com.http.library.utils.RxHttp;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.customer.CustomerCluesEntity;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A clue added through MarketService.addCustomerClues is in the page the clue list reads
 * (getCustomerCluesPage with the list's market and status), and not in another status's page.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerClueServiceTest {

    @Before
    public void setUp() {
        StandInCalls.pointAppAtStandIn();
    }

    /**
     * Builds the query the list sends: market, page, page size and status.
     */
    private static boolean listed(String status) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("marketId", 101);
        query.put("page", 1);
        query.put("pageSize", 10);
        query.put("status", status);
        StandInCalls<BaseList<CustomerCluesEntity>> call = new StandInCalls<>();
        // The request is sent through RxHttp with the call's success and fail methods as handlers,
        // and await blocks until one of them fires.
        RxHttp.sendRequest(MarketService.newInstance().getCustomerCluesPage(query), call::success, call::fail);
        BaseHttpBean<BaseList<CustomerCluesEntity>> page = call.await();
        assertTrue(page.isSucess());
        for (CustomerCluesEntity clue : page.getData().getList()) {
            // The match needs both name and phone, so a clue that only shares the name does not
            // count.
            if ("赵六".equals(clue.getCustomerName()) && "13900000009".equals(clue.getCustomerPhone())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void addedClueIsListed() {
        HashMap<String, Object> clue = new HashMap<>();
        clue.put("marketId", 101);
        clue.put("status", "APPLY");
        clue.put("customerName", "赵六");
        clue.put("customerPhone", "13900000009");
        StandInCalls<Object> add = new StandInCalls<>();
        MarketService.newInstance().addCustomerClues(clue, add);
        assertTrue(add.await().isSucess());

        assertTrue(listed("APPLY"));
        // FAILURE is a different status, and the new clue must not appear in its page.
        assertTrue(!listed("FAILURE"));
    }
}
