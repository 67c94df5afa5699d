package com.qualatix.measuring.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.qualatix.measuring.domain.beans.marketbean.MarketBean;
import com.qualatix.measuring.domain.beans.userresultbean.UserBean;
import com.qualatix.measuring.utils.db.DataBaseManagerUtils;
import com.qualatix.measuring.utils.db.DbUtils;
import com.qualatix.measuring.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a login has stored the user id (preferences) and the user's identity (database), every
 * screen reads the same user and market back through MyBaseActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBaseActivityLoginReadBackTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void screensReadBackTheUserAndMarketTheLoginStored() {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManagerUtils.getInstance().init(app);

        // What LoginActivity keeps on a successful login: the user id, then the identity row.
        Sharedpreferences_Utils.getInstance(app).setLong("userId", 12L);
        MarketBean market = new MarketBean();
        market.setId(3L);
        market.setName("东区二手车市场");
        UserBean user = new UserBean();
        user.setId(12L);
        user.setMarket(market);
        DbUtils.insertDbData(user);

        MyBaseActivity screen = host.open(MyBaseActivity.class, null);

        assertEquals(Long.valueOf(12L), screen.getInitiatorId());
        assertEquals(Long.valueOf(3L), screen.getMarketId());
        assertEquals("东区二手车市场", screen.getMarketName());
    }
}
