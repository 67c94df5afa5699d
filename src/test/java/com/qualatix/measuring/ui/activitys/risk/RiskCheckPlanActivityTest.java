package com.qualatix.measuring.ui.activitys.risk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.base.library.utils.app.Sharedpreferences_Utils;
import com.qualatix.measuring.R;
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

import java.time.Duration;


/** 风控盘点: the check plan list shows the market's plans stored in the backend. */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckPlanActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void listShowsTheMarketsCheckPlans() {
        Application app = RuntimeEnvironment.getApplication();
        DataBaseManagerUtils.getInstance().init(app);
        Sharedpreferences_Utils.getInstance(app).setLong("userId", 1L);
        MarketBean market = new MarketBean();
        market.setId(101L);
        UserBean user = new UserBean();
        user.setId(1L);
        user.setMarket(market);
        DbUtils.insertDbData(user);

        RiskCheckPlanActivity screen = host.open(RiskCheckPlanActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_risk_check_plan_list);
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && (list.getAdapter() == null || ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() < 2)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
