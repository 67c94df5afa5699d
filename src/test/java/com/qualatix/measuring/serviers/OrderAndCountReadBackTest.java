/*
 * Each test reads a value, writes through a service, then reads again and compares. The
 * maintenance test lists the WEIBAO results for one VIN, places an order for that VIN and expects
 * exactly one more result, with the new one last. The mortgage test reads market 101's statistics,
 * adds a MORTGAGE_TRY business and expects only the trial count to grow by one. Comparing against
 * the value read before, rather than a fixed number, means no seeded total has to be known here.
 */
package com.qualatix.measuring.serviers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.http.library.utils.BaseHttpBean;
import com.qualatix.measuring.domain.beans.carrequestbean.MaintenanceOrderBean;
import com.qualatix.measuring.domain.beans.carresultbean.BaseList;
import com.qualatix.measuring.domain.beans.carresultbean.MaintenanceBean;
import com.qualatix.measuring.domain.beans.customer.MortgageStatistical;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/**
 * What a write leaves for the next read: a 维保查询 order placed from MaintenanceListActivity is
 * among that car's results, and a business entered through InsuranceMortgageFormInputActivity
 * counts on the 按揭业务 screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderAndCountReadBackTest {

    @Before
    public void setUp() {
        StandInCalls.pointAppAtStandIn();
    }

    @Test
    public void placedMaintenanceOrderIsAmongTheCarsResults() {
        int before = maintenanceResults().size();
        StandInCalls<Object> order = new StandInCalls<>();
        // Places an order for account 1, the VIN listed below, type WEIBAO and market 101, with
        // empty strings in the other fields.
        CarService.newInstance().maintenanceOrder(new MaintenanceOrderBean(1L, "LSVAU2180N2183526", "", "WEIBAO", 101L, ""), order);
        assertTrue(order.await().isSucess());

        List<MaintenanceBean> after = maintenanceResults();
        // Expects one more order than before; a page of 10 holds it only while the car has at most
        // 10 results.
        assertEquals(before + 1, after.size());
        // The newest order is taken as the last element, which assumes results come back oldest
        // first.
        MaintenanceBean placed = after.get(after.size() - 1);
        assertTrue(placed.getOrderNo(), placed.getOrderNo().startsWith("WB"));
        // The brand is not sent with the order, so it must be filled in from the car behind the
        // VIN.
        assertEquals("大众", placed.getVehicleBrandName());
    }

    @Test
    public void enteredMortgageTrialCountsOnTheMortgageScreen() {
        MortgageStatistical before = mortgage();
        HashMap<String, Object> business = new HashMap<>();
        business.put("marketId", 101L);
        business.put("businessType", "MORTGAGE_TRY");
        business.put("customerName", "王芳");
        StandInCalls<Object> add = new StandInCalls<>();
        MarketService.newInstance().addCustomerBusiness(business, add);
        assertTrue(add.await().isSucess());

        MortgageStatistical after = mortgage();
        // The trial count rises by one while the loan count stays the same, showing the business
        // type reached the right counter.
        assertEquals(before.getMortgageTryCount() + 1, after.getMortgageTryCount());
        assertEquals(before.getMortgageLoanCount(), after.getMortgageLoanCount());
    }

    /** The car's 维保 results, as MaintenanceListActivity asks: no account, the VIN, first page, the business type. */
    private static List<MaintenanceBean> maintenanceResults() {
        StandInCalls<BaseList<MaintenanceBean>> results = new StandInCalls<>();
        CarService.newInstance().getMaintenanceList(null, "LSVAU2180N2183526", 1, 10, "WEIBAO", results);
        return results.await().getData().getList();
    }

    /**
     * The market id goes as the string "101" here, unlike the 101L used when adding the business.
     */
    private static MortgageStatistical mortgage() {
        StandInCalls<MortgageStatistical> call = new StandInCalls<>();
        MarketService.newInstance().getMortgageStatistical("101", call);
        BaseHttpBean<MortgageStatistical> reply = call.await();
        assertTrue(reply.getMessage(), reply.isSucess());
        return reply.getData();
    }
}
