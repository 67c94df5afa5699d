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
        StandInCalls<Object> order = new StandInCalls<>();
        CarService.newInstance().maintenanceOrder(new MaintenanceOrderBean(1L, "LSVAU2180N2183526", "", "WEIBAO", 101L, ""), order);
        assertTrue(order.await().isSucess());

        StandInCalls<BaseList<MaintenanceBean>> results = new StandInCalls<>();
        // As MaintenanceListActivity asks: no account, the VIN, first page, the business type.
        CarService.newInstance().getMaintenanceList(null, "LSVAU2180N2183526", 1, 10, "WEIBAO", results);
        List<MaintenanceBean> list = results.await().getData().getList();
        assertEquals(1, list.size());
        assertTrue(list.get(0).getOrderNo(), list.get(0).getOrderNo().startsWith("WB"));
        assertEquals("大众", list.get(0).getVehicleBrandName());
    }

    @Test
    public void enteredMortgageTrialCountsOnTheMortgageScreen() {
        assertEquals(0, mortgage().getMortgageTryCount());
        HashMap<String, Object> business = new HashMap<>();
        business.put("marketId", 101L);
        business.put("businessType", "MORTGAGE_TRY");
        business.put("customerName", "王芳");
        StandInCalls<Object> add = new StandInCalls<>();
        MarketService.newInstance().addCustomerBusiness(business, add);
        assertTrue(add.await().isSucess());

        MortgageStatistical counts = mortgage();
        assertEquals(1, counts.getMortgageTryCount());
        assertEquals(0, counts.getMortgageLoanCount());
    }

    private static MortgageStatistical mortgage() {
        StandInCalls<MortgageStatistical> call = new StandInCalls<>();
        MarketService.newInstance().getMortgageStatistical("101", call);
        BaseHttpBean<MortgageStatistical> reply = call.await();
        assertTrue(reply.getMessage(), reply.isSucess());
        return reply.getData();
    }
}
